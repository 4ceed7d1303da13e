/*
 * Renders the apartment delivery form: floor, lift checkbox, port type choice, and a code or phone
 * field. The caller owns the form, and every edit sends a modified copy to
 * onDeliveryInstructionsFormChanged. The component keeps only error state, as saveable string
 * resource ids where null means no error. Setting validateInput to true runs a validation pass
 * that fills these errors and reports the outcome through onFieldsValidated. Editing a field
 * clears its own error again.
 */
package app.instructions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.phone.input.FloorInputFieldKt.FloorInputField
import app.phone.input.InputFieldKt.InputFieldBody
import app.ui.parcel.AnimatedVerticalVisibility
import app.ui.texts.BodySmallTexts.BodySmallErrorText
import app.ui.texts.TitleTexts.TitleBlackRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructionsForm
import no.brarafen.sporing.controller.model.homeDelivery.PortType
import selectioncontrols.TextCheckboxesKt.TextCheckbox
import selectioncontrols.TextRadioButtonKt.TextRadioButton

@Composable
fun ProvideApartmentInstructions(
    deliveryInstructionsForm: DeliveryInstructionsForm,
    onDeliveryInstructionsFormChanged: (DeliveryInstructionsForm) -> Unit,
    validateInput: Boolean,
    onFieldsValidated: (Boolean) -> Unit,
) {

    // True only for PHONE or CODE, and false when no port type is chosen. It decides both whether
    // port details are required and whether their field is shown.
    val shouldShowError = derivedStateOf {
        deliveryInstructionsForm.portType?.isAnyOf(PortType.PHONE, PortType.CODE) ?: false
    }

    var floorError by rememberSaveable {
        mutableStateOf<Int?>(null)
    }
    var portTypeError by rememberSaveable {
        mutableStateOf<Int?>(null)
    }
    var codeOrPhoneError by rememberSaveable {
        mutableStateOf<Int?>(null)
    }

    // Validates all fields whenever validation is requested and reports the result
    LaunchedEffect(validateInput) {
        // The effect restarts only when validateInput changes value, and a false value does
        // nothing.
        if (validateInput) {
            if (deliveryInstructionsForm.floor.isBlank()) {
                floorError = 0x7f11031c
            }

            if (deliveryInstructionsForm.portType == null) {
                portTypeError = 0x7f110323
            }

            if (deliveryInstructionsForm.portDetails.isBlank() && shouldShowError.value) {
                // Only CODE picks the first message, and any other required type picks the second.
                codeOrPhoneError = if (deliveryInstructionsForm.portType == PortType.CODE)
                    0x7f110321
                else
                    0x7f110326
            }
            // The result also reflects errors left from earlier passes. For example, a blank floor
            // with CODE chosen and empty details sets two errors and reports false.
            onFieldsValidated(
                floorError == null &&
                        portTypeError == null &&
                        codeOrPhoneError == null
            )
        }
    }

    FloorInputField(
        deliveryInstructionsForm.floor,
        { floor: Any? ->
            onDeliveryInstructionsFormChanged(deliveryInstructionsForm.copy(floor = floor as String))
            // Clears the floor error as soon as the user types, without waiting for the next
            // validation.
            floorError = null
        },
        floorError?.let { stringResource(id = it) },
        ImeAction.b.b(),
        PaddingValues(vertical = 16.dp),
        currentComposer, 0
    )

    TextCheckbox(
        stringResource(id = 0x7f11031f),
        deliveryInstructionsForm.lift,
        false, null,
        { _: Any? ->
            onDeliveryInstructionsFormChanged(deliveryInstructionsForm.copy(lift = !deliveryInstructionsForm.lift))

        },
        currentComposer, 0, 12
    )

    Spacer(modifier = Modifier.height(32.dp))

    TitleBlackRes(0x7f110329, null, null, currentComposer, 0, 6)
    TextRadioButton(
        deliveryInstructionsForm.portType == PortType.CODE,
        stringResource(id = 0x7f110320),
        PaddingValues(top = 16.dp),
        null,
        {
            onDeliveryInstructionsFormChanged(deliveryInstructionsForm.copy(portType = PortType.CODE))
            // Only the port type error is cleared, so a code or phone error stays when switching
            // between CODE and PHONE.
            portTypeError = null
        },
        currentComposer, 0, 8
    )

    TextRadioButton(
        deliveryInstructionsForm.portType == PortType.PHONE,
        stringResource(id = 0x7f110325),
        PaddingValues(top = 16.dp),
        null,
        {
            onDeliveryInstructionsFormChanged(deliveryInstructionsForm.copy(portType = PortType.PHONE))
            portTypeError = null
        },
        currentComposer, 0, 8
    )

    TextRadioButton(
        deliveryInstructionsForm.portType == PortType.NONE,
        stringResource(id = 0x7f110324),
        PaddingValues(top = 16.dp),
        null,
        {
            onDeliveryInstructionsFormChanged(deliveryInstructionsForm.copy(portType = PortType.NONE))
            portTypeError = null
            // NONE hides the details field and makes it optional, so its error is cleared too.
            codeOrPhoneError = null
        },
        currentComposer, 0, 8
    )

    AnimatedVerticalVisibility(
        visible = portTypeError != null
    ) {
        // Shows the same message that validation stores in portTypeError, whichever id it holds.
        BodySmallErrorText(stringResource(id = 0x7f110323), null, null, currentComposer, 0, 6)

    }

    AnimatedVerticalVisibility(
        visible = shouldShowError.value
    ) {

        val portTypeString = when (deliveryInstructionsForm.portType) {
            // The field label follows the chosen port type.
            PortType.CODE -> stringResource(id = 0x7f110322)
            PortType.PHONE -> stringResource(id = 0x7f110328)
            else -> ""
        }

        // Limited to 100 characters; editing clears the code or phone error.
        // Defaulted (mask 64180): enabled, autofill, visual transformation, keyboard actions,
        // filter, leading icon, trailing content, focus requester, single line, focus callback.
        InputFieldBody(
            deliveryInstructionsForm.portDetails,
            portTypeString,
            false,
            codeOrPhoneError?.let { stringResource(id = it) },
            null, null,
            KeyboardOptions(imeAction = ImeAction.b.b()),
            null,
            100,
            null,
            PaddingValues(top = 16.dp, bottom = 32.dp),
            null, null, null, false, null,
            { portDetails: Any? ->
                onDeliveryInstructionsFormChanged(
                    deliveryInstructionsForm.copy(
                        portDetails = portDetails as String
                    )
                )
                // Editing the details clears their error at once, like the floor field.
                codeOrPhoneError = null
            },
            currentComposer, 0, 0, 64180
        )
    }

    AnimatedVerticalVisibility(
        visible = deliveryInstructionsForm.portType == PortType.PHONE
    ) {
        // Extra hint shown only while PHONE is selected.
        Text(
            fontSize = 14.sp,
            text = stringResource(id = 0x7f110c60),
            color = Color(0xFF767676)
        )
    }
}
