package mapstyle

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import no.brarafen.sporing.controller.R

/** Colours drawn on the maps outside Compose. */
object MapColors {
    /** The user's location marker takes the app's primary colour. */
    fun userLocationColor(context: Context): Color = Color(ContextCompat.getColor(context, R.color.colorPrimary))
}
