package y9;

public abstract class p_2 {
    // Rethrows the exception unless it belongs to the given owner
    public static final void a(a_2 exception, Object owner) {
        // Owner is compared by identity, not by equals.
        if (exception.a != owner) {
            throw exception;
        }
    }
}
