/*
 * Holds shared composable lambdas for SearchPhoneNumber: two preview setups and the content of an
 * animated info card. Each lambda is a singleton class that composableLambdaInstance wraps once
 * into a static field, so every use gets the same instance. Both previews pass no-op change
 * callbacks and a FormErrorMessages with every field null. They differ in the boolean argument and
 * in whether a dismiss callback is supplied. Only lambda3 has a getter here.
 */
package app.send.elements;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.phone.input.Country;
import app.phone.input.TypedPhoneNumber;

import elvitix.DrawableRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

public final class SearchPhoneNumberSingletons {
    public static final SearchPhoneNumberSingletons INSTANCE = new SearchPhoneNumberSingletons();

    /**
     * Each wrapper gets a fixed key, the same one its body passes to traceEventStart, and false as
     * the tracking flag. The key must stay stable so the composer matches the group across
     * recompositions.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1789681124, false, SearchPhoneNumberLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1789750136, false, SearchPhoneNumberLambda2.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-955735903, false, SearchPhoneNumberLambda3.INSTANCE);

    public final Function3 getLambda3() {
        return lambda3;
    }

    /**
     * Phone-number change callback for the first preview: it checks its argument for null and
     * otherwise does nothing.
     */
    static final class FirstPreviewPhoneNumberChange extends Lambda<Unit> implements Function1<TypedPhoneNumber, Unit> {
        public static final FirstPreviewPhoneNumberChange INSTANCE = new FirstPreviewPhoneNumberChange();

        FirstPreviewPhoneNumberChange() {
            super(1);
        }

        public final void Handler(TypedPhoneNumber typedPhoneNumber) {
            Intrinsics.checkNotNullParameter(typedPhoneNumber, "");
        }

        @Override
        public Unit invoke(TypedPhoneNumber typedPhoneNumber) {
            Handler(typedPhoneNumber);
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismiss callback for the first preview; invoking it has no effect.
     */
    static final class FirstPreviewDismiss extends Lambda implements Function0 {
        public static final FirstPreviewDismiss INSTANCE = new FirstPreviewDismiss();

        FirstPreviewDismiss() {
            super(0);
        }

        public final void Dismiss() {
        }

        @Override
        public Unit invoke() {
            Dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * First preview: renders SearchPhoneNumber with a fixed number, true as the second argument,
     * no-op callbacks and an error set with every field null.
     */
    static final class SearchPhoneNumberLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final SearchPhoneNumberLambda1 INSTANCE = new SearchPhoneNumberLambda1();

        SearchPhoneNumberLambda1() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Unboxes the Integer changed flags, forwards them to the primitive overload, and then
            // returns Unit as Function2 requires.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // When the changed flags masked with 11 equal 2 and the composer reports it may skip,
            // the whole body is skipped and the previous output stays.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing calls come in pairs: traceEventStart here and traceEventEnd after the
            // content, each only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1789681124, i, -1, "org.example.sporing.controller.ui.send.sendElements.ComposableSingletons$SearchPhoneNumberKt.lambda-1.<anonymous> (SearchPhoneNumber.kt:30)");
            }
            // The Long cast boxes the number for the TypedPhoneNumber constructor.
            // FormErrorMessages(..., 31, null) builds the all-null error set.
            SearchPhoneNumberKt.SearchPhoneNumber(new TypedPhoneNumber(Country.NORWAY, (Long) 12345678L), true, FirstPreviewPhoneNumberChange.INSTANCE, new FormErrorMessages(null, null, null, null, null, 31, null), FirstPreviewDismiss.INSTANCE, composer, 25008, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Second preview: same number and error set as the first, but false as the second argument,
     * null in the dismiss position, and its own no-op change callback.
     */
    static final class SearchPhoneNumberLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final SearchPhoneNumberLambda2 INSTANCE = new SearchPhoneNumberLambda2();

        SearchPhoneNumberLambda2() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789750136, i, -1, "org.example.sporing.controller.ui.send.sendElements.ComposableSingletons$SearchPhoneNumberKt.lambda-2.<anonymous> (SearchPhoneNumber.kt:43)");
            }
            SearchPhoneNumberKt.SearchPhoneNumber(new TypedPhoneNumber(Country.NORWAY, (Long) 12345678L), false, SecondPreviewPhoneNumberChange.INSTANCE, new FormErrorMessages(null, null, null, null, null, 31, null), null, composer, 432, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Change callback for the second preview; like the first, it only checks its argument for
         * null.
         */
        static final class SecondPreviewPhoneNumberChange extends Lambda<Unit> implements Function1<TypedPhoneNumber, Unit> {
            public static final SecondPreviewPhoneNumberChange INSTANCE = new SecondPreviewPhoneNumberChange();

            SecondPreviewPhoneNumberChange() {
                super(1);
            }

            public final void Handler(TypedPhoneNumber typedPhoneNumber) {
                Intrinsics.checkNotNullParameter(typedPhoneNumber, "");
            }

            @Override
            public Unit invoke(TypedPhoneNumber typedPhoneNumber) {
                Handler(typedPhoneNumber);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Content for an AnimatedVisibility block. It draws an InfoMessageCardSimple with a string
     * resource, a drawable obtained from DrawableRequest, and padding. It has no skip check, so
     * the card is emitted on every invocation.
     */
    static final class SearchPhoneNumberLambda3 extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
        public static final SearchPhoneNumberLambda3 INSTANCE = new SearchPhoneNumberLambda3();

        SearchPhoneNumberLambda3() {
            super(3);
        }

        public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
            // The receiver check runs before tracing, so a null scope throws before any trace
            // event is started.
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955735903, i, -1, "org.example.sporing.controller.ui.send.sendElements.ComposableSingletons$SearchPhoneNumberKt.lambda-3.<anonymous> (SearchPhoneNumber.kt:77)");
            }
            InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(2131822021, composer, 6), DrawableRequest.INSTANCE.invoke(2131165419), null, PaddingKt.c(0.0f, Dp.p(8), 1, null), null, composer, 24576, 41);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
            invoke(animatedVisibilityScope, composer, num.intValue());
            return Unit.INSTANCE;
        }
    }
}
