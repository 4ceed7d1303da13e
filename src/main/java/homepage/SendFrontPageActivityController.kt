package homepage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.homepage.BaseActivityController
import app.parcel.controller.SendActions
import app.quabera.SendOrderViewModel
import app.send.frontpage.SendFrontPageKt
import app.ui.parcel.ErrorState
import no.brarafen.sporing.controller.activity.BaseActivity

/**
 * The send tab of the Compose home: loads the send prices and opens the letter and parcel flows.
 */
class SendFrontPageActivityController(activity: BaseActivity) : BaseActivityController(activity) {

    private val sendViewModel by activity.viewModels<SendOrderViewModel>()
    private val sendActions = SendActions(activity, sendViewModel)
    private val inProgressState = mutableStateOf(false)
    private val failedTask = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refresh()
    }

    /** Reloads the send data; a failure is shown on the page with this reload as its retry. */
    fun refresh() {
        inProgressState.value = true
        sendViewModel.deferredRefresh { result ->
            inProgressState.value = false
            result.exceptionOrNull()?.let { failedTask.showError(it) { refresh() } }
        }
    }

    @Composable
    fun drawScreen(bottomNavBar: @Composable () -> Unit) {
        SendFrontPageKt.SendeFrontPage(
            bottomNavBar as Function2<*, *, *>,
            inProgressState,
            sendViewModel.lazyState?.getOrNull(),
            failedTask,
            { sendActions.openSendLetterPage("send_page") },
            { sendActions.openBriviRioPage("send_page") },
            currentComposer, 0
        )
    }
}
