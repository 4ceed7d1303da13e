/*
 * Shows the BankID flow in Compose inside a collapsed top-bar scaffold. onCreate gets the view
 * model and asks it for an autostart token. When the token arrives, it is stored in saveable
 * state, and recomposition passes it to BankIdFlow. The done and failed actions set RESULT_OK or
 * RESULT_CANCELED and finish. On a failed request, a root activity queues a retry through its
 * event queue, while any other activity shows an error dialog that goes back.
 */
package no.brarafen.sporing.controller.ui.bankid

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider

import bi.TopBarScaffold
import bi.TopBarState

import app.ui.collapsing.CollapsingMode as CollapseMode

import lf.ErrorDialogs

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity

import of.isRoot

import vh.EventQueue

import xf.BankIdActions
import xf.BankIdFlow
import xf.BankIdViewModel

class BankIdActivity : BaseActivity() {

    private val events = EventQueue()

    @Composable
    private fun BankId(actions: BankIdActions, autostartToken: String?) {
        // Wraps the view model's state as it is when this composition first runs.
        val state = remember { mutableStateOf(bankIdViewModel.state) }
        // isModal is true only while the activity is the task root and no autostart token has
        // arrived yet.
        TopBarScaffold(
            topBarState = TopBarState(
                stringResource(R.string.bankid),
                { onBackPressedDispatcher.onBackPressed() },
                collapseMode = CollapseMode.ALWAYS_COLLAPSED
            ),
            eventQueue = events,
            isModal = isRoot(this) && autostartToken == null,
            state = state
        ) {
            BankIdFlow(actions, autostartToken)
        }
    }

    /**
     * Assigned in onCreate before setContent, so the composables that read it always find it set.
     */
    private lateinit var bankIdViewModel: BankIdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankIdViewModel = ViewModelProvider(this)[BankIdViewModel::class.java]
        setContent {
            val context = LocalContext.current
            // rememberSaveable keeps the token across configuration changes, so a restored token
            // skips the request below.
            val autostartToken = rememberSaveable { mutableStateOf<String?>(null) }
            val actions = BankIdActions(
                done = { setResult(RESULT_OK); finish() },
                failed = { setResult(RESULT_CANCELED); finish() }
            )
            // Runs on each composition that still has no token; once the token is set,
            // recomposition passes it to BankId.
            if (autostartToken.value == null) {
                requestBankId(this, autostartToken, context)
            }
            BankId(actions, autostartToken.value)
        }
    }

    private fun requestBankId(activity: BankIdActivity, autostartToken: MutableState<String?>, context: Context) {
        activity.bankIdViewModel.onResult {
            // On success, the token is written into the saveable state, which triggers
            // recomposition with the token.
            if (it.isSuccess) {
                autostartToken.value = it.getOrNull()
            }
            it.exceptionOrNull()?.let {
                // A root activity has nothing to go back to, so it queues a repeat of the same
                // request through events instead of showing an error dialog.
                if (isRoot(activity)) {
                    activity.events.send {
                        requestBankId(activity, autostartToken, context)
                    }
                } else {
                    ErrorDialogs.build(context, it, action = BaseActivity.Action.GoBack).show(activity)
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, BankIdActivity::class.java)
    }

}
