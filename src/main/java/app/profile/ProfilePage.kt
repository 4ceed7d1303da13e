/*
 * Composes the profile tab as a scaffold holding a scrolled column of clickable rows. The dialogs
 * and the two bottom sheets come after the scaffold. Rows that need a signed-in user appear only
 * while profile is non-null. The language and theme dialogs follow flags their event handlers own,
 * while the Christmas dialog follows a flag this page saves itself. Each click is passed straight
 * to the caller's callback, apart from the three dialog rows, which only raise a flag.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bottomsheet.BottomSheet
import app.bottomsheet.BottomSheetState
import app.prefs.ChristmasThemeStore
import app.settings.DataClearEventHandler
import app.settings.LanguageEventHandler
import app.settings.ThemeEventHandler
import app.ui.parcel.ErrorState
import app.ui.scaffold.ThemedPageScaffold
import controller.extensions.scrollbar
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.profile.Profile
import profile.dialogs.ChristmasThemeDialogKt
import profile.dialogs.LanguageDialogKt
import profile.dialogs.ThemeDialogKt
import theme.Spacing

/**
 * The profile tab: the signed-in user's name, e-mail and phone, the rows that open each profile
 * setting, the language and theme dialogs, and the sheets that confirm a verification or the
 * deletion of the account. [bottomNavBar] is the home page's navigation bar.
 */
