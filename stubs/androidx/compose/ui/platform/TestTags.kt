// Stand-in for Jetpack Compose UI test tags (androidx.compose.ui.platform.TestTagKt): the tag is kept on the
// modifier as a semantics description, so a test finds the node by it.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

fun Modifier.testTag(tag: String): Modifier = then(Modifier.SemanticsElement(tag))
object TestTagKt {
    @JvmStatic fun testTag(modifier: Modifier, tag: String) = modifier.testTag(tag)
    @JvmStatic fun a(modifier: Modifier, tag: String) = modifier.testTag(tag)
}
