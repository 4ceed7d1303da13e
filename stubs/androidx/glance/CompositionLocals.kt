// Stand-in for androidx.glance's CompositionLocalsKt: what a widget's composition is given (see Glance.kt).
package androidx.glance

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { throw IllegalStateException("No Glance context") }
/** The size the widget is composed for (a DpSize of its size mode). */
val LocalSize: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
val LocalGlanceId: ProvidableCompositionLocal<GlanceId?> = staticCompositionLocalOf { null }
val LocalState: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
