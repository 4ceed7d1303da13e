@file:JvmName("ImageTextCardKt")

package cards

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.parcel.TitleAndMessageViewKt
import elvitix.DrawableRequest

/** A card showing an image beside a title and a text; tapping anywhere on it runs [onClick]. */
@Composable
fun ImageTextCard(image: DrawableRequest, title: String, text: String, onClick: () -> Unit) {
    Card(onClick = onClick) {
        TitleAndMessageViewKt.TitleAndTextView(title, text, image, null, currentComposer, 0, 8)
    }
}
