// Stand-in for androidx.compose.foundation.relocation: nothing is laid out, so everything is
// already in view; a request returns at once.
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

class BringIntoViewRequester { suspend fun bringIntoView(rect: Any? = null) {} }

fun Modifier.bringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): Modifier = this
