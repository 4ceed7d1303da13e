// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform.CompositionLocalsKt): the density, the
// focus manager and the URI handler of a hosted composition, with plain defaults.
@file:JvmName("CompositionLocalsKt")
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f, 1f) }
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { FocusManager.None }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf { UriHandler { } }

/** Opens a URI (the stand-in keeps the last one asked for). */
fun interface UriHandler { fun openUri(uri: String); fun a(uri: String) = openUri(uri) }

// short names: g = LocalDensity, h = LocalFocusManager, q = LocalUriHandler
@JvmName("g") fun localDensityShortName() = LocalDensity
@JvmName("h") fun localFocusManagerShortName() = LocalFocusManager
@JvmName("q") fun localUriHandlerShortName() = LocalUriHandler
