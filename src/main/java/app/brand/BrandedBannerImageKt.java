/*
 * Shows a parcel's banner image when it has one and otherwise composes nothing. It checks with
 * BannerImageCheck, reads the banner from parcel, sender and branding, and hands it to BrandImage
 * with Dp.p(240) as height and a callback that sends a branding event for the parcel. Both the
 * early exit and the normal path register a restart lambda that calls this method again with the
 * same parcel, callback and flags.
 */
package app.brand;

import kotlin.Unit;

import app.analytics.BrandingTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ServerImage;
import no.brarafen.sporing.controller.model.parcel.elements.Branding;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

public abstract class BrandedBannerImageKt {
    /**
     * Bit 2 of defaults replaces stateChanged with null; that value is then used for the call
     * below and for both restarts.
     */
    public static final void BrandedBannerImage(final Parcel parcel, final Function1 stateChanged, Composer composer, final int changed, final int defaults) {
        ServerImage bannerImage;
        Branding branding;
        Sender sender;
        final Function1 _stateChanged;
        Composer startedComposer = composer.r(511395537);
        if ((defaults & 2) != 0) {
            _stateChanged = null;
        } else {
            _stateChanged = stateChanged;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(511395537, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.brand.BrandedBannerImage (BrandedBannerImage.kt:18)");
        }
        // Without a banner the method ends here after registering its restart, so no image is
        // composed and no branding event can be sent from this pass.
        if (!BannerImageCheck.INSTANCE.hasBannerImage(parcel)) {
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            ScopeUpdateScope scope = startedComposer.x();
            if (scope != null) {
                final class RestartWithoutBanner extends Lambda implements Function2 {
                    RestartWithoutBanner() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int force) {
                        BrandedBannerImageKt.BrandedBannerImage(parcel, _stateChanged, composer2, F0_2.a(changed | 1), defaults);
                    }
                }
                scope.a(new RestartWithoutBanner());
            }
            return;
        }
        // The same null chain as BannerImageCheck is walked again to fetch the image; the null
        // test below keeps BrandImage from receiving null, which it rejects.
        if (parcel != null && (sender = parcel.getSender()) != null && (branding = sender.getBranding()) != null) {
            bannerImage = branding.getBannerImage();
        } else {
            bannerImage = null;
        }
        if (bannerImage != null) {
            final class TrackBannerClick extends Lambda implements Function0 {
                TrackBannerClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    track();
                    return Unit.INSTANCE;
                }

                /**
                 * Sends PARCEL_DETAILS_BANNER with the parcel; BrandImage hands this to
                 * onFirstTimeVisibleOnScreen, not to a click handler.
                 */
                public final void track() {
                    BrandingTracker.instance.trackBrandingEvent(BrandingTracker.BrandingEvent.PARCEL_DETAILS_BANNER, parcel);
                }
            }
            // The shift moves the caller's stateChanged field (mask 112) to BrandImage's third
            // field (mask 896), so 32 becomes 256; 48 fills the height field, and defaults 0 makes
            // BrandImage use both callbacks as passed.
            BrandImageKt.BrandImage(bannerImage, Dp.p(240), _stateChanged, new TrackBannerClick(), startedComposer, (changed << 3) & 896 | 48, 0);
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope restartScope = startedComposer.x();
        if (restartScope != null) {
            final class RestartWithBanner extends Lambda implements Function2 {
                RestartWithBanner() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    BrandedBannerImageKt.BrandedBannerImage(parcel, _stateChanged, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new RestartWithBanner());
        }
    }
}
