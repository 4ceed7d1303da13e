// Stand-in for androidx.glance.unit: a colour for a widget, fixed or from a resource.
package androidx.glance.unit

import androidx.compose.ui.graphics.Color

interface ColorProvider
class FixedColorProvider(val color: Color) : ColorProvider
class ResourceColorProvider(val resId: Int) : ColorProvider
fun ColorProvider(color: Color): ColorProvider = FixedColorProvider(color)
fun ColorProvider(resId: Int): ColorProvider = ResourceColorProvider(resId)
