// Stand-in for Jetpack Compose UI vector images: an icon is known by its name.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) { override fun toString() = name }
