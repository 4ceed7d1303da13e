// Stand-in for androidx.compose.material:material-icons (filled set): the icons the project names.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("Filled.ArrowBack")
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
