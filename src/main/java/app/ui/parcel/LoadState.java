/*
 * Closed set of page loading states: Initializing, Loading with a progress fraction, and Finished.
 * The private constructor limits subclasses to the nested ones. Initializing and Finished are
 * singletons compared by type, while Loading compares its progress value.
 */
package app.ui.parcel;

public abstract class LoadState {

    /**
     * This marker constructor only forwards to the private one, and the nested states pass null.
     */
    public LoadState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class Finished extends LoadState {
        public static final Finished INSTANCE = new Finished();

        private Finished() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Finished;
        }

        public int hashCode() {
            // A fixed hash stays consistent with equals, since every Finished is equal to every
            // other.
            return -1381638930;
        }

        public String toString() {
            return "Finished";
        }
    }

    public static final class Initializing extends LoadState {
        public static final Initializing INSTANCE = new Initializing();

        private Initializing() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Initializing;
        }

        public int hashCode() {
            return -1596341559;
        }

        public String toString() {
            return "Initializing";
        }
    }

    public static final class Loading extends LoadState {
        /**
         * Holds the fraction of the load. The web clients set 0 at page start and otherwise
         * newProgress / 100, so 45 becomes 0.45.
         */
        private final float progress;

        public Loading(float progress) {
            super(null);
            this.progress = progress;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with
            // Float.hashCode below.
            return Float.compare(this.progress, ((Loading) obj).progress) == 0;
        }

        public int hashCode() {
            return Float.hashCode(this.progress);
        }

        public String toString() {
            return "Loading(progress=" + this.progress + ")";
        }
    }

    private LoadState() {
    }
}
