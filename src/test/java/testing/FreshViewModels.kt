package testing

import androidx.lifecycle.ViewModelProvider

/** Lifecycle's view model factory keeps the first test's application in a static; each test starts afresh. */
fun freshViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}
