@file:JvmName("AndroidView_androidKt")
// Stand-in for Jetpack Compose UI view interop (androidx.compose.ui.viewinterop.AndroidView): records a node
// that holds the Android view made by the factory (made once, kept across recompositions), and runs update
// first, so a click listener that update sets makes the node clickable. The view gets the default
// layout params that the real holder view gives it when it adds the view.
// The view is measured and laid out with the size its node is given.
// A click on the node clicks the view when the view has a click listener.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context).also { if (it.layoutParams == null) it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) } }
    update(view)
    val node = LayoutNode("AndroidView").also { it.value = view.javaClass.simpleName
        it.modifier = modifier.then(Modifier.PlacedElement(everyPass = true) { s -> val w = (s shr 32).toInt(); val h = s.toInt()
            if (view.width != w || view.height != h) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, w, h) } })
        if (view.hasOnClickListeners()) it.onClick = { view.performClick() } }
    currentComposer.createNode { node }
    currentComposer.endNode()
}
