/*
 * Shows up to three address suggestions in a popup menu under an anchor composable that the caller
 * supplies. AddressSuggestion places the anchor and hands the list and both callbacks to DropDown,
 * which draws nothing when the list is empty. A suggestion without street numbers is a plain menu
 * item that reports the whole suggestion when clicked. A suggestion with street numbers shows a
 * wrapping grid of tappable numbers and reports a copy holding only the chosen number. The menu is
 * always expanded while it has items, so the caller hides it by emptying the list after
 * onDismissSuggestions.
 */
@file:JvmName("AddressSuggestionKt")

package addresssuggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.BodySmallTexts.BodySmallBlackText
import app.ui.texts.TextModifier
import androidx.compose.runtime.currentComposer
import controller.extensions.NumberExtensionsKt
import no.brarafen.sporing.controller.model.send.addressSuggestion.SuggestedAddress

@Composable
fun AddressSuggestion(
    suggestedAddresses: List<SuggestedAddress>,
    onSuggestionClicked: (SuggestedAddress) -> Unit,
    onDismissSuggestions: () -> Unit,
    anchorElement: @Composable () -> Unit
) {
    // The anchor comes first in the column, so the menu is laid out after it and stretches to the
    // full available width.
    Column(modifier = Modifier.fillMaxWidth()) {
        anchorElement()
        DropDown(suggestedAddresses, onSuggestionClicked, onDismissSuggestions)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DropDown(
    suggestions: List<SuggestedAddress>,
    onSuggestionClicked: (SuggestedAddress) -> Unit,
    onDismissSuggestions: () -> Unit
) {
    // Returning early here means no popup is created for an empty list.
    if (suggestions.isEmpty()) return

    // Clipping is turned off so the popup is not clipped to the window bounds.
    DropdownMenu(
        expanded = true,
        onDismissRequest = onDismissSuggestions,
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        properties = PopupProperties(
            clippingEnabled = false
        )
    ) {
        // Only the first three suggestions are shown, and the rest are dropped.
        suggestions.take(3).forEach { suggestion ->
            if (suggestion.streetNumbers.isEmpty()) {
                DropdownMenuItem(
                    text = {
                        BodyBlackText(suggestion.suggestion, null, null, currentComposer, 0, 6)
                    },
                    onClick = { onSuggestionClicked(suggestion) }
                )
            } else {
                // First measured width, used to bound the street number list
                var width by remember { mutableStateOf<Int?>(null) }

                // The first frame has no width yet, so both bounds are Unspecified. After that, a
                // measured 400 px that pxToDp turns into 200 gives a max of 168dp and a min of
                // 140dp. Only the first size is kept. If it were updated on every resize, the max
                // would be worked out from a size that had already shrunk by 32dp.
                Column(modifier =
                    Modifier
                        .onSizeChanged { if (width==null){width = it.width} }
                        .sizeIn(
                            maxWidth =  width?.let { Dp(NumberExtensionsKt.pxToDp(it, currentComposer, 0)) - 32.dp } ?: Dp.Unspecified,
                            minWidth = width?.let { Dp(NumberExtensionsKt.pxToDp(it, currentComposer, 0)) * 0.7f } ?: Dp.Unspecified)
                ) {
                    BodySmallBlackText(suggestion.suggestion, TextModifier().paddingSymmetric(8f, 0f), null, currentComposer, 0, 4)
                    Spacer(modifier = Modifier.height(8.dp))
                    // maxItemsInEachRow is unbounded, so rows wrap only when the width runs out.
                    FlowRow(
                        horizontalArrangement = Arrangement.Start,
                        verticalArrangement = Arrangement.Top,
                        maxItemsInEachRow = Integer.MAX_VALUE
                    ) {

                        // At most 21 street numbers are shown, each as a 48dp square tap target.
                        suggestion.streetNumbers.take(21).forEach { streetNumber ->
                            Box(
                                modifier =
                                    Modifier
                                        .size(48.dp)
                                        .clickable {
                                            // The callback receives the suggestion narrowed to the
                                            // single tapped number, not its full list.
                                            onSuggestionClicked(suggestion.copy(streetNumbers = listOf(streetNumber)))
                                        },
                                contentAlignment = Alignment.Center
                            ) {
                                BodyBlackText(streetNumber, null, null, currentComposer, 0, 6)
                            }
                        }
                    }
                }
            }
        }
    }
}
