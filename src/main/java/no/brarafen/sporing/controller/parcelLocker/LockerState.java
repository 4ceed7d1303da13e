/*
 * Closed set of states for the parcel-locker flow, with every state nested here. Each state
 * without data is a singleton whose equals matches any instance of its class, whose hashCode is a
 * fixed constant and whose toString is its simple name. Error carries a LockerError and compares
 * by it. Steps such as NetworkCheckStep hand out these instances through getState.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LockerState {
    /**
     * Private, so nested states reach it only through the overload below.
     */
    private LockerState() {
    }
    /**
     * Nested states call super(null). The argument is ignored and only selects this overload.
     */
    public LockerState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Singleton state that AttachAddressStep reports. The private constructor keeps INSTANCE as
     * the only instance.
     */
    public static final class AttachAddressLabel extends LockerState {
        @NonNull
        public static final AttachAddressLabel INSTANCE = new AttachAddressLabel();

        private AttachAddressLabel() {
            super(null);
        }

        /**
         * Because INSTANCE is the only instance, this reduces to an identity check, and instanceof
         * makes null unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachAddressLabel)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed value makes equal objects hash alike, as the equals contract requires.
         */
        @Override
        public int hashCode() {
            return 2017080118;
        }

        @NonNull
        @Override
        public String toString() {
            return "AttachAddressLabel";
        }
    }

    /**
     * Singleton state that BluetoothCheckStep reports. Its equality, hash and toString follow the
     * same pattern as AttachAddressLabel.
     */
    public static final class CheckBluetoothAvailable extends LockerState {
        @NonNull
        public static final CheckBluetoothAvailable INSTANCE = new CheckBluetoothAvailable();

        private CheckBluetoothAvailable() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckBluetoothAvailable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2112881810;
        }

        @NonNull
        @Override
        public String toString() {
            return "CheckBluetoothAvailable";
        }
    }

    /**
     * Singleton state that LocationCheckStep reports, compared by type with a constant hash.
     */
    public static final class CheckLocationServicesEnabled extends LockerState {
        @NonNull
        public static final CheckLocationServicesEnabled INSTANCE = new CheckLocationServicesEnabled();

        private CheckLocationServicesEnabled() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckLocationServicesEnabled)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1980917225;
        }

        @NonNull
        @Override
        public String toString() {
            return "CheckLocationServicesEnabled";
        }
    }

    /**
     * Singleton state that NetworkCheckStep reports, compared by type with a constant hash.
     */
    public static final class CheckNetworkAvailable extends LockerState {
        @NonNull
        public static final CheckNetworkAvailable INSTANCE = new CheckNetworkAvailable();

        private CheckNetworkAvailable() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckNetworkAvailable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1079892270;
        }

        @NonNull
        @Override
        public String toString() {
            return "CheckNetworkAvailable";
        }
    }

    /**
     * Singleton state that PermissionCheckStep reports, compared by type with a constant hash.
     */
    public static final class CheckPermissionGranted extends LockerState {
        @NonNull
        public static final CheckPermissionGranted INSTANCE = new CheckPermissionGranted();

        private CheckPermissionGranted() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckPermissionGranted)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -820805067;
        }

        @NonNull
        @Override
        public String toString() {
            return "CheckPermissionGranted";
        }
    }

    /**
     * Singleton with the same type-based equality. Its toString is "Connecting", so a logged state
     * reads as a bare name.
     */
    public static final class Connecting extends LockerState {
        @NonNull
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Connecting)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 617931945;
        }

        @NonNull
        @Override
        public String toString() {
            return "Connecting";
        }
    }

    /**
     * Singleton state reported by DoorClosedStep, whose isProcessing returns true.
     */
    public static final class DoorClosed extends LockerState {
        @NonNull
        public static final DoorClosed INSTANCE = new DoorClosed();

        private DoorClosed() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoorClosed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 454057131;
        }

        @NonNull
        @Override
        public String toString() {
            return "DoorClosed";
        }
    }

    /**
     * Singleton whose hash never changes, so it works as a stable key in hash-based maps and sets.
     */
    public static final class DoorOpen extends LockerState {
        @NonNull
        public static final DoorOpen INSTANCE = new DoorOpen();

        private DoorOpen() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoorOpen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -691903159;
        }

        @NonNull
        @Override
        public String toString() {
            return "DoorOpen";
        }
    }

    /**
     * Not a singleton: ErrorStep builds one for each step, and two instances are equal exactly
     * when they hold the same LockerError.
     */
    public static final class Error extends LockerState {
        @NonNull
        private final LockerError error;

        public Error(@NonNull LockerError error) {
            super(null);
            // A null error throws NullPointerException here, after super(null) has already run.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @NonNull
        public final LockerError getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error otherError = (Error) other;
            // Enum constants are unique, so == is an exact comparison. For example,
            // Error(TOKEN_EXPIRED) equals another Error(TOKEN_EXPIRED) but not Error(FATAL).
            return this.error == otherError.error;
        }

        @Override
        public int hashCode() {
            // Delegates to the enum's identity-based hashCode, which is stable within a process
            // but can differ between runs, so stored hash values cannot be compared across runs.
            return this.error.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the enum name, for example "Error(error=DEVICE_TIMEOUT)".
            return "Error(error=" + this.error + ")";
        }
    }

    /**
     * Singleton state reported by FeedbackStep.
     */
    public static final class Feedback extends LockerState {
        @NonNull
        public static final Feedback INSTANCE = new Feedback();

        private Feedback() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Feedback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2085021258;
        }

        @NonNull
        @Override
        public String toString() {
            return "Feedback";
        }
    }

    /**
     * Singleton whose toString is "Opening". Like every singleton here, it compares equal only to
     * itself.
     */
    public static final class Opening extends LockerState {
        @NonNull
        public static final Opening INSTANCE = new Opening();

        private Opening() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Opening)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1739907833;
        }

        @NonNull
        @Override
        public String toString() {
            return "Opening";
        }
    }
}
