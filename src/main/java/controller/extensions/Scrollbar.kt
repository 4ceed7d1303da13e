package controller.extensions

import androidx.compose.ui.Modifier

/** The vertical scroll with its scrollbar (ScrollbarModifierExtensionsKt), in its default colour, as the Kotlin callers call it. */
fun Modifier.scrollbar(): Modifier = ScrollbarModifierExtensionsKt.`verticalScrollBarWithColor$default`(this, 0L, 1, null)
