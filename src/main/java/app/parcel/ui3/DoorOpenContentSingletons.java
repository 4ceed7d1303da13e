/*
 * Provides three composable lambdas for door-open previews, each created once when the class loads
 * under its own key. The first two build a parcel with sampleParcel and convert it with
 * OpenParcelLocker.Companion.create. They then render doorOpenContent with false and a click
 * handler that has no effect; apart from key and trace label, the two are the same. The third
 * draws nothing and is returned by getEmptyPreview. All three skip when their flags masked with 11
 * equal 2 and the composer allows skipping.
 */
package app.parcel.ui3;

import app.mock.MockEvents;
import app.mock.MockLockerInfos;
import app.ui.parcellocker.OpenParcelLocker;
import java.time.ZonedDateTime;
import java.util.Collections;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType;
import no.brarafen.sporing.controller.model.parcel.elements.Event;
import no.brarafen.sporing.controller.model.parcel.elements.EventType;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission;
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup;
import no.brarafen.sporing.controller.model.parcel.elements.ProductName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DoorOpenContentSingletons {
    /**
     * instance carries no state; every lambda lives in a static field.
     */
    public static final DoorOpenContentSingletons instance = new DoorOpenContentSingletons();

    /**
     * Each preview field is public and not final. Reassigning one changes what later readers see,
     * including getEmptyPreview for the third field.
     */
    public static Function2<Composer, Integer, Unit> doorOpenPreview1 = ComposableLambdaKt.composableLambdaInstance(-561951855, false, new Function2<Composer, Integer, Unit>() {

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Mask 11 is 1 + 2 + 8 and selects bit 0 and the first slot. The value 2 means
            // unchanged, so if skipping is allowed, the group is skipped and no parcel is built.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561951855, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$DoorOpenContentKt.lambda-1.<anonymous> (DoorOpenContent.kt:16)");
                }
                // sampleParcel supplies the mock parcel. If create returns null, checkNotNull
                // throws and this preview fails instead of rendering nothing.
                Parcel parcel = sampleParcel();
                // create converts the sample parcel into the OpenParcelLocker form that
                // doorOpenContent takes.
                OpenParcelLocker fromParcel = OpenParcelLocker.Companion.create(parcel);
                Intrinsics.checkNotNull(fromParcel);
                // The click handler only returns Unit, so a tap in the preview changes nothing.
                DoorOpenContentKt.doorOpenContent(fromParcel, false, new Function0() {
                    public final void noop() {
                    }

                    @Override
                    public Object invoke() {
                        noop();
                        return Unit.INSTANCE;
                    }
                }, composer, 440);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    public static Function2<Composer, Integer, Unit> doorOpenPreview2 = ComposableLambdaKt.composableLambdaInstance(2113624805, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2113624805, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$DoorOpenContentKt.lambda-2.<anonymous> (DoorOpenContent.kt:23)");
                }
                // This follows the same steps as the first preview, and it builds a fresh sample
                // parcel every time it draws.
                Parcel parcel = sampleParcel();
                OpenParcelLocker fromParcel = OpenParcelLocker.Companion.create(parcel);
                // Throws if create cannot convert the created parcel and returns null.
                Intrinsics.checkNotNull(fromParcel);
                DoorOpenContentKt.doorOpenContent(fromParcel, false, new Function0() {
                    public final void noop() {
                    }

                    @Override
                    public Object invoke() {
                        noop();
                        return Unit.INSTANCE;
                    }
                }

                , composer, 440);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    public static Function2<Composer, Integer, Unit> doorOpenPreview3 = ComposableLambdaKt.composableLambdaInstance(1497939223, false, new Function2<Composer, Integer, Unit>() {

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // When not skipping, it does no drawing and only opens and closes the trace event.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1497939223, i, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.ComposableSingletons$DoorOpenContentKt.lambda-3.<anonymous> (DoorOpenContent.kt:33)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    /**
     * The previews' parcel: collectable from the sample locker, with one ready-for-pick-up event.
     */
    private static Parcel sampleParcel() {
        // The delivery has the CAN_OPEN permission and takes the mock locker info, as created, as
        // its last argument.
        ParcelLockerDelivery delivery = new ParcelLockerDelivery(DeliveryType.PARCEL_BOX_DELIVERY, null, null, null, ParcelLockerPermission.CAN_OPEN, 100, null, null, MockLockerInfos.factory.create());
        // Adds a single READY_FOR_PICK_UP event from the mock event factory.
        Event event = MockEvents.factory.create(EventType.READY_FOR_PICK_UP, null, 1, "");
        // Builds a COLLECTABLE parcel in the RECEIVE direction with an unknown product name and
        // group. The date is taken from ZonedDateTime.now() at each call, so every redraw gives a
        // value seven days after that moment, not a fixed one.
        return new Parcel("70000000000000000", "370000000000000000", ParcelStatus.COLLECTABLE, null, ParcelDirection.RECEIVE, null, null, delivery, null, null, null, null, ProductName.UNKNOWN, ProductGroup.UNKNOWN, Collections.emptyList(), Collections.singletonList(event), ZonedDateTime.now().plusDays(7), Collections.singletonList("370000000000000000"), null, null);
    }

    /**
     * Returns the third preview, the one that renders nothing.
     */
    public final Function2<Composer, Integer, Unit> getEmptyPreview() {
        return doorOpenPreview3;
    }
}
