/*
 * Shows the profile's phone numbers in a Compose screen and routes the screen's callbacks into
 * this activity. onCreate registers a ProfileActivityController that shares the isLoading flag and
 * accessState with the screen, then composes the screen, which reads both. Adding a number or
 * changing the primary one opens EnterProfilePhoneNumberActivity with a matching edit mode.
 * Removing a secondary number, or confirming removal of another user's access, calls the view
 * model with a callback. Each of those calls sets isLoading before the request, clears it in the
 * callback and shows a MessageDialog on failure.
 */
package no.brarafen.sporing.controller.ui.profile.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.bottomsheet.BottomSheetState
import app.bottomsheet.rememberBottomSheetState
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.ui.profile.edit.phone.EnterProfilePhoneNumberActivity
import no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode
import app.entry.ProfileViewModel as ProfileActivityController
import ui.profile.phone.ProfilePhones as showProfilePhones
import app.ui.parcel.ErrorState
import app.quabera.ProfileViewModel

class ProfilePhonesActivity : ControllerActivity() {
    private lateinit var profileActivityController: ProfileActivityController
    private lateinit var onRemovedAccessFromOtherUserBottomSheetState: BottomSheetState
    /**
     * Set to true while a view model call is pending and passed to the screen as isFailed; because
     * it is Compose state, changing it recomposes the screen.
     */
    private val isLoading = mutableStateOf(false)
    private val accessState = ErrorState()
    private val viewModel: ProfileViewModel by this.viewModels()

    companion object {
        // Limit checked in addSecondaryNumber: once the list holds 4 or more numbers, adding is
        // refused with a dialog.
        private const val MAX_SECONDARY_NUMBERS = 4

        fun createIntent(context: Context) = Intent(context, ProfilePhonesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is added before super.onCreate and receives the same isLoading and
        // accessState objects that the screen reads.
        profileActivityController = addController(ProfileActivityController(this, isLoading, accessState))
        super.onCreate(savedInstanceState)
        setContent {
            // Assigned during composition, and setPrimaryNumber reads it later, so that callback
            // relies on setContent having composed at least once.
            onRemovedAccessFromOtherUserBottomSheetState = rememberBottomSheetState(skipPartiallyExpanded = true)
            showProfilePhones(profile = profileActivityController.profile,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                isFailed = isLoading.value,
                failedTask = accessState,
                onChangePrimaryPhoneNumber = {
                    this.startActivity(
                        EnterProfilePhoneNumberActivity.createIntent(
                            this,
                            PhoneNumberEditMode.CHANGE_PRIMARY_PHONE_NUMBER
                        )
                    )
                },
                onConfirmRemoveSecondaryPhoneNumber = { deleteSecondaryNumber(it) },
                onAddSecondaryPhoneNumber = { addSecondaryNumber() },
                onConfirmRemoveAccessFromOtherUser = { setPrimaryNumber(it) },
                onRemovedAccessFromOtherUserBottomSheetState = onRemovedAccessFromOtherUserBottomSheetState
            )
        }
    }

    private fun addSecondaryNumber() {
        // If the profile or its secondary list is null, nothing happens. With 4 numbers the error
        // dialog shows; with 3 the editor opens in add mode.
        profileActivityController.profile?.secondaryNumbers?.let {
            if (it.size >= MAX_SECONDARY_NUMBERS) {
                val title = this.getString(R.string.profile_menu_phone_add_error_title)
                val message = this.getString(R.string.error_default_subject)
                MessageDialog.createWithStrings(this, title, message).showDialog(this)
            } else {
                startActivity(
                    EnterProfilePhoneNumberActivity.createIntent(
                        this,
                        PhoneNumberEditMode.ADD_SECONDARY_PHONE_NUMBER
                    )
                )
            }
        }
    }

    private fun deleteSecondaryNumber(phoneNumber: PhoneNumber) {
        isLoading.value = true

        // The callback clears isLoading whatever the result; on success no further action is taken
        // here.
        viewModel.updatePhoneNumber(phoneNumber) { result ->
            isLoading.value = false

            result.onFailure { e ->
                MessageDialog.createFromThrowable(this, e).showDialog(this)
            }
        }
    }

    private fun setPrimaryNumber(primaryNumber: PhoneNumber) {
        isLoading.value = true

        viewModel.setPrimaryPhone(primaryNumber) { result ->
            isLoading.value = false

            // Only a successful call opens the bottom sheet; the returned profile is not used.
            result.onSuccess { profile ->
                onRemovedAccessFromOtherUserBottomSheetState.show()
            }

            result.onFailure { e ->
                MessageDialog.createFromThrowable(this, e).showDialog(this)
            }
        }
    }
}
