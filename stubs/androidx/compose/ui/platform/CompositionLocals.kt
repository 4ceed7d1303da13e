// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform): the CompositionLocals a hosted
// composition provides (context, configuration, lifecycle owner, view, density, ...).
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

private fun noLocal(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { noLocal("LocalContext") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { noLocal("LocalConfiguration") }
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { noLocal("LocalLifecycleOwner") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { noLocal("LocalView") }

// short names (AndroidCompositionLocals_androidKt): f = LocalConfiguration, g = LocalContext, i = LocalLifecycleOwner, k = LocalView
fun f() = LocalConfiguration
fun g() = LocalContext
fun i() = LocalLifecycleOwner
fun k() = LocalView
