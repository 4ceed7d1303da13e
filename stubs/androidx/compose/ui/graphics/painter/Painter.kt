// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.painter.Painter): nothing is
// drawn; a painter keeps the resource it stands for, which images and icons record in the tree.
package androidx.compose.ui.graphics.painter

abstract class Painter {
    // drawing state, as the real Painter keeps: unstable to the Compose compiler, so composables taking a painter
    // compare it by instance, as the app's callers expect (they pass it flagged unstable)
    private var alpha: Float = 1f
    /** The drawable resource id this painter shows, 0 when it has none. */
    open val resourceId: Int get() = 0
    /** The painter's own size; Java callers read it packed (k). */
    open val intrinsicSize: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size(0L)
    fun k(): Long = intrinsicSize.packed
}

class ResourcePainter(override val resourceId: Int) : Painter() {
    override fun toString() = "Painter(res=0x" + Integer.toHexString(resourceId) + ")"
}
