// Stands in for kotlin.jvm.internal.Intrinsics under the second renamed name f8.p_2 that the
// decompiled files call: the same short members as f8.Intrinsics, handed on to the real class.
package f8;

public final class p_2 extends Intrinsics {
    private p_2() {
    }
}
