/*
 * Diagnostics are ordered by severity, then by suppression.
 */
package diagnostics;

import kotlin.jvm.internal.Intrinsics;

public abstract class Diagnostic implements Comparable {
    public abstract Severity getSeverity();

    public abstract boolean isSuppressed();

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not a Diagnostic.
        return compareDiagnostics((Diagnostic) other);
    }

    public int compareDiagnostics(Diagnostic other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int compareTo = getSeverity().compareTo(other.getSeverity());
        // Severity order follows declaration, WARNING < ERROR < HIDDEN. At equal severity a
        // suppressed diagnostic sorts before an unsuppressed one.
        return (compareTo != 0 || isSuppressed() == other.isSuppressed()) ? compareTo : (isSuppressed() ? -1 : 1);
    }
}
