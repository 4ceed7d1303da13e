/*
 * Renders a phone number field: a country selector button, a text field for the national number,
 * and a bottom sheet for picking the country. It keeps no number of its own; each edit or country
 * pick is reported through onValueChange as a new TypedPhoneNumber, and the caller passes it back
 * in. A remembered selectedCountryId holds the resource id of the text shown under the field. It
 * is set from PhoneNumberValidator when listening starts or the country changes, replaced by
 * defaultSelectedCountryId when one is given, and cleared on every keystroke.
 */
@file:JvmName("PhoneNumberInputKt")

package app.phone.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.R
import app.bottomsheet.BottomSheet
import app.bottomsheet.CountrySelector
import app.bottomsheet.rememberBottomSheetState
import app.validation.PhoneNumberValidator
import kotlinx.coroutines.launch

@Composable
fun PhoneNumberInput(
    typedPhoneNumber: TypedPhoneNumber,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportIdBasedSelection: Boolean = false,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    listenActiveCountry: Boolean = false,
    defaultSelectedCountryId: Int? = null,
    onValueChange: (TypedPhoneNumber) -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    // A null national number shows as an empty field.
    val inputValue = typedPhoneNumber.nationalNumber?.toString().orEmpty()
    // Matches any character that is not an ASCII digit, so pasted text such as "+47 12" is reduced
    // to "4712".
    val filter = Regex("[^0-9]")
    val sheetState = rememberBottomSheetState()

    // Picking a country reports a number with the new country but the old national number, then
    // hides the sheet.
    BottomSheet(
        state = sheetState,
        sheetContent = {
            PickCountryCodeBottomSheetKt.PickCountryCodeBottomSheet({ phoneNumber ->
                onValueChange(
                    TypedPhoneNumber(
                        phoneNumber as Country,
                        typedPhoneNumber.nationalNumber,
                    )
                )
                sheetState.animateHide(coroutineScope)
            }, currentComposer, 0)
        }
    )

    // Returns null when no number has been typed and id-based selection is off, so nothing shows
    // under an empty field; otherwise the validator's mask id is used.
    fun resolveInitialId(): Int? {
        return if (typedPhoneNumber.nationalNumber == null && !supportIdBasedSelection) null
        else PhoneNumberValidator.calculateMaskId(typedPhoneNumber)
    }

    /**
     * String resource id of the message shown below the input, or null when no message is shown.
     */
    val selectedCountryId = remember { mutableStateOf(resolveInitialId()) }
    // This runs on every recomposition, so a non-null default overrides any id the effects below
    // have set.
    defaultSelectedCountryId?.apply {
        selectedCountryId.value = this
    }
    // This runs on first composition and whenever the flag changes, but only recomputes the id
    // while the flag is true.
    LaunchedEffect(listenActiveCountry) {
        if (listenActiveCountry) {
            selectedCountryId.value = resolveInitialId()
        }
    }

    // The first run of the effect below only sets this flag, so the initial country does not
    // replace the id from resolveInitialId. The flag is saveable, so after the state is restored
    // it is already true and the first run does recompute.
    val pendingCountryChange = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(typedPhoneNumber.country) {
        if (pendingCountryChange.value) {
            selectedCountryId.value = PhoneNumberValidator.calculateMaskId(typedPhoneNumber)
        }
        pendingCountryChange.value = true
    }

    val density = LocalDensity.current
    // Stays 0.dp until the selector has been measured, so widthIn adds no minimum width before
    // then.
    val countrySelectorMinSizeDp = remember { mutableStateOf(0.dp) }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
        ) {

            CountrySelector(
                text = "${typedPhoneNumber.country.countryCode}",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        // Measure the selector width only once
                        if (countrySelectorMinSizeDp.value == 0.dp)
                            // For example, 300 px at density 2.0 gives 150.dp. Fixing this as the
                            // minimum width keeps the selector from shrinking when a shorter
                            // country code is chosen.
                            countrySelectorMinSizeDp.value = with(density) {
                                layoutCoordinates.size.width.toDp()
                            }
                    }
                    .widthIn(min = countrySelectorMinSizeDp.value),
                enabled = enabled,
                isError = false,
                onClick = {
                    keyboardController?.hide()
                    coroutineScope.launch { sheetState.show() }
                }
            )
            // The message below the input is the field's error text.
            val supportingText = selectedCountryId.value?.let {
                // Resolved on each recomposition from the current id; a null id gives no text.
                stringResource(it)
            }
            InputFieldKt.InputField(
                inputValue,
                stringResource(R.string.phone_number),
                enabled,
                { _: Any? -> supportingText },
                AutofillType.PhoneNumber,
                PhoneVisualTransformation(typedPhoneNumber.country.regionCode),
                keyboardOptions.copy(keyboardType = KeyboardType.Phone),
                keyboardActions,
                12,
                { it: Any? -> filter.replace(it as String, "") },
                PaddingValues(0.dp, 0.dp),
                true,
                null,
                {
                    // Any edit clears the message before the change is reported. Text with no
                    // digits gives a null national number, because toLongOrNull returns null for
                    // an empty string.
                    selectedCountryId.value = null
                    onValueChange(
                        typedPhoneNumber.copy(
                            typedPhoneNumber.country, (it as String).toLongOrNull()
                        )
                    )
                },
                currentComposer, 0, 0, 4096
            )
        }

    }

}
