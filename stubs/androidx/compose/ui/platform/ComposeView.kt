// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform.ComposeView): a view that hosts a
// composition. It composes as soon as content is set and keeps the tree of what is shown; nothing
// is drawn. Its nodes are given its size (the display's until it is laid out). The composition ends when the hosting lifecycle is destroyed.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalsContext
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class ComposeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** The constructor with defaults as Java callers reach it (mask of the defaulted arguments, marker). */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) :
        this(context, if (mask and 2 != 0) null else attrs, if (mask and 4 != 0) 0 else defStyleAttr)

    var composition: Composition? = null; private set

    /** The tree of what this view shows now. */
    val tree: LayoutNode? get() = composition?.root

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        val owner = findOwner<LifecycleOwner>(context)
        val values = listOfNotNull<ProvidedValue<*>>(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
            LocalView provides this,
            LocalSoftwareKeyboardController provides ViewSoftwareKeyboardController(this),
            owner?.let { LocalLifecycleOwner provides it },
            findOwner<OnBackPressedDispatcherOwner>(context)?.let { LocalOnBackPressedDispatcherOwner provides it },
        )
        val base = parentLocals ?: CompositionLocalMap.Empty
        val c = Composition(base.plus(values.toTypedArray()))
        composition = c
        c.hostSize = { if (width > 0 && height > 0) (width.toLong() shl 32) or height.toLong()
            else resources.displayMetrics.let { (it.widthPixels.toLong() shl 32) or it.heightPixels.toLong() } }
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) c.dispose() })
        c.setContent(content)
    }

    /** The composition whose CompositionLocals this view's content sees (as when hosted inside it). */
    fun setParentCompositionContext(parent: CompositionContext?) { parentLocals = (parent as? CompositionLocalsContext)?.locals }
    private var parentLocals: CompositionLocalMap? = null

    fun disposeComposition() { composition?.dispose() }
    fun setViewCompositionStrategy(strategy: Any?) {}

    companion object {
        inline fun <reified T> findOwner(context: Context): T? {
            var c: Context? = context
            while (c != null) { if (c is T) return c; c = (c as? ContextWrapper)?.baseContext }
            return null
        }
    }
}
