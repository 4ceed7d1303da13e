// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform.SoftwareKeyboardController): shows
// and hides the input method for the view that hosts the composition.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

/** The keyboard of a hosting view, through the platform's InputMethodManager. */
class ViewSoftwareKeyboardController(private val view: View) : SoftwareKeyboardController {
    private val imm get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    override fun show() { imm?.showSoftInput(view, 0) }
    override fun hide() { imm?.hideSoftInputFromWindow(view.windowToken, 0) }
}

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { null }
