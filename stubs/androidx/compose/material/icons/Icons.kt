// Stand-in for androidx.compose.material:material-icons: icons known by name.
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
    object Rounded
    val Default = Filled
}
