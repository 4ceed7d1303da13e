/*
 * Drives a Compose profile screen by wiring a ProfilePage composable to three view models taken
 * from the hosting activity, and turns each UI callback into an activity launch, a view-model
 * request or a local state change. On creation the profile is filled from cache only, while
 * reloadProfile asks again and, on failure, shows a dialog when online or an inline retry error
 * when offline. Sheet and dialog visibility lives in saveable Compose state inside
 * drawProfilePage, while dialogHost and bottomNavActions are created once per controller and
 * shared by the screen and the reload path. A "verify_email" boolean extra on the activity intent
 * makes the screen start email verification when it first appears.
 */
package app.homepage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.LocaleListCompat
import no.brarafen.sporing.controller.model.parcel.paging.ParcelsUpdateCallback
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.BankIdVerificationSource
import app.bottomsheet.BottomSheetState
import app.bottomsheet.rememberBottomSheetState
import app.dialog.MessageDialog
import app.prefs.AuthTokenStore
import app.prefs.ChristmasThemeStore
import app.profile.ProfilePage
import app.settings.DataClearEventHandler
import app.settings.LanguageEventHandler
import app.settings.ThemeEventHandler
import app.ui.parcel.ErrorState
import bankid.singletons.BankIdViewModel
import app.quabera.ParcelViewModel
import app.quabera.ProfileViewModel
import controller.extensions.ContextUtils
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdConfirmVerificationActivity
import no.brarafen.sporing.controller.ui.logout.LogoutActivity
import no.brarafen.sporing.controller.ui.paymentList.PaymentListSettingsActivity
import no.brarafen.sporing.controller.ui.profile.appFeedback.AppFeedbackActivity
import no.brarafen.sporing.controller.ui.profile.customerService.CustomerServiceActivity
import no.brarafen.sporing.controller.ui.profile.edit.EditProfileNameActivity
import no.brarafen.sporing.controller.ui.profile.edit.requireMiddleCompartment.RequireMiddleCompartmentActivity
import no.brarafen.sporing.controller.ui.profile.email.ProfileEmailsActivity
import no.brarafen.sporing.controller.ui.profile.phone.ProfilePhonesActivity
import no.brarafen.sporing.controller.ui.profileNotifications.NotificationProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfilePageActivityController(activity: BaseActivity) : BaseActivityController(activity) {
    /**
     * Resolved lazily through the activity, so each view model is scoped to the activity's
     * ViewModelStore and stays the same instance across recompositions and configuration changes.
     */
    private val profileViewModel by activity.viewModels<ProfileViewModel>()
    private val settingsViewModel by activity.viewModels<BankIdViewModel>()
    private val featureViewModel by activity.viewModels<ParcelViewModel>()
    /**
     * Handed to ProfilePage and also used by reloadProfile, which puts an offline error with a
     * retry action into it.
     */
    private val dialogHost = ErrorState()
    /**
     * Bundles three actions for the data-clear UI: a BankID authentication with result toasts, a
     * forced parcel refresh that ends in a toast, and clearing stored auth tokens.
     */
    private val bottomNavActions = DataClearEventHandler(
        { loadProfileSettings(activity) },
        { showDeleteToast() },
        { AuthTokenStore.INSTANCE.clearTokens(activity) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FORCE_CACHE lets the screen show stored profile data without waiting for a network round
        // trip.
        loadCachedProfile()
    }

    @Composable
    fun drawProfilePage(bottomNavBar: @Composable () -> Unit) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberBottomSheetState(skipPartiallyExpanded = true)
        val confirmSheetState = rememberBottomSheetState(skipPartiallyExpanded = true)
        // rememberSaveable keeps both flags across configuration changes; useChristmasStyle is the
        // visibility flag of the theme handler, set true by its open callback and false by close
        // or by picking a mode.
        val showChangeLanguageDialog = rememberSaveable { mutableStateOf(false) }
        val useChristmasStyle = rememberSaveable { mutableStateOf(false) }
        // Keyed on the controller, so the effect does not restart on recomposition; the extra is
        // removed once handled, so later runs for the same intent do nothing.
        LaunchedEffect(this) {
            val intent = activity.intent
            if (intent != null && intent.getBooleanExtra("verify_email", false)) {
                // Waits half a second before requesting verification and showing the sheet.
                delay(500)
                verifyEmailFromIntent(coroutineScope, sheetState)
            }
        }

        ProfilePage(
            bottomNavBar = bottomNavBar,
            isLoading = profileViewModel.isLoading(),
            profile = profileViewModel.getProfile,
            confirmVerificationBottomSheetState = sheetState,
            bottomSheetState = confirmSheetState,
            dialogHost = dialogHost,
            onLanguageEventHandler = LanguageEventHandler(
                showChangeLanguageDialog.value,
                { AppCompatDelegate.setApplicationLocales(it as LocaleListCompat) },
                { showChangeLanguageDialog.value = true },
                { showChangeLanguageDialog.value = false }
            ),
            onThemeEventHandler = ThemeEventHandler(
                useChristmasStyle.value,
                { nightMode ->
                    useChristmasStyle.value = false
                    // The flag is cleared at once, and only after 500 ms is the mode saved and
                    // applied; nightMode must be an Int, or the cast throws inside the coroutine.
                    coroutineScope.launch {
                        delay(500)
                        ChristmasThemeStore.INSTANCE.setSelectedTheme(activity, nightMode as Int)
                        AppCompatDelegate.setDefaultNightMode(nightMode)
                    }
                },
                { useChristmasStyle.value = true },
                { useChristmasStyle.value = false }
            ),
            onConfirmProfileVerification = { startBankIdVerification(context, false) },
            verifyEmailClick = { verifyEmailFromIntent(coroutineScope, sheetState) },
            editProfileNameClick = { activity.startActivity(EditProfileNameActivity.createIntent(context)) },
            editEmailAddressClick = { activity.startActivity(ProfileEmailsActivity.createIntent(context)) },
            editPhoneNumberClick = { activity.startActivity(ProfilePhonesActivity.createIntent(context)) },
            editSettings = { activity.startActivity(RequireMiddleCompartmentActivity.createIntent(context)) },
            editPaymentOptions = { activity.startActivity(PaymentListSettingsActivity.createIntent(context)) },
            editNotificationOptionsInVarsling = { activity.startActivity(NotificationProfileActivity.createIntent(context)) },
            onCloseConfirmVerification = { sheetState.animateHide(coroutineScope) },
            onDeleteAccountClick = { confirmSheetState.show() },
            onConfirmDeleteAccount = {
                confirmSheetState.animateHide(coroutineScope)
                deleteAccount()
            },
            onCancelDeleteAccount = { confirmSheetState.animateHide(coroutineScope) },
            logoutClick = { logout() },
            showAppLoveClick = { activity.startActivity(AppFeedbackActivity.createIntent(context)) },
            customerServiceClick = { activity.startActivity(CustomerServiceActivity.createIntent(context)) },
            toWebsiteClick = { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_website)))) },
            termsOfServiceClick = { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_terms_of_service)))) },
            onConfirmEmailVerification = { startBankIdVerification(context, true) },
            setFeatures = { setChristmasTheme(it) },
            onDataClear = bottomNavActions
        )
    }

    /**
     * The callback only shows the confirmation sheet; the extra is removed right after the request
     * is started, whether or not a profile was present.
     */
    private fun verifyEmailFromIntent(coroutineScope: CoroutineScope, confirmVerificationBottomSheetState: BottomSheetState) {
        val awaitVerification: () -> Unit = {
            coroutineScope.launch {
                confirmVerificationBottomSheetState.show()
            }
        }
        ensureEmailVerified(awaitVerification)
        activity.intent?.removeExtra("verify_email")
    }

    private fun ensureEmailVerified(awaitVerification: () -> Unit) {
        // With no profile loaded, nothing is requested and no sheet or error appears.
        val profile = profileViewModel.getProfile ?: return

        profileViewModel.requestEmailVerification(profile.email.emailAddress) {
            // A Result holds either a value or an exception, so exactly one of these two branches
            // runs: success shows the sheet, failure shows an error dialog.
            if (it.isSuccess)
                awaitVerification.invoke()
            it.exceptionOrNull()?.let {
                MessageDialog.createFromThrowable(activity, it).showDialog(activity)
            }
        }
    }

    private fun deleteAccount() {
        // Only a successful delete is tracked and followed by logout; a failure leaves the user on
        // the screen with an error dialog.
        profileViewModel.deleteProfile {
            if (it.isSuccess) {
                AnalyticsTracker.instance.trackEvent("on_profile_delete_account")
                logout()
            }
            it.exceptionOrNull()?.let {
                MessageDialog.createFromThrowable(activity, it).showDialog(activity)
            }
        }
    }

    private fun showDeleteToast() {
        // Refreshes all parcels, then forces an update that bypasses the cache; only the fourth
        // callback acts, and runOnUiThread lets the toast appear whatever thread calls it.
        featureViewModel.refreshAllParcels { featureViewModel.updateParcels(ParcelsUpdateCallback({}, {}, {}, {
            activity.runOnUiThread { Toast.makeText(activity, activity.getString(R.string.delete_sporing), Toast.LENGTH_LONG).show() }
        }), CacheMode.FORCE_UPDATE) }
    }

    /**
     * Saves the flag, logs an event only when the theme is switched off, then recreates the
     * activity so the whole UI is built again.
     */
    private fun setChristmasTheme(isChecked: Boolean) {
        ChristmasThemeStore.INSTANCE.setChristmasTheme(activity, isChecked)
        if (!isChecked) {
            AnalyticsTracker.instance.trackEvent("disable_christmas_theme")
        }
        activity.recreate()
    }

    override fun reloadProfile() {
        // Uses loadProfile's default cache mode, unlike loadCachedProfile; successful results need
        // no handling here because the screen reads getProfile.
        profileViewModel.loadProfile {
            it.exceptionOrNull()?.let {
                if (ContextUtils.isOnline(activity)) {
                    MessageDialog
                        .createFromThrowable(
                            activity,
                            it
                        )
                        .showDialog(activity)
                } else {
                    // Offline failures get an inline error whose retry calls reloadProfile again,
                    // so each retry repeats the same online check.
                    dialogHost.showError(null) { reloadProfile() }
                }
            }
        }
    }

    override fun loadCachedProfile() {
        // The empty callback means cache misses and errors are ignored; reloadProfile is the path
        // that reports failures.
        profileViewModel.loadProfile(CacheMode.FORCE_CACHE) {}
    }

    /**
     * Logout is started by passing LogoutActivity's intent, built with false, to
     * ContextUtils.openUrl rather than calling startActivity directly.
     */
    private fun logout() =
        ContextUtils.openUrl(
            activity,
            LogoutActivity.createIntent(
                activity,
                false
            )
        )

    /**
     * isProfileVerify is false from the profile confirmation and true from the email confirmation;
     * with no loaded profile no activity starts.
     */
    private fun startBankIdVerification(context: Context, isProfileVerify: Boolean) {
        val profile = profileViewModel.getProfile ?: return
        activity.startActivity(
            BankIdConfirmVerificationActivity.createIntent(
                context,
                profile,
                isProfileVerify,
                true,
                BankIdVerificationSource.PROFILE
            )
        )
    }

    /**
     * Called with the activity from bottomNavActions; success and failure each show their own long
     * toast, and because a Result holds only one outcome, at most one toast appears.
     */
    private fun loadProfileSettings(context: Context) {
        settingsViewModel.authenticate {
            if (it.isSuccess) {
                Toast.makeText(context, context.getString(R.string.bank_id_identify_other_device_header), Toast.LENGTH_LONG).show()
            }
            if (it.exceptionOrNull() != null) {
                Toast.makeText(context, context.getString(R.string.bank_id_could_not_find_profile), Toast.LENGTH_LONG).show()
            }
        }
    }


    companion object
}
