/*
 * A singleton BooleanProvider whose get returns true on every call.
 */
package app.version;

public final class AlwaysTrueProvider implements BooleanProvider {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    @Override
    public Boolean get() {
        return true;
    }

    private AlwaysTrueProvider() {
    }
}
