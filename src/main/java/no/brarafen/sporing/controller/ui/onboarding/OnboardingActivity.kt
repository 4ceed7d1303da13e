package no.brarafen.sporing.controller.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.controller.ControllerActivity
import app.entry.CustomTabsLauncher
import app.onboarding.Onboarding
import app.quabera.AuthViewModel
import app.ui.parcel.ErrorState
import controller.extensions.ContextUtils.startActivityNewTask
import no.brarafen.sporing.controller.model.login.LoginAuthArgs
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.utils.PreferenceHelper
import java.util.UUID

/**
 * The screen a user meets before onboarding is done: the Splash, version and sign-out paths open
 * it in place of the navigation screen. It shows the onboarding pages and signs in: the sign-in
 * page opens in a custom tab and ends on the redirect tracking-app://login?code=..&state=..,
 * which comes back here; the code is exchanged for tokens and the home opens.
 */
class OnboardingActivity : ControllerActivity() {

    private lateinit var customTabsLauncher: CustomTabsLauncher
    private val viewModel: AuthViewModel by viewModels()
    private val errorState = ErrorState()
    private val loadingState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        val signInUrl = NetworkClients.baseUrl + "api/oauth/authorize?response_type=" + LoginAuthArgs.RESPONSE_TYPE +
                "&redirect_uri=" + REDIRECT_URI + "&state=" + UUID.randomUUID()
        customTabsLauncher = addController(CustomTabsLauncher(this, signInUrl)) as CustomTabsLauncher
        super.onCreate(savedInstanceState)
        setContent {
            Onboarding.showOnboarding(loadingState.value, errorState, { signIn() }, currentComposer, 0)
        }
        intent.data?.let { completeLogin(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { completeLogin(it) }
    }

    private fun signIn() {
        loadingState.value = true
        viewModel.startLogin { result ->
            loadingState.value = false
            if (result.isSuccess) {
                customTabsLauncher.launchUrl()
            }
            result.exceptionOrNull()?.let { errorState.showError(it) { signIn() } }
        }
    }

    /** The sign-in page's redirect: exchanges its code, then marks onboarding done and opens the home. */
    private fun completeLogin(redirect: Uri) {
        val code = redirect.getQueryParameter("code") ?: return
        loadingState.value = true
        viewModel.completeLogin(code, redirect.getQueryParameter("state") ?: "") { result ->
            loadingState.value = false
            if (result.isSuccess) {
                PreferenceHelper.saveHasSeenOnboarding(this, true)
                startActivityNewTask(this, NavigationActivity::class.java)
                finish()
            }
            result.exceptionOrNull()?.let { errorState.showError(it) { signIn() } }
        }
    }

    companion object {
        private const val REDIRECT_URI = "tracking-app://login"

        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)

        fun newIntent(context: Context): Intent = createIntent(context)
    }
}
