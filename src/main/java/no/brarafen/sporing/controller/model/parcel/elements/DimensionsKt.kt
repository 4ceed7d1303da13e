/*
 * Renders parcel dimensions as length×width×height in centimetres inside a wrapping FlowRow, with
 * optional prefix and postfix words. DimensionsValues builds one spoken sentence for screen
 * readers, then draws each piece through the caller's textStyle lambda with MultiplyIcon between
 * the numbers; the previews show the default and an italic style.
 */
@file:JvmName("DimensionsKt")

package no.brarafen.sporing.controller.model.parcel.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import no.brarafen.sporing.R.drawable
import no.brarafen.sporing.R.string

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DimensionsValues(
    dimensions: Dimensions,
    prefix: String? = null,
    postfix: String? = null,
    textStyle: @Composable (String) -> Unit = lambda4
) {
    // The spoken text mirrors the visible one. For Dimensions(10, 15, 20) with no prefix or
    // postfix, it becomes 10×15×20, then a space, the cm string and a period.
    val sr = StringBuilder()
    if (prefix != null) {
        sr.append(prefix)
        sr.append(" ")
    }
    sr
        .append("${dimensions.lengthInCm}×${dimensions.widthInCm}×${dimensions.heightInCm}")
        .append(" ").append(stringResource(string.cm))
    // A period ends the sentence only when no postfix is given; with a postfix, the text ends with
    // that postfix instead.
    if (postfix == null) {
        sr.append(".")
    } else {
        sr.append(" ").append(postfix)
    }
    val talkback = sr.toString()
    FlowRow(
        modifier = Modifier
            .clearAndSetSemantics {
                contentDescription = talkback
            },
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // Each word is drawn as its own item so FlowRow can wrap between words; consecutive spaces
        // produce empty strings, which are still passed to textStyle.
        prefix?.split(" ")?.forEach {
            textStyle(it)
        }
        textStyle("${dimensions.lengthInCm}")
        MultiplyIcon()
        textStyle("${dimensions.widthInCm}")
        MultiplyIcon()
        textStyle("${dimensions.heightInCm}")
        textStyle(stringResource(string.cm))
        postfix?.split(" ")?.forEach {
            textStyle(it)
        }
    }
}

@Composable
private fun RowScope.MultiplyIcon() {
    Icon(
        painter = painterResource(id = drawable.ic_multiply_24),
        contentDescription = "×",
        modifier = Modifier
            .size(8.dp)
            .align(Alignment.CenterVertically),
        tint = MaterialTheme.colors.onSurface
    )
}

@Preview("nb-NO")
@Composable
private fun PreviewDimensionsValues() {
    AppTheme {
        // No textStyle is passed, so the default body text style is used.
        DimensionsValues(
            dimensions = Dimensions(10, 15, 20)
        )
    }
}

@Preview("nb-NO")
@Composable
private fun PreviewDimensionsValuesWithStyle() {
    AppTheme {
        DimensionsValues(
            dimensions = Dimensions(10, 15, 20),
            prefix = "Dimensions of this parcel are",
            postfix = "(L-W-H)"
        ) { text ->
            Text(text = text, fontStyle = FontStyle.Italic)
        }
    }
}
