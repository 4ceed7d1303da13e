// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform.ComposeView): a view that hosts a
// composition. It composes as soon as content is set and keeps the tree of what is shown; nothing
// is drawn. The composition ends when the hosting lifecycle is destroyed.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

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
            owner?.let { LocalLifecycleOwner provides it },
            findOwner<OnBackPressedDispatcherOwner>(context)?.let { LocalOnBackPressedDispatcherOwner provides it },
        )
        val c = Composition(CompositionLocalMap.Empty.plus(values.toTypedArray()))
        composition = c
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) c.dispose() })
        c.setContent(content)
    }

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
