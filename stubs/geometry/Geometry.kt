// Stand-in for renamed Compose geometry facades (androidx.compose.ui.geometry Offset and Size) that
// the Java drawings call on packed longs: ColorUtils is Offset's x/y and zero, SizeUtils is Size's
// width/height.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

object ColorUtils {
    @JvmStatic fun getX(offset: Long): Float = Offset.o(offset)
    @JvmStatic fun getY(offset: Long): Float = Offset.p(offset)
    fun getClear(): Long = Offset.Zero.packed
}

object SizeUtils {
    @JvmStatic fun width_impl(size: Long): Float = Size.i(size)
    @JvmStatic fun height_impl(size: Long): Float = Size.g(size)
}
