// Stand-in for the page-background Modifier helper whose colour may be left out (called as
// background$default); nothing is drawn, so it returns its input. Left out (bit 0 of mask set),
// the colour is transparent.
@file:JvmName("BackgroundExtraKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@JvmName("background\$default")
fun pageBackgroundDefault(modifier: Modifier, color: Long, mask: Int, marker: Any?): Modifier =
    modifier.background(if (mask and 1 != 0) Color.Transparent else Color(color))
