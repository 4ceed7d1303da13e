// Stand-in for com.google.maps.android.compose under the renamed (R8) class names the project's Java files call.
@file:Suppress("ClassName")
package X6

import com.google.maps.android.compose.MapsJavaForms

/** GoogleMapKt: b = GoogleMap. */
object m_2 { @JvmStatic fun b(vararg a: Any?) = MapsJavaForms.googleMap(*a) }
/** MarkerKt: a = Marker. */
object A0_2 { @JvmStatic fun a(vararg a: Any?) = MapsJavaForms.marker(*a) }
