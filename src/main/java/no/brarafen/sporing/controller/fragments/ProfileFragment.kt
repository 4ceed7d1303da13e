/*
 * Shows the user's profile and a list of settings entries, and sends taps on them to other
 * screens, browser links, dialogs or view-model calls. onViewCreated gets three view models scoped
 * to this fragment and wires the toolbar and click handlers once. onResume fetches the profile and
 * saved cards again and syncs the notification switch each time the screen comes back.
 * Notification changes share one path: the switch handler chooses to enable, disable or open
 * system settings, and the async callbacks hide the progress bar and reset the switch on failure.
 * Logout turns off notifications without saving, marks onboarding as seen and restarts at login in
 * a cleared task.
 */
package no.brarafen.sporing.controller.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.ConsentActivity
import no.brarafen.sporing.controller.activity.DeliveryLockConfigurationActivity
import no.brarafen.sporing.controller.activity.HelpAndFeedbackActivity
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.activity.LoginWebViewActivity
import no.brarafen.sporing.controller.activity.NavigationActivity
import no.brarafen.sporing.controller.dialog.DarkmodeDialog
import no.brarafen.sporing.controller.dialog.DarkmodeDialogV9
import no.brarafen.sporing.controller.extensions.lastAppUpdateTimeForUI
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.preference.NotificationsPrefs
import no.brarafen.sporing.controller.ui.listFormOfPayment.PaymentListSettingsActivity
import no.brarafen.sporing.controller.ui.profile.edit.EditProfileNameActivity
import no.brarafen.sporing.controller.utils.DateUtils
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.view.SettingsListItem
import no.brarafen.sporing.controller.viewModel.NotificationsViewModel
import no.brarafen.sporing.controller.viewModel.PaymentViewModel
import no.brarafen.sporing.controller.viewModel.ProfileViewModel

/**
 * All view lookups go through requireView() or view, so every handler here must run while the
 * fragment's view exists.
 */
class ProfileFragment : Fragment() {
    /**
     * The three view models are assigned in onViewCreated. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    companion object {
        const val PROFILE_FRAG_TAG = "ProfileFragment"

        /**
         * Sets no arguments bundle, so the result is the same as calling the constructor directly.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes each model to this fragment, so it outlives configuration
        // changes but is cleared when the fragment is destroyed for good.
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        notificationsViewModel = ViewModelProvider(this).get(NotificationsViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // These three calls run after onCreateView has returned, so requireView() and view inside
        // them are already non-null.
        setUpActionBar()
        setUpClickListeners()
        setDoorLockBtnVisibleBasedOnFeatureToggle()

        view?.findViewById<TextView>(R.id.version_txt)?.text = getString(R.string.version, "5.14")
        // If lastAppUpdateTimeForUI returns null, let yields null and the label's text is set to
        // null, leaving it blank.
        view?.findViewById<TextView>(R.id.app_last_update_time_txt)?.text = view.context.lastAppUpdateTimeForUI()?.let {
            getString(R.string.updated, DateUtils.format(it, DateUtils.DateFormatPattern.NORMAL_DATE_TIME))
        }
    }

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity.
     * setHasOptionsMenu(true) is what makes onCreateOptionsMenu and onOptionsItemSelected get
     * called.
     */
    private fun setUpActionBar() {
        (activity as AppCompatActivity).setSupportActionBar(view?.findViewById(R.id.toolbar))
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true only for the home and edit ids. Any other id returns false so the activity or
     * another fragment can handle it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> activity?.onBackPressed()
            R.id.action_edit -> {
                editProfile()
            }
            else ->
                return false
        }

