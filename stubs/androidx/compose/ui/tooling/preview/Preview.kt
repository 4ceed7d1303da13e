// Stand-in for the Compose tooling preview annotation (androidx.compose.ui.tooling.preview): marks
// a composable for the IDE's preview; nothing reads it at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview(
    val name: String = "", val group: String = "", val apiLevel: Int = -1, val widthDp: Int = -1, val heightDp: Int = -1,
    val locale: String = "", val fontScale: Float = 1f, val showSystemUi: Boolean = false, val showBackground: Boolean = false,
    val backgroundColor: Long = 0, val uiMode: Int = 0, val device: String = "",
)
