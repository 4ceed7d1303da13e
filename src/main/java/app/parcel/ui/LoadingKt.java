/*
 * Draws the page shown while a parcel loads. showLoading forwards to renderLoading, which builds
 * ThemedPageScaffold with an ornament colour from LoadingColor and a body from LoadingContent.
 * LoadingContent shows a header with no parcel, whose option clicks go to EmptyOptionClickHandler,
 * then an empty parcel header and a content column. LoadingUpdateScope keeps failedTask,
 * onBackPressed and the flag word, so the same page can be drawn again through showLoading.
 */
package app.parcel.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import app.analytics.AnalyticsTracker;
import app.ui.parcel.ErrorState;
import app.ui.prireto.PrireToHeader;
import app.ui.prireto.PrireToParcelHeaderKt;
import app.ui.scaffold.SolidColorOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;

public abstract class LoadingKt {

    /**
     * Loading page. It uses the same scaffold as PrireTo but has no parcel. Progress is
     * always true, and the third scaffold argument is failedTask.hasTask() where PrireTo
     * passes false.
     */
    private static final void renderLoading(ErrorState failedTask, Function0 onBackPressed, Composer composer, int $changed) {
        // The key -1002504850 given to composer.r is the same one reported to ComposerKt.U below.
        // Every later call uses startedComposer, the value composer.r returns, including the x()
        // call at the end.
        Composer startedComposer = composer.r(-1002504850);
        if (ComposerKt.I()) {
            ComposerKt.U(-1002504850, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.Loading (PrireToUrlActivity.kt:167)");
        }
        // The body lambda is registered under key -1748681863, which LoadingContent.invoke reports
        // again through ComposerKt.U, so a change to one key should be made to both.
        ThemedPageScaffoldKt.ThemedPageScaffold(new SolidColorOrnament(LoadingColor.INSTANCE), failedTask, failedTask.hasTask(), true, null, false, null, null, ComposableLambdaKt.b(startedComposer, -1748681863, true, new LoadingContent(onBackPressed)), startedComposer, 100863040, 208);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // startedComposer.x() may return null, and then nothing is registered; otherwise
        // LoadingUpdateScope re-enters through showLoading with the captured inputs.
        ScopeUpdateScope updateScope = startedComposer.x();
        if (updateScope != null) {
            updateScope.a(new LoadingUpdateScope(failedTask, onBackPressed, $changed));
        }
    }

    public static final void showLoading(ErrorState failedTask, Function0 onBackPressed, Composer composer, int $changed) {
        renderLoading(failedTask, onBackPressed, composer, $changed);
    }

    static final class LoadingColor extends Lambda implements Function2 {
        public static final LoadingColor INSTANCE = new LoadingColor();

        LoadingColor() {
            super(2);
        }

        public final long color(Composer composer, int changed) {
            composer.e(2145933410);
            if (ComposerKt.I()) {
                ComposerKt.U(2145933410, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.Loading.<anonymous> (PrireToUrlActivity.kt:169)");
            }
            // Reads the same U() value of the MaterialTheme colours as PrireToColor, so the
            // loading and loaded pages get the same ornament colour.
            long color = MaterialTheme.a.a(composer, MaterialTheme.b).U();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            composer.N();
            return color;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return Color.g(color((Composer) composer, ((Number) changed).intValue()));
        }
    }

    /**
     * Loading body: a header with no parcel, a parcel header with no parcel, and a fixed column
     * from PrireToSingletons.
     */
    static final class LoadingContent extends Lambda implements Function2 {
        Function0 onBackPressed;

        LoadingContent(Function0 onBackPressed) {
            super(2);
            this.onBackPressed = onBackPressed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Worked example: changed 2 or 6 gives 2 after masking with 0xb, so if composer.u()
            // also returns true, composer.A() runs and nothing below is emitted; changed 3 or 7
            // gives 3 and goes on.
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.A();
                return;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1748681863, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.Loading.<anonymous> (PrireToUrlActivity.kt:175)");
            }
            // The header gets a null parcel, and its option callback is EmptyOptionClickHandler,
            // so picking an option on this page changes nothing.
            PrireToHeader.PrireToHeader(null, this.onBackPressed, EmptyOptionClickHandler.INSTANCE, composer, 390);
            PrireToParcelHeaderKt.showParcelHeader(null, null, composer, 6, 2);
            // The column content comes from PrireToSingletons, while the loaded page passes its
            // own PrireToContent card list.
            PrireToContentColumnKt.prireToContentColumn(PrireToSingletons.instance.getLambda(), composer, 6);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    static final class LoadingUpdateScope extends Lambda implements Function2 {
        ErrorState failedTask;
        Function0 onBackPressed;
        int $changed;

        LoadingUpdateScope(ErrorState failedTask, Function0 onBackPressed, int $changed) {
            super(2);
            this.failedTask = failedTask;
            this.onBackPressed = onBackPressed;
            this.$changed = $changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Bit 0 of the stored flags is set before RecomposeScopeImplKt.a; for example, a
            // stored 0x10 becomes 0x11, and a stored 0x11 stays 0x11.
            LoadingKt.showLoading(this.failedTask, this.onBackPressed, composer, RecomposeScopeImplKt.a(this.$changed | 1));
        }
    }

    /**
     * Option callback for the loading header. It only requires both arguments to be non-null: a
     * null option or source makes Intrinsics throw, and any other call returns with no effect.
     */
    static final class EmptyOptionClickHandler extends Lambda implements Function2 {
        public static final EmptyOptionClickHandler INSTANCE = new EmptyOptionClickHandler();

        EmptyOptionClickHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object option, Object source) {
            invoke((UserCustomizableParcelOption) option, (AnalyticsTracker.ParcelActionSource) source);
            return Unit.INSTANCE;
        }

        public final void invoke(UserCustomizableParcelOption userCustomizableParcelOption, AnalyticsTracker.ParcelActionSource parcelActionSource) {
            Intrinsics.checkNotNullParameter(userCustomizableParcelOption, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(parcelActionSource, "<anonymous parameter 1>");
        }
    }
}
