// Stand-in for the renamed facades of Compose geometry (androidx.compose.ui.geometry), one class per
// renamed name below; sizes, offsets and corner radii are two floats packed in a long.
package F0;

final class Pack {
    static long of(float a, float b) { return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL); }
    static float first(long p) { return Float.intBitsToFloat((int) (p >> 32)); }
    static float second(long p) { return Float.intBitsToFloat((int) p); }
}
