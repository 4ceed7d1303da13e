// Stand-in for firebase-common-ktx's `Firebase` object (renamed h6.a_2): the receiver that the
// Firebase service getters (analytics, remote config) are called on.
package h6;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
