/*
 * Renders a DrawableSpec during composition. It checks the spec's size, loads the painter for its
 * resource id and builds one modifier. It then draws either a tinted icon or an illustration
 * image, and wraps either one in a background circle holder when the spec has a circle. The
 * painter, modifier and size are captured by the nested content lambdas, so the plain and circled
 * branches share them. A spec whose size is unset throws before anything is drawn. After the body,
 * a restart lambda is registered that calls draw again with the same spec.
 */
package elvitix;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.DpSize;

import app.ui.holders.IconHolderCircle;
import app.ui.holders.IllustrationHolderCircle;

import controller.extensions.DpExtensionsKt;
import controller.extensions.ModifierExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import androidx.compose.foundation.layout.BoxScope;

/**
 * Holds only the static draw entry point. Being abstract, it is never instantiated directly.
 */
public abstract class DrawKt {
    /**
     * drawable must be non-null. Its size, resId, type, iconTint and backgroundCircle all feed the
     * output. $changed carries the caller's flag bits and is merged into $dirty below.
     */
    public static final void draw(final DrawableSpec drawable, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Composer composer = $composer.r(-2055915801);
        int $dirty;
        // When the bits under mask 14 of $changed are zero, 4 or 2 is OR'd in depending on
        // composer.Q(drawable). Otherwise the caller's bits are used unchanged.
        if (($changed & 14) == 0) {
            $dirty = (composer.Q(drawable) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when ($dirty & 11) equals 2 and composer.u() is true. For
        // example, $changed 0 with Q false gives $dirty 2, which qualifies, while Q true gives 4,
        // and 4 & 11 is 0, so the body runs.
        if (($dirty & 11) == 2 && composer.u()) {
            composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-2055915801, $dirty, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw (Draw.kt:117)");
            }
            // getSize returns a packed long, which is boxed here so it can be compared and
            // replaced by null.
            DpSize size = DpSize.c(drawable.getSize());
            // A size equal to DpSize.b.a() becomes null, and null is rejected just below. Every
            // spec that reaches the drawing code therefore carries a concrete size.
            DpSize specifiedSize = DpSize.f(size.k(), DpSize.b.a()) ? null : size;
            if (specifiedSize == null) {
                throw new IllegalArgumentException("Unspecified size");
            }
            // innerSize is read by SizeModifierLambda for its bounds and by both holder calls for
            // their diameter.
            final long innerSize = specifiedSize.k();
            // Loaded once from resId and shared by the modifier, which reads the painter's
            // dimensions, and by the icon or image content.
            final Painter painter = PainterResources_androidKt.d(drawable.getResId(), composer, 0);
            // One of the two transforms handed to conditional. It caps width and height at
            // innerSize, applies the painter's ratio, then applies SizeKt.f with its defaults.
            final class SizeModifierLambda extends Lambda implements Function3 {
                SizeModifierLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    return invoke((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
                }

                /**
                 * conditional is the receiver modifier. The returned chain wraps it, and the
                 * receiver itself is not altered.
                 */
                public final Modifier invoke(Modifier conditional, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
                    $composer.e(-383685702);
                    if (ComposerKt.I()) {
                        ComposerKt.U(-383685702, $changed, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw.<anonymous> (Draw.kt:124)");
                    }
                    // Bounded by the requested size while keeping the painter's aspect ratio
                    conditional = SizeKt.f(AspectRatioKt.b(SizeKt.s(conditional, 0.0f, 0.0f, DpSize.h(innerSize), DpSize.g(innerSize), 3, null), Size.i(painter.k()) / Size.g(painter.k()), false, 2, null), 0.0f, 1, null);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                    $composer.N();
                    return conditional;
                }
            }
            // The flag passed to conditional is whether the spec has a background circle, with
            // FillWidth and SizeModifierLambda as the two candidates. The resulting modifier is
            // used by the icon and the image alike.
            final Modifier modifier = ModifierExtensionsKt.conditional(Modifier.Companion, drawable.getBackgroundCircle() != null, FillWidth.INSTANCE, new SizeModifierLambda(), composer, 6, 0);
            DrawableRequest.Type type = drawable.getType();
            // Each case first builds its content lambda, then decides whether to place that
            // content inside a circle holder or emit it directly.
            switch (type) {
                case ICON:
                    composer.e(2005316704);
                    final class IconContent extends Lambda implements Function2 {
                        IconContent() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }

                        /**
                         * Uses the same skip test as draw itself. When it does not skip, it draws
                         * the painter with the spec's content description, the shared modifier and
                         * the tint.
                         */
                        public final void invoke(Composer $composer2, int $changed2) {
                            if (($changed2 & 11) == 2 && $composer2.u()) {
                                $composer2.A();
                            } else {
                                if (ComposerKt.I()) {
                                    ComposerKt.U(-1747479854, $changed2, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw.<anonymous> (Draw.kt:131)");
                                }
                                String contentDescription = drawable.getContentDescription();
                                // The tint function is invoked here, during composition, with 0 as
                                // its flags. A theme-based default such as IconTint is therefore
                                // resolved when drawing, not when the spec is built.
                                long tint = ((Color) drawable.getIconTint().invoke($composer2, 0)).y();
                                IconKt.a(painter, contentDescription, modifier, tint, $composer2, 8, 0);
                                if (ComposerKt.I()) {
                                    ComposerKt.T();
                                }
                            }
                        }
                    }
                    // Wrapping IconContent under a fixed key lets the same content be called
                    // directly or from inside the holder below.
                    final Function2 content = ComposableLambdaKt.b(composer, -1747479854, true, new IconContent());
                    if (drawable.getBackgroundCircle() != null) {
                        composer.e(2005317065);
                        final class IconHolderContent extends Lambda implements Function3 {
                            IconHolderContent() {
                                super(3);
                            }

                            public final void invoke(BoxScope $this$IconHolderCircle, Composer $composer2, int $changed2) {
                                Intrinsics.checkNotNullParameter($this$IconHolderCircle, "$this$IconHolderCircle");
                                // Skips when ($changed2 & 81) equals 16 and u() is true. Otherwise
                                // it simply runs the icon content inside the holder's box.
                                if (($changed2 & 81) == 16 && $composer2.u()) {
                                    $composer2.A();
                                } else {
                                    if (ComposerKt.I()) {
                                        ComposerKt.U(-1506223848, $changed2, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw.<anonymous> (Draw.kt:143)");
                                    }
                                    content.invoke($composer2, 6);
                                    if (ComposerKt.I()) {
                                        ComposerKt.T();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object p1, Object p2, Object p3) {
                                invoke((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // The circle color comes from invoking the circle's color function in
                        // composition, the diameter from minDimensionOf(innerSize), and the
                        // padding from the spec. A default ICON circle with padding enabled
                        // arrives here with 24 dp.
                        IconHolderCircle.IconHolderCircle(((Color) drawable.getBackgroundCircle().getColor().invoke(composer, 0)).y(), DpExtensionsKt.minDimensionOf(innerSize), drawable.getBackgroundCircle().getPadding(), null, 0.0f, ComposableLambdaKt.b(composer, -1506223848, true, new IconHolderContent()), composer, 196608, 24);
                        composer.N();
                    } else {
                        composer.e(2005317371);
                        // Without a circle, the icon is emitted directly and still uses the shared
                        // modifier.
                        content.invoke(composer, 6);
                        composer.N();
                    }
                    composer.N();
                    break;
                case ILLUSTRATION:
                    composer.e(2005317481);
                    final class IllustrationContent extends Lambda implements Function2 {
                        IllustrationContent() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer $composer2, int $changed2) {
                            if (($changed2 & 11) == 2 && $composer2.u()) {
                                $composer2.A();
                            } else {
                                if (ComposerKt.I()) {
                                    ComposerKt.U(-353509038, $changed2, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw.<anonymous> (Draw.kt:151)");
                                }
                                // The illustration uses the same painter and modifier, with fixed
                                // alignment and content scale values from Alignment.a and
                                // ContentScale.a. No tint is applied on this path.
                                ImageKt.a(painter, drawable.getContentDescription(), modifier, Alignment.a.e(), ContentScale.a.e(), 0.0f, null, $composer2, 27656, 96);
                                if (ComposerKt.I()) {
                                    ComposerKt.T();
                                }
                            }
                        }
                    }
                    final Function2 content2 = ComposableLambdaKt.b(composer, -353509038, true, new IllustrationContent());
                    if (drawable.getBackgroundCircle() != null) {
                        composer.e(2005317949);
                        final class IllustrationHolderContent extends Lambda implements Function3 {
                            IllustrationHolderContent() {
                                super(3);
                            }

                            public final void invoke(BoxScope $this$IllustrationHolderCircle, Composer $composer2, int $changed2) {
                                Intrinsics.checkNotNullParameter($this$IllustrationHolderCircle, "$this$IllustrationHolderCircle");
                                if (($changed2 & 81) == 16 && $composer2.u()) {
                                    $composer2.A();
                                } else {
                                    if (ComposerKt.I()) {
                                        ComposerKt.U(461385814, $changed2, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw.<anonymous> (Draw.kt:164)");
                                    }
                                    content2.invoke($composer2, 6);
                                    if (ComposerKt.I()) {
                                        ComposerKt.T();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object p1, Object p2, Object p3) {
                                invoke((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // Mirrors the icon holder call: it passes the circle color,
                        // minDimensionOf(innerSize) and the padding, with the illustration content
                        // as the holder body.
                        IllustrationHolderCircle.IllustrationHolderCircle(((Color) drawable.getBackgroundCircle().getColor().invoke(composer, 0)).y(), DpExtensionsKt.minDimensionOf(innerSize), drawable.getBackgroundCircle().getPadding(), ComposableLambdaKt.b(composer, 461385814, true, new IllustrationHolderContent()), composer, 3072, 0);
                        composer.N();
                    } else {
                        composer.e(2005318271);
                        content2.invoke(composer, 6);
                        composer.N();
                    }
                    composer.N();
                    break;
                // Type declares only ICON and ILLUSTRATION, so no current value reaches this
                // branch, and it draws nothing.
                default:
                    composer.e(2005318340);
                    composer.N();
                    break;
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // This runs whether or not the body was skipped, so the restart lambda is registered on
        // both paths.
        ScopeUpdateScope scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            // Restarts this composable on recomposition
            final class DrawContent extends Lambda implements Function2 {
                DrawContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    // Calls draw again with the captured drawable and with the original $changed
                    // OR 1, passed through RecomposeScopeImplKt.a.
                    DrawKt.draw(drawable, $composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scopeUpdate.a(new DrawContent());
        }
    }
}
