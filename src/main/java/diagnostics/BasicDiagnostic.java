/*
 * Diagnostic whose suppression equals isIgnoredByDefault, false unless a subclass overrides it.
 */
package diagnostics;

public abstract class BasicDiagnostic extends Diagnostic {
    public boolean isIgnoredByDefault() {
        return false;
    }

    @Override
    public boolean isSuppressed() {
        return isIgnoredByDefault();
    }
}
