// Stand-in for androidx.activity:activity-compose: setContent hosts a composition in the activity's
// content view; back handling through the activity's OnBackPressedDispatcher.
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(this)
    if (existing == null) setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    view.setContent(content)
}
