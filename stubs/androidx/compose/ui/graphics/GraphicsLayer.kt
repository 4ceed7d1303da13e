// Stand-in for Jetpack Compose UI graphics layers (androidx.compose.ui.graphics.graphicsLayer): the
// layer's properties are kept on a scope; nothing is drawn, so the modifier returns its input.
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
