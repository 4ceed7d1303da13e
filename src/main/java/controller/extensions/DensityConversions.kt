package controller.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [DpExtensionsKt.dpToPx] as the Kotlin pages call it. */
@Composable
fun Dp.dpToPx(): Float = DpExtensionsKt.dpToPx(value, currentComposer, 0)

/** [NumberExtensionsKt.pxToDp] as the Kotlin pages call it. */
@Composable
fun Number.pxToDp(): Dp = NumberExtensionsKt.pxToDp(this, currentComposer, 0).dp
