/*
 * Shows a delivery-instructions page where the user picks house or apartment, fills in details for
 * that type and then submits through an Edit button. A saveable copy of the passed form holds
 * every edit: the radio buttons change its houseType, and the visible details section writes its
 * other fields. Tapping Edit sets isEditing, which is passed to that section. Its
 * onFieldsValidated result then ends editing and, when true, hands the current form to
 * onDeliverForm. Loading and error display are left to the scaffold through isLoading and
 * formState.
 */
package app.instructions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import controller.extensions.themedBackground
import app.ui.parcel.AnimatedVerticalVisibility
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.themedPageScaffold
import app.ui.texts.BodyTexts.BodyBlackTextRes
import app.ui.texts.TitleTexts.TitleBlack
import app.ui.texts.TitleTexts.TitleBlackRes
import buttons.PrimaryButtonsKt.PrimaryButton
import selectioncontrols.TextRadioButtonKt.TextRadioButton
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructionsForm
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType

@Composable
fun ProvideDeliveryInstructions(
    deliveryInstructionsForm: DeliveryInstructionsForm,
    onGoBack: () -> Unit,
    isLoading: Boolean,
    formState: ErrorState,
    onDeliverForm: (DeliveryInstructionsForm) -> Unit

) {
    // The form is seeded from deliveryInstructionsForm only on first composition. A later
    // change to that parameter does not reset it. DeliveryInstructionsForm must be storable in a
    // Bundle, or rememberSaveable throws when saving state.
    var form by rememberSaveable { mutableStateOf(deliveryInstructionsForm) }
    // Starts false and, being saveable, keeps its value across configuration changes, like form
    // above.
    var isEditing by rememberSaveable { mutableStateOf(false) }

    // The back action calls onGoBack directly, without delivering or reading form, so unsubmitted
    // edits are not passed anywhere on the way out.
    themedPageScaffold(
        ornament = CollapsingOrnament(
            title = stringResource(id = R.string.title_deliveryInstructions),
            onBackPressed = onGoBack
        ),
        failedTask = formState,
        isBusy = isLoading,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .themedBackground()
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                BodyBlackTextRes(R.string.message_deliveryInformation_basedOnInformation, null, null, currentComposer, 0, 6)
                Spacer(modifier = Modifier.height(32.dp))
                TitleBlack(
                    stringResource( R.string.intro_deliveryInstructions_houseTypeQuestion), null, null, currentComposer, 0, 6
                )
                // Selection is derived from form.houseType on each composition. A tap copies the
                // form with only houseType changed, so text already entered for the other type
                // stays in form. If houseType is neither HOUSE nor APARTMENT, no radio is selected
                // and neither details section below appears until the user taps one.
                TextRadioButton(
                    form.houseType == HouseType.HOUSE,
                    stringResource(R.string.label_deliveryInstructions_houseTypeHouse),
                    PaddingValues(top = 16.dp),
                    null,
                    { form = form.copy(houseType = HouseType.HOUSE) },
                    currentComposer, 0, 8
                )
                TextRadioButton(
                    form.houseType == HouseType.APARTMENT,
                    stringResource( R.string.label_deliveryInstructions_houseTypeApartment),
                    PaddingValues(top = 16.dp),
                    null,
                    { form = form.copy(houseType = HouseType.APARTMENT) },
                    currentComposer, 0, 8
                )
                Spacer(modifier = Modifier.height(32.dp))
                TitleBlackRes(R.string.title_deliveryInstructions_details, null, null, currentComposer, 0, 6)
                // Only the section matching the chosen type is visible. Switching type hides one
                // and shows the other, while form keeps the fields of both.
                AnimatedVerticalVisibility(
                    visible = form.houseType == HouseType.HOUSE,
                ) {
                    // This section sees only form.description and writes it back with copy,
                    // leaving houseType and every other field unchanged. isEditing reaches it as
                    // isActive.
                    ProvideHouseInstructions(
                        form.description,
                        onDescriptionChange = {
                            form = form.copy(description = it)
                        }, isActive = isEditing, onFieldsValidated = {
                            if (it) {
                                // When the section reports its fields valid, the current form
                                // is handed to onDeliverForm and isEditing is turned off again. Only the Edit
                                // button sets it to true.
                                onDeliverForm(form)
                                isEditing = false
                            } else {
                                // A false result delivers nothing. Because isEditing drops back to
                                // false, another delivery needs another Edit tap.
                                isEditing = false
                            }
                        }
                    )
                }
                AnimatedVerticalVisibility(
                    visible = form.houseType == HouseType.APARTMENT,
                ) {
                    // Unlike the house section, this one receives the whole form and replaces form
                    // with whatever form it reports, so any field can change here, houseType
                    // included.
                    ProvideApartmentInstructions(
                        deliveryInstructionsForm = form,
                        onDeliveryInstructionsFormChanged = { form = it },
                        validateInput = isEditing, onFieldsValidated = {
                            if (it) {
                                // This mirrors the house branch: true saves the form and ends editing,
                                // false ends editing.
                                onDeliverForm(form)
                                isEditing = false
                            } else {
                                isEditing = false
                            }
                        }
                    )
                }
            }
            // Tapping only sets isEditing. Delivery happens solely in the onFieldsValidated
            // callbacks above, after the visible section reports true.
            PrimaryButton(
                stringResource(id = R.string.button_edit),
                false,
                PaddingValues(top = 32.dp),
                null,
                { isEditing = true },
                currentComposer, 0, 10
            )
        }
    }
}
