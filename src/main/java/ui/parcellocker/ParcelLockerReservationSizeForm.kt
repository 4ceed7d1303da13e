/*
 * Shows three numeric inputs for a parcel's height, width and length, with an info card below that
 * compares the entry against the parcel locker's smallest compartment. The form holds no state of
 * its own. Each edit copies reservationSize with the changed dimension and clears that dimension's
 * error, then passes the copy to onSizeChanged; the caller must feed it back before it shows.
 * SizeInputField turns typed text into Int? through DigitsOnlyFilter and toIntOrNull. The card
 * switches between a too-big warning and the smallest compartment's dimensions whenever
 * isTooBigForParcelLocker changes its result.
 */
package ui.parcellocker

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.phone.input.InputFieldKt
import androidx.compose.ui.text.AnnotatedString
import no.brarafen.sporing.R
import app.ui.texts.BodyTexts.BodyBlackTextRes
import no.brarafen.sporing.controller.model.parcel.elements.DimensionsValues
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationSize
import lorlevel.InfoMessageCardKt.InfoMessageCardSlots
import lorlevel.InfoMessageCardKt.InfoMessageCardText

@Composable
fun ParcelLockerReservationSizeForm(
    reservationSize: ParcelLockerReservationSize,
    parcelLockerGeneralData: ParcelLockerGeneralData?,
    onSizeChanged: (ParcelLockerReservationSize) -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        BodyBlackTextRes(R.string.choose_parcel_locker_size_label, null, null, currentComposer, 0, 6)
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each edit clears only this dimension's error, so a stale message disappears while
            // typing. Errors on the other two fields stay until the caller changes them.
            SizeInputField(
                labelRes = R.string.height,
                value = reservationSize.height,
                errorMessage = reservationSize.heightErrorMessage,
                isLast = false,
                onValueChange = {
                    onSizeChanged(reservationSize.copy(height = it, heightErrorMessage = null))
                }
            )
            SizeInputField(
                labelRes = R.string.width,
                value = reservationSize.width,
                errorMessage = reservationSize.widthErrorMessage,
                isLast = false,
                onValueChange = {
                    onSizeChanged(reservationSize.copy(width = it, widthErrorMessage = null))
                }
            )
            // isLast gives this field a Done keyboard action instead of Next, so the Next chain
            // ends after the third field.
            SizeInputField(
                labelRes = R.string.length,
                value = reservationSize.length,
                errorMessage = reservationSize.lengthErrorMessage,
                isLast = true,
                onValueChange = {
                    onSizeChanged(reservationSize.copy(length = it, lengthErrorMessage = null))
                }
            )
        }

        // The too-big check receives the locker data even when it is null, and Crossfade animates
        // between the two card contents whenever its result flips.
        Crossfade(
            targetState = reservationSize.isTooBigForParcelLocker(parcelLockerGeneralData),
            label = "isTooBigForParcelBox"
        ) {
            // The smallest compartment is the first entry after sorting smallest first. If the
            // locker data is null or has no categories, the lambda returns early and no card is
            // drawn, even when the check reports too big.
            val smallestCompartment = parcelLockerGeneralData
                ?.getCompartmentCategoriesSortedSmallestFirst()
                ?.firstOrNull()
                ?.dimensions ?: return@Crossfade

            // The warning passes height, width and length in cm in that order, so the placeholders
            // in the resource string must follow the same order.
            if (it) {
                InfoMessageCardText(
                    null,
                    AnnotatedString(
                        stringResource(
                            R.string.send_from_parcel_locker_dimensions_too_big_text,
                            smallestCompartment.heightInCm,
                            smallestCompartment.widthInCm,
                            smallestCompartment.lengthInCm,
                        )
                    ),
                    null, null, PaddingValues(bottom = 16.dp), null, currentComposer, 0, 45
                )
            } else {
                // The top slot lists the smallest compartment's dimensions with the h/w/l label
                // and its cm unit string.
                val topText: @Composable () -> Unit = {
                    DimensionsValues(
                        smallestCompartment,
                        stringResource(R.string.send_from_parcel_locker_h_w_l),
                        stringResource(R.string.send_from_parcel_locker_h_w_l_cm)
                    )
                }
                // An empty message slot leaves the card with only the dimension line.
                val noMessage: @Composable () -> Unit = {}
                InfoMessageCardSlots(
                    topText as Function2<*, *, *>, noMessage as Function2<*, *, *>,
                    null, null, PaddingValues(bottom = 16.dp), null, currentComposer, 0, 44
                )
            }
        }
    }

}

/**
 * The RowScope receiver lets the column use weight(1f), so the three fields share the row's width
 * equally after the 8 dp gaps.
 */
@Composable
fun RowScope.SizeInputField(
    @StringRes labelRes: Int,
    value: Int?,
    errorMessage: String?,
    isLast: Boolean,
    onValueChange: (Int?) -> Unit
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Text is filtered to digits before toIntOrNull. Empty text, or a number past Int range
        // such as "3000000000", reports null. "007" reports 7.
        // The error is handed in from the form; the getter only returns it.
        val errorGetter: (String) -> String? = { errorMessage }
        // A null value shows as empty text. Clearing the field sends onValueChange(null), and the
        // empty text comes back from the caller as null again.
        InputFieldKt.InputField(
            (value?.toString() ?: ""),
            stringResource(labelRes),
            true,
            errorGetter,
            null,
            null,
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = if (isLast) ImeAction.Done else ImeAction.Next,
            ),
            null,
            0,
            DigitsOnlyFilter,
            null,
            false,
            null,
            { it: String -> onValueChange(it.toIntOrNull()) },
            currentComposer, 0, 0, 7600
        )
    }
}
