/*
 * Immutable holder for what PrefCache.write stores: a payload, a max age in seconds, a version
 * string and a must-revalidate flag; the nested Companion builds an empty instance.
 */
package app.prefs;

public final class CacheResponse {
    public static final Companion Companion = new Companion(null);
    private final boolean mustRevalidate;
    private final Object payload;
    private final long maxAge;
    private final String version;

    public CacheResponse(Object payload, long maxAge, String version, boolean mustRevalidate) {
        this.payload = payload;
        this.maxAge = maxAge;
        this.version = version;
        this.mustRevalidate = mustRevalidate;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final long getMaxAge() {
        return this.maxAge;
    }

    public final String getVersion() {
        return this.version;
    }

    public final boolean getMustRevalidate() {
        return this.mustRevalidate;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Null payload, max age -1 and empty version; if passed to PrefCache.write, the -1 sets
         * the expiry one second in the past, so the entry reads as invalid at once.
         */
        public static CacheResponse empty() {
            return new CacheResponse(null, -1L, "", false);
        }
    }
}
