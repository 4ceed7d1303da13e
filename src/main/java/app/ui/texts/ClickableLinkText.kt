@file:JvmName("ClickableLinkTextKt")

package app.ui.texts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** A text carrying a link (its URL-annotated part); a click on it calls [onClick]. */
@Composable
fun ClickableLinkText(text: AnnotatedString, padding: PaddingValues = PaddingValues(0.dp), onClick: () -> Unit) {
    ClickableText(text, Modifier.padding(padding)) { offset ->
        if (text.getUrlAnnotations(offset, offset).isNotEmpty()) onClick()
    }
}
