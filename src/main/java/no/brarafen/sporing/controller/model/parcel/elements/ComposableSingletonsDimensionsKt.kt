/*
 * Stored composable lambdas that render DimensionsValues with fixed sample dimensions and texts.
 * lambda3 passes lambda2 into DimensionsValues as a slot, so its text is drawn as small black
 * title text.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.texts.BodyTexts.BodyBlackText
import app.ui.texts.TitleSmallTextsKt.titleSmallBlackText

internal val lambda1: @Composable () -> Unit = {
  DimensionsValues(
    Dimensions(59, 44, 50),
    "Pre text",
  )
}

internal val lambda2: @Composable (String) -> Unit = { preText ->
  titleSmallBlackText(preText, null, null, currentComposer, 0, 6)
}

internal val lambda3: @Composable () -> Unit = {
  DimensionsValues(
    Dimensions(59, 44, 50),
    "Something before",
    "and after in style.",
    lambda2,
  )
}

/**
 * Same string-rendering shape as lambda2, but draws the text with BodyBlackText.
 */
internal val lambda4: @Composable (String) -> Unit = { onPreText ->
  BodyBlackText(onPreText, null, null, currentComposer, 0, 6)
}
