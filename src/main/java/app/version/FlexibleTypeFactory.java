/*
 * Declares a factory that builds a U_2 from a q_2, an id string and two f0_2 bounds. It also
 * supplies a singleton implementation that throws IllegalArgumentException on every call.
 */
package app.version;

import N8.q_2;
import i9.U_2;
import i9.f0_2;

public interface FlexibleTypeFactory {
    U_2 createFlexibleType(q_2 proto, String flexibleId, f0_2 lowerBound, f0_2 upperBound);

    /**
     * Any call fails at once, so this fits only where a factory must be supplied but
     * createFlexibleType is never reached.
     */
    public static final class ThrowingFlexibleTypeFactory implements FlexibleTypeFactory {
        public static final ThrowingFlexibleTypeFactory INSTANCE = new ThrowingFlexibleTypeFactory();

        private ThrowingFlexibleTypeFactory() {
        }

        @Override
        public U_2 createFlexibleType(q_2 proto, String flexibleId, f0_2 lowerBound, f0_2 upperBound) {
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}
