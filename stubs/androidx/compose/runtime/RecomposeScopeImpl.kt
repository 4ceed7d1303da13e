// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.RecomposeScopeImplKt): the changed
// flags a restarted composable passes on.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
fun a(flags: Int): Int = flags