        return true
    }

    private fun setUpClickListeners() {
        // If the fragment is detached, nothing is wired. Otherwise each lambda below keeps this
        // one context.
        val ctx = context ?: return
        requireView().findViewById<TextView>(R.id.title_textview).setOnClickListener { editProfile() }
        requireView().findViewById<TextView>(R.id.phone_textview).setOnClickListener { editProfile() }
        requireView().findViewById<TextView>(R.id.email_textview).setOnClickListener { editProfile() }
        requireView().findViewById<TextView>(R.id.verify_email_link_tv).setOnClickListener { resendVerificationEmail() }

        requireView().findViewById<SettingsListItem>(R.id.help_and_feedback_btn).setOnClickListener { startActivity(Intent(ctx, HelpAndFeedbackActivity::class.java)) }
        // The switch state is read from the item at the moment the listener runs and passed on as
        // the requested on/off value.
        requireView().findViewById<SettingsListItem>(R.id.notification_settings_btn).setOnSwitchClickListener { onNotificationSwitchClicked(requireView().findViewById<SettingsListItem>(R.id.notification_settings_btn).isChecked) }
        requireView().findViewById<SettingsListItem>(R.id.darkmode_settings_btn).setOnClickListener {
            val supportFragmentManager = activity?.supportFragmentManager ?: return@setOnClickListener
            // On API 29 and later DarkmodeDialog is shown; older versions get DarkmodeDialogV9. If
            // the activity is gone, the tap does nothing.
            if (Build.VERSION.SDK_INT >= 29) {
                DarkmodeDialog.newInstance().show(supportFragmentManager)
            } else {
                DarkmodeDialogV9.newInstance().show(supportFragmentManager)
            }
        }
        requireView().findViewById<SettingsListItem>(R.id.addresses_link).setOnClickListener {
            // Each link logs a breadcrumb first, then opens its URL string resource in the
            // browser.
            App.logToFirebaseAndSentryBreadcrumbs("on_profile_addresses_clicked")
            Utils.openInBrowser(ctx, getString(R.string.addresses_url)) }
        requireView().findViewById<SettingsListItem>(R.id.send_parcel_link).setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_profile_send_clicked")
            Utils.openInBrowser(ctx, getString(R.string.sende_url)) }
        // This entry is shown or hidden by fetchAndDrawProfileAndPaymentOptions depending on
        // whether any saved cards exist.
        requireView().findViewById<SettingsListItem>(R.id.show_payment_cards_btn).setOnClickListener { startActivity(PaymentListSettingsActivity.newIntent(ctx)) }
        requireView().findViewById<SettingsListItem>(R.id.marketing_setting_btn).setOnClickListener {
            startActivity(Intent(ctx, ConsentActivity::class.java))
        }
        // This entry is only made visible by setDoorLockBtnVisibleBasedOnFeatureToggle. Otherwise
        // it keeps its layout visibility.
        requireView().findViewById<SettingsListItem>(R.id.set_door_lock_btn).setOnClickListener { startActivity(Intent(ctx, DeliveryLockConfigurationActivity::class.java)) }
        requireView().findViewById<SettingsListItem>(R.id.terms_of_use_link).setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_profile_terms_and_conditions_clicked")
            Utils.openInBrowser(ctx, getString(R.string.terms_and_condition_url)) }
        requireView().findViewById<SettingsListItem>(R.id.privacy_policy_link).setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_profile_privacy_policy_clicked")
            Utils.openInBrowser(ctx, getString(R.string.privacy_policy_url)) }
        requireView().findViewById<SettingsListItem>(R.id.logout_btn).setOnClickListener { askLogout() }
    }

    /**
     * Example: the switch is turned on while the system blocks notifications, so it is flipped
     * back off and system settings open, with nothing stored. Turned on while allowed and the pref
     * is already on, nothing happens. Turned off while the pref is on, disableNotifications(true)
     * runs.
     */
    private fun onNotificationSwitchClicked(isEnabled: Boolean) {
        val ctx = context ?: return
        if (isEnabled) {
            if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) {
                requireView().findViewById<SettingsListItem>(R.id.notification_settings_btn).isChecked = false
                Utils.openNotificationSettings(requireActivity())
            } else {
                if (!NotificationsPrefs.isPushNotificationsEnabled(ctx)) {
                    enableNotifications()
                }
            }
        } else {
            if (NotificationsPrefs.isPushNotificationsEnabled(ctx)) {
                disableNotifications(true)
            }
        }
    }

    /**
     * Only ever sets the entry VISIBLE. When isInnafor is false the visibility is left as it was.
     */
    private fun setDoorLockBtnVisibleBasedOnFeatureToggle() {
        val ctx = context ?: return
        val toggles = AppConfigPrefs.getFeatureConfig(ctx)
        if (toggles.isInnafor) {
            requireView().findViewById<SettingsListItem>(R.id.set_door_lock_btn).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        val ctx = context ?: return
        // Both helpers below call requireView(), so resume work is skipped when there is no
        // context or no view.
        if (view == null) return
        App.logToSentryBreadcrumbs("ProfileFragment onResume: ")
        fetchAndDrawProfileAndPaymentOptions()
        validateAndSetNotificationStatus(ctx)
    }

    /**
     * Always called with this. "%s %s" joins the names with one space, e.g. first "A" and last "B"
     * give "A B". The verify-email link shows only while email.verified is false.
     */
    private fun renderProfile(fragment: ProfileFragment, profile: Profile) {
        fragment.requireView().findViewById<TextView>(R.id.title_textview).text = String.format("%s %s", profile.firstName, profile.lastName)
        fragment.requireView().findViewById<TextView>(R.id.phone_textview).text = profile.phone.asInternational()
        fragment.requireView().findViewById<TextView>(R.id.email_textview).text = profile.email.emailAddress
        fragment.requireView().findViewById<TextView>(R.id.verify_email_link_tv).visibility = if (profile.email.verified) View.GONE else View.VISIBLE
    }

    private fun fetchAndDrawProfileAndPaymentOptions() {
        // The progress bar is shown before the async fetch and hidden in its callback.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE

        // The callback can arrive after the view is destroyed, so it returns early when view is
        // null to avoid requireView() throwing.
        profileViewModel.getProfileAndSavedPaymentCards { result ->
            if (view == null)
                return@getProfileAndSavedPaymentCards

            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

            // result.first holds the profile. If its data is null, an error dialog is shown
            // through the host cast to KotlinBaseActivity, and the old profile text stays on
            // screen.
            result.first.data?.let { p: Profile ->
                renderProfile(fragment = this, profile = p)
            } ?: run {
                (activity as KotlinBaseActivity).showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_profile_data_missing),
                        KotlinBaseActivity.DialogAction.DoNothing)
            }
            // A null or empty card list gives false and hides the entry; a list with one card
            // shows it.
            val hasPaymentCards = result.second.data?.isNotEmpty() ?: false
            requireView().findViewById<SettingsListItem>(R.id.show_payment_cards_btn).visibility = if (hasPaymentCards) View.VISIBLE else View.GONE
        }
    }

    private fun validateAndSetNotificationStatus(context: Context) {
        // Push is stored as enabled but the system blocks notifications: turn it off
        if ((NotificationsPrefs.isPushNotificationsEnabled(context))) {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                disableNotifications(saveToSharedPreferences = true)
            }
        }
        // disableNotifications above is async, so the pref may still read true here. Even so, the
        // AND with the system check gives false whenever the system blocks notifications.
        val isNotificationEnabled = NotificationsPrefs.isPushNotificationsEnabled(context) && NotificationManagerCompat.from(context).areNotificationsEnabled()
        requireView().findViewById<SettingsListItem>(R.id.notification_settings_btn).isChecked = isNotificationEnabled
    }

    /**
     * saveToSharedPreferences is passed straight to the view model. Logout passes false, while the
     * switch and resume paths pass true.
     */
    private fun disableNotifications(saveToSharedPreferences: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        notificationsViewModel.disableNotifications(saveToSharedPreferences) { result ->
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

            // data that is null or false counts as failure: the switch goes back to checked and an
            // error dialog opens through the host cast to NavigationActivity. The view != null
            // check keeps requireView() from throwing after teardown.
            if (view != null && result.data != true) {
                requireView().findViewById<SettingsListItem>(R.id.notification_settings_btn).isChecked = true
                (activity as NavigationActivity).showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_notifications),
                        KotlinBaseActivity.DialogAction.DoNothing)
            }
        }
    }

    private fun enableNotifications() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        // On failure (data null or false) the switch goes back to unchecked and the same error
        // dialog is shown.
        notificationsViewModel.enableNotifications { result ->
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

            if (result.data != true) {
                requireView().findViewById<SettingsListItem>(R.id.notification_settings_btn).isChecked = false
                (activity as NavigationActivity).showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_notifications),
                        KotlinBaseActivity.DialogAction.DoNothing)
            }
        }
    }

    /**
     * The breadcrumb is logged even if the fragment is detached. The context is taken before the
     * async call, and the dialog is built from it in the callback.
     */
    private fun resendVerificationEmail() {
        App.logToFirebaseAndSentryBreadcrumbs("on_profile_verify_email_clicked")
        val ctx = context ?: return
        profileViewModel.resendVerificationEmail { result ->
            if (result.data == true) {
                val alertDialog = AlertDialog.Builder(ctx)
                .setTitle(R.string.profile_verify_email_title)
                .setMessage(R.string.profile_verify_email_link)
                .setPositiveButton(R.string.action_ok) { _: DialogInterface?, _: Int ->
                    App.logToFirebaseAndSentryBreadcrumbs("on_profile_verify_email_dialog_yes")
                }
                .create()

                // A tap outside does not close the dialog, so it is closed with the OK button.
                alertDialog.setCanceledOnTouchOutside(false)

                // The dialog is not shown while the fragment is being removed.
                if (!isRemoving) {
                    alertDialog.show()
                }

            } else {
                (activity as NavigationActivity).showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            }

        }
    }

    /**
     * Does nothing when the fragment has no activity. The edit screen is started from the
     * activity, not the fragment.
     */
    private fun editProfile() {
        App.logToFirebaseAndSentryBreadcrumbs("on_profile_edit_clicked")
        activity?.let { activity ->
            val intent = EditProfileNameActivity.createIntent(activity)
            activity.startActivity(intent)
        }
    }

    /**
     * Shows a confirm dialog; nothing is logged out until the positive button is pressed.
     */
    private fun askLogout() {
        val ctx = context ?: return
        App.logToFirebaseAndSentryBreadcrumbs("on_profile_logout_clicked")
        val alertDialog = AlertDialog.Builder(ctx)
                .setMessage(R.string.profile_logout_dialog_title)
                .setPositiveButton(R.string.profile_logout_title) { _: DialogInterface?, _: Int ->
                    App.logToFirebaseAndSentryBreadcrumbs("on_profile_logout_dialog_yes")
                    // The disable request starts before the activity finishes. Its callback uses
                    // only null-safe view access, so a late reply after teardown does not throw.
                    disableNotifications(false)
                    PreferenceHelper.saveHasSeenOnboarding(ctx, true)

                    val intent = Intent(ctx, LoginWebViewActivity::class.java)
                    // CLEAR_TASK with NEW_TASK makes the login activity the only activity in its
                    // task, so Back cannot return to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    val bundle = Bundle()
                    // The login screen receives KEY_LOGOUT set to true.
                    bundle.putBoolean(LoginWebViewActivity.KEY_LOGOUT, true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // activity?.finish() skips the call when the fragment is already detached.
                    activity?.finish()
                }
                .setNegativeButton(R.string.action_cancel) { dialog: DialogInterface, _: Int ->
                    App.logToFirebaseAndSentryBreadcrumbs("on_profile_logout_dialog_no")
                    // cancel() closes the dialog and changes nothing.
                    dialog.cancel()
                }
                .create()

        // As with the verify-email dialog, only the buttons close it, and it is not shown while
        // the fragment is being removed.
        alertDialog.setCanceledOnTouchOutside(false)

        if (!isRemoving) {
            alertDialog.show()
        }
    }
}
