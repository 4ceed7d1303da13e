/*
 * A step that can also open a locker. openLocker takes the locker info, a parcel id and a token,
 * and either returns a suspension marker or completes with a Result<Unit>.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LockerAccess extends LockerStep {
    @Nullable
    Object openLocker(
        @NonNull
        ParcelLockerInfo parcelLockerInfo,
        @NonNull
        String parcelId,
        @NonNull
        String token,
        @NonNull
        Continuation<? super Result<Unit>> continuation
    );
}
