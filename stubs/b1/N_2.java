// Stand-in for the renamed facade of Compose's TextRangeKt (androidx.compose.ui.text): a = TextRange(index), b = TextRange(start, end), packed.
package b1;

public final class N_2 {
    public static long a(int index) { return b(index, index); }
    public static long b(int start, int end) { return ((long) start << 32) | (end & 0xffffffffL); }
}
