// Stand-in for Jetpack Compose UI resources (androidx.compose.ui.res.painterResource): a painter that
// names its drawable resource (checked to exist in the hosting context's resources).
@file:JvmName("PainterResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    val res = LocalContext.current.resources
    return remember(id) { res.getResourceName(id); ResourcePainter(id) }
}
// short name
@Composable fun d(id: Int): Painter = painterResource(id)
