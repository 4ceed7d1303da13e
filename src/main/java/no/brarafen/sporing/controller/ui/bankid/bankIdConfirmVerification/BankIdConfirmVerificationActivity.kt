/*
 * Runs a BankID verification flow and hands back the verified profile. Unless the intent asks for
 * the confirmation view, BankIdActivity is launched at once, and the info screen can launch it
 * again. A returned result goes into observable state for the screen. On success the activity
 * refreshes parcels, clears the profile cache, reloads the profile and stores it in its own
 * intent. The confirm action reads that profile and, if it is BankID-authenticated, saves Sweden
 * as the country and returns the profile with RESULT_OK.
 */
package no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification

import app.analytics.AnalyticsTracker.BankIdVerificationSource
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dialog.MessageDialog
import app.quabera.ParcelViewModel
import app.quabera.ProfileViewModel
import controller.extensions.isOnline
import app.ui.parcel.ErrorState
import app.prefs.Country
import app.prefs.SelectedCountryStore
import bankid.BankIdConfirmVerification.bankIdVerificationInfo
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.bankId.BankIdResult
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.ui.bankid.bankIdVerification.BankIdActivity

class BankIdConfirmVerificationActivity : BaseActivity() {
    /**
     * Holds the latest BankID result as Compose state, so the screen recomposes when
     * handleBankIdResult sets it; null until a result arrives.
     */
    private val resultState: MutableState<BankIdResult?> = mutableStateOf(null)

    private val viewModel by viewModels<ProfileViewModel>()
    private val bankIdViewModel by viewModels<ParcelViewModel>()

    private val snackbarHostState = ErrorState()

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private val bankIdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        handleBankIdResult(activityResult)
    }

    private fun handleBankIdResult(activityResult: ActivityResult) {
        // A missing extra gives null and lands in the else branch, while an unrecognised name
        // makes valueOf throw.
        val results = activityResult.data?.getStringExtra(BankIdResult.TAG)?.let { BankIdResult.valueOf(it) }
        resultState.value = results

        when (results) {
            // On cancel the activity closes only when it went straight into BankID, because there
            // is then no confirmation screen to stay on.
            BankIdResult.CANCELED -> if (!isConfirmationShown()) finish()
            // The order matters: parcels refresh first, then the profile reloads, and only then is
            // it written into the intent where readProfileExtra finds it on confirm.
            BankIdResult.SUCCESS -> startVerification {
                collectProfile { profile ->
                    intent.putExtra(Profile.TAG, profile)
                }
            }
            else -> {}
        }
    }

    private fun collectProfile(callback: (Profile) -> Unit) {
        // The profile loads only after the cache is cleared, so it is not served from the cache.
        viewModel.clearProfileCache {
            viewModel.loadProfile {
                if (it.isSuccess) {
                    val profile = it.getOrThrow()
                    callback(profile)
                }

                // On a network-free failure a snackbar offers a retry that reruns collectProfile
                // with the same callback; when online, the error is shown as a dialog instead.
                it.exceptionOrNull()?.let { exception ->
                    if (isOnline()) MessageDialog.createFromThrowable(this, exception).showDialog(this)
                    else snackbarHostState.showError { collectProfile(callback) }
                }
            }
        }
    }

    // The typed getParcelableExtra overload only exists from API 33
    private fun readProfileExtra(): Profile? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Profile.TAG, Profile::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(Profile.TAG) as? Profile
        }

    private fun isConfirmationShown() = intent.getBooleanExtra(SHOW_CONFIRMATION_VIEW, false)

    /**
     * Falls back to UNKNOWN when the extra is absent.
     */
    private fun readSource(): BankIdVerificationSource =
        intent.getStringExtra(BankIdVerificationSource.Companion.tag)?.let { BankIdVerificationSource.valueOf(it) }
        ?: BankIdVerificationSource.UNKNOWN

    private fun startVerification(callback: () -> Unit) = bankIdViewModel.refreshAllParcels {
        callback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val showProfileVerifiedView = intent.getBooleanExtra(SHOW_PROFILE_VERIFIED_VIEW, false)

        if (!isConfirmationShown()) {
            bankIdLauncher.launch(BankIdActivity.createIntent(this, readSource()))
        }

        setContent {
            bankIdVerificationInfo(
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                {
                    bankIdLauncher.launch(BankIdActivity.createIntent(this, readSource()))
                },
                {
                    // The profile here is either the one passed to createIntent or the one written
                    // after a successful verification.
                    if (readProfileExtra()?.bankIdAuthenticated == true) {
                        SelectedCountryStore.INSTANCE.saveCountry(this, Country.SWEDEN)
                        setResult(RESULT_OK, Intent().putExtra(Profile.TAG, readProfileExtra()))
                    }
                    finish()
                },
                resultState.value,
                showProfileVerifiedView,
                snackbarHostState,
                readProfileExtra(),
                currentComposer, 0
            )
        }
    }

    companion object IntentBuilder {
        private const val SHOW_PROFILE_VERIFIED_VIEW = "show_profile_verified_view"
        private const val SHOW_CONFIRMATION_VIEW = "show_confirmation_view"

        /**
         * The source is stored by name so readSource can restore it with valueOf, and it must
         * always be given because it has no default.
         */
        fun createIntent(
            context: Context,
            profile: Profile? = null,
            showProfileVerifiedView: Boolean = false,
            showConfirmationView: Boolean = false,
            source: BankIdVerificationSource,
        ): Intent {
            val intent = Intent(context, BankIdConfirmVerificationActivity::class.java)
            intent.putExtra(Profile.TAG, profile)
            intent.putExtra(SHOW_PROFILE_VERIFIED_VIEW, showProfileVerifiedView)
            intent.putExtra(SHOW_CONFIRMATION_VIEW, showConfirmationView)
            intent.putExtra(BankIdVerificationSource.Companion.tag, source.name)
            return intent
        }
    }
}