@Composable
fun ProfilePage(
    bottomNavBar: @Composable () -> Unit,
    isLoading: Boolean,
    profile: Profile?,
    confirmVerificationBottomSheetState: BottomSheetState,
    bottomSheetState: BottomSheetState,
    dialogHost: ErrorState,
    onLanguageEventHandler: LanguageEventHandler,
    onThemeEventHandler: ThemeEventHandler,
    onConfirmProfileVerification: () -> Unit,
    verifyEmailClick: () -> Unit,
    editProfileNameClick: () -> Unit,
    editEmailAddressClick: () -> Unit,
    editPhoneNumberClick: () -> Unit,
    editSettings: () -> Unit,
    editPaymentOptions: () -> Unit,
    editNotificationOptionsInVarsling: () -> Unit,
    onCloseConfirmVerification: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onConfirmDeleteAccount: () -> Unit,
    onCancelDeleteAccount: () -> Unit,
    logoutClick: () -> Unit,
    showAppLoveClick: () -> Unit,
    customerServiceClick: () -> Unit,
    toWebsiteClick: () -> Unit,
    termsOfServiceClick: () -> Unit,
    onConfirmEmailVerification: () -> Unit,
    setFeatures: (Boolean) -> Unit,
    onDataClear: DataClearEventHandler
) {
    // Read here during composition, because the Christmas dialog callback below runs outside
    // composition and needs the context to check the stored theme.
    val context = LocalContext.current
    // rememberSaveable keeps the dialog open across activity recreation. This flag belongs to the
    // page, unlike the language and theme flags, which live in their handlers.
    var showChristmasDialog by rememberSaveable { mutableStateOf(false) }
    // isLoading both shows the refresh state and blocks touches, so no row can fire while a load
    // is running.
    ThemedPageScaffold(
        errorState = dialogHost,
        isRefreshing = isLoading,
        blockTouches = isLoading,
        placeholderContent = bottomNavBar,
    ) {
        Column(modifier = Modifier.fillMaxWidth().scrollbar().padding(Spacing.pagePadding)) {
            // With a null profile (not signed in or not loaded yet), only the general rows further
            // down are listed.
            if (profile != null) {
                ProfileRow(profile.getName(), editProfileNameClick)
                ProfileRow(profile.email.emailAddress, editEmailAddressClick)
                // An unverified address offers the verification link; without BankID the
                // profile offers its own verification.
                if (!profile.email.verified)
                    ProfileRow(stringResource(R.string.profile_verify_email_link), verifyEmailClick)
                // The phone is shown in its international form, whatever form it was typed in.
                ProfileRow(profile.phone.asInternational(), editPhoneNumberClick)
                if (!profile.bankIdAuthenticated)
                    ProfileRow(stringResource(R.string.bank_id_identify_other_device_header), onConfirmProfileVerification)
                ProfileRow(stringResource(R.string.parcel_actions_parcel_box_middle_compartment_title), editSettings)
            }
            ProfileRow(stringResource(R.string.payment_list_settings_title), editPaymentOptions)
            ProfileRow(stringResource(R.string.notification_settings_dialog_title), editNotificationOptionsInVarsling)
            // These rows do not open a dialog themselves. They ask the handler, and the dialog
            // appears once the handler's showLanguageDialog or showThemeDialog flag turns true.
            ProfileRow(stringResource(R.string.language_dialog_title)) { onLanguageEventHandler.onShowDialog.invoke() }
            ProfileRow(stringResource(R.string.theme_dialog_title)) { onThemeEventHandler.onShowDialog.invoke() }
            // Only the local flag changes here; nothing is stored until a choice is made in the
            // dialog.
            ProfileRow(stringResource(R.string.christmas_theme_dialog_title)) { showChristmasDialog = true }
            ProfileRow(stringResource(R.string.app_feedback_string), showAppLoveClick)
            ProfileRow(stringResource(R.string.customer_service), customerServiceClick)
            ProfileRow(stringResource(R.string.website), toWebsiteClick)
            ProfileRow(stringResource(R.string.terms_link), termsOfServiceClick)
            // Logging out and deleting the account or BankID data need a signed-in profile.
            if (profile != null) {
                ProfileRow(stringResource(R.string.profile_logout_title), logoutClick)
                ProfileRow(stringResource(R.string.profile_delete_account), onDeleteAccountClick)
                ProfileRow(stringResource(R.string.delete_bankid_data)) { onDataClear.onDeleteBankIdInQA.invoke() }
            }
            // This row is shown whether or not a profile is loaded.
            ProfileRow(stringResource(R.string.delete_sporing)) { onDataClear.onInvalidateParcelsCacheInQA.invoke() }
        }
    }
    // These dialogs are composed after the scaffold, so they draw over the page, and only while
    // their handler's flag is true.
    if (onLanguageEventHandler.showLanguageDialog) LanguageDialogKt.languageDialog(onLanguageEventHandler, currentComposer, 0)
    if (onThemeEventHandler.showThemeDialog) ThemeDialogKt.themeDialog(onThemeEventHandler, currentComposer, 0)
    // This dialog is always composed and is given the flag instead. A choice equal to the stored
    // theme skips setFeatures, so picking the current theme changes nothing. Closing the dialog
    // clears the flag.
    ChristmasThemeDialogKt.christmasThemeDialog(
        showChristmasDialog,
        { it: Boolean -> if (it != ChristmasThemeStore.INSTANCE.isChristmasTheme(context)) setFeatures(it) },
        { showChristmasDialog = false },
        currentComposer, 0
    )
    // Whether the sheet is shown is up to confirmVerificationBottomSheetState. Closing it runs
    // onCloseConfirmVerification, while the button runs onConfirmEmailVerification.
    BottomSheet(state = confirmVerificationBottomSheetState, onClosed = onCloseConfirmVerification) {
        Text(stringResource(R.string.profile_verify_email_title))
        TextButton(onClick = onConfirmEmailVerification) { Text(stringResource(R.string.action_card_option_verify_email_title)) }
    }
    // Closing this sheet without pressing the button counts as cancelling the deletion and runs
    // onCancelDeleteAccount.
    BottomSheet(state = bottomSheetState, onClosed = onCancelDeleteAccount) {
        Text(stringResource(R.string.profile_delete_account_confirmation))
        TextButton(onClick = onConfirmDeleteAccount) { Text(stringResource(R.string.profile_delete_account)) }
    }
}

/**
 * clickable comes before padding, so the padded area is part of the tap target as well as the
 * text.
 */
@Composable
private fun ProfileRow(text: String, onClick: () -> Unit) =
    Text(text, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Spacing.pagePadding))
