/*
 * Provides the app's top-level theme composables. AppTheme resolves a theme mode, by default the
 * AppCompatDelegate night mode, to dark or light, and builds shapes and the matching AppThemeColor
 * scheme. It then wraps the caller's content in MaterialTheme with AppTypography and, inside that,
 * a provider installing AppRippleTheme. ForceDarkTheme and ForceLightTheme call AppTheme with mode
 * 2 or 1. Each composable can skip when its inputs are unchanged, and each registers a lambda that
 * re-invokes it with the same arguments on recomposition; getGoogleMapStyle loads a map style for
 * the system dark setting.
 */
package app.theme;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.maps.model.MapStyleOptions;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

public abstract class AppThemeKt {
    public static final void AppTheme(int themeMode, Function2 content, Composer composer, int changed, int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(1887951516);
        // Bits 1 to 3 of changed describe themeMode. When the caller left them zero, the composer
        // is asked whether the value differs from last time, recording 4 for changed and 2 for
        // unchanged; a defaulted themeMode always records 2.
        if ((changed & 0xe) == 0) {
            int themeModeFlags;
            if ((defaults & 1) == 0 && startRestartGroup.changed(themeMode)) {
                themeModeFlags = 4;
            } else {
                themeModeFlags = 2;
            }
            flags = themeModeFlags | changed;
        }
        // Bits 4 to 6 do the same for content, recording 32 for changed and 16 for unchanged. A
        // set default bit 2 marks content as settled with 0x30.
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= startRestartGroup.l(content) ? 32 : 16;
        }
        // Skips only when both parameters read as unchanged and bit 0 is clear: themeMode's 2 plus
        // content's 16 masks to 18. The restart lambda sets bit 0, so a restart never skips.
        if ((flags & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // On a restart with valid defaults, the already resolved themeMode is kept rather than
            // read again. Otherwise a defaulted themeMode is read from AppCompatDelegate. In both
            // cases themeMode's change bits are cleared afterwards.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    flags &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // AppCompatDelegate's MODE_NIGHT_NO and MODE_NIGHT_YES are 1 and 2, so the
                // app-wide night setting maps straight onto the light and dark cases below; its
                // other modes fall through to the system setting.
                themeMode = AppCompatDelegate.getDefaultNightMode();
                flags &= ~0xe;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1887951516, flags, -1,
                        "no.brarafen.sporing.controller.ui.theme.AppTheme (AppTheme.kt:22)");
            }
            startRestartGroup.startReplaceableGroup(-1353919720);
            // 1 forces light, 2 forces dark, anything else follows the system setting
            boolean isDarkMode2 = themeMode != 1 ? themeMode != 2 ? DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0)
                    : true : false;
            startRestartGroup.endReplaceableGroup();
            // A new Shapes is built on every run of the body, with values 2, 4 and 8 in its second
            // to fourth slots; the null slots keep the library defaults.
            Shapes shapes = new Shapes(null, RoundedCornerShapeKt.c(Dp.p(2)), RoundedCornerShapeKt.c(Dp.p(4)), RoundedCornerShapeKt.c(Dp.p(8)), null, 17, null);
            ColorScheme colorScheme;
            // The two branches open groups with their own keys and share the single end call
            // below, so the composer keeps the dark and light scheme reads apart.
            if (isDarkMode2) {
                startRestartGroup.startReplaceableGroup(-1353919308);
                colorScheme = AppThemeColor.Instance.getDarkColorScheme(startRestartGroup, 6);
            } else {
                startRestartGroup.startReplaceableGroup(-1353919268);
                colorScheme = AppThemeColor.Instance.getLightColorScheme(startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            // Runs as MaterialTheme's content, so the caller's content sees both the Material
            // theme and AppRippleTheme. Its trace key matches the key given to composableLambda
            // below.
            final class ThemeContent extends Lambda implements Function2 {
                ThemeContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Uses the same skip rule as AppTheme, applied to this lambda's own change
                    // flags.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-306114488, contentChanged, -1,
                                    "no.brarafen.sporing.controller.ui.theme.AppTheme.<anonymous> (AppTheme.kt:41)");
                        }
                        CompositionLocalKt.CompositionLocalProvider(
                                RippleThemeKt.getLocalRippleTheme().c(AppRippleTheme.Instance), content,
                                contentComposer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Typography is rebuilt by AppTypography on every run that does not skip.
            MaterialThemeKt.MaterialTheme(colorScheme, shapes, AppTypography.Instance.getTypography(),
                    ComposableLambdaKt.composableLambda(startRestartGroup, -306114488, true, new ThemeContent()),
                    startRestartGroup, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be re-run on its own. The registered lambda calls
        // AppTheme again with the resolved themeMode, the same content and defaults, and changed
        // with bit 0 set.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // themeMode is reassigned above, so the local class needs an effectively final copy to
            // capture. The copy holds the resolved value, which may have come from
            // AppCompatDelegate rather than the caller.
            int restartThemeMode = themeMode;
            final class AppThemeRestart extends Lambda implements Function2 {
                AppThemeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    AppThemeKt.AppTheme(restartThemeMode, content, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new AppThemeRestart());
        }
    }

    public static final void ForceDarkTheme(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-67788327);
        int flags;
        // With content as the only parameter, bits 1 to 3 record whether it changed: 4 for
        // changed, 2 for unchanged.
        if ((changed & 0xe) == 0) {
            flags = (startRestartGroup.l(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-67788327, flags, -1,
                        "no.brarafen.sporing.controller.ui.theme.ForceDarkTheme (AppTheme.kt:52)");
            }
            // Shifting left by three moves content's change bits into AppTheme's content slot, and
            // 6 marks themeMode as settled, so AppTheme neither asks about it nor treats it as
            // changed. Example: unchanged content gives 2, so AppTheme receives 16 | 6 = 22, which
            // masks to 18 and allows a skip.
            AppTheme(2, content, startRestartGroup, flags << 3 & 0x70 | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ForceDarkThemeRestart extends Lambda implements Function2 {
                ForceDarkThemeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    AppThemeKt.ForceDarkTheme(content, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ForceDarkThemeRestart());
        }
    }

    public static final void ForceLightTheme(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(1232177427);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (startRestartGroup.l(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1232177427, flags, -1,
                        "no.brarafen.sporing.controller.ui.theme.ForceLightTheme (AppTheme.kt:49)");
            }
            // Uses the same flag mapping as ForceDarkTheme, with mode 1 forcing light.
            AppTheme(1, content, startRestartGroup, flags << 3 & 0x70 | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ForceLightThemeRestart extends Lambda implements Function2 {
                ForceLightThemeRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    AppThemeKt.ForceLightTheme(content, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ForceLightThemeRestart());
        }
    }

    public static final MapStyleOptions getGoogleMapStyle(Composer composer, int changed) {
        composer.startReplaceableGroup(-1378464626);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1378464626, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.getGoogleMapStyle (AppTheme.kt:55)");
        }
        // Raw map style resources: dark style first, light style second
        int styleResId = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 2131755015 : 2131755016;
        // Reads the system dark setting, not the themeMode given to AppTheme, so a forced theme
        // does not change the map style.
        MapStyleOptions fromRawRes = MapStyleOptions.loadRawResourceStyle(
                composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), styleResId);
        // Throws if loading yields null, so callers never receive a null style.
        Intrinsics.checkNotNullExpressionValue(fromRawRes, "loadRawResourceStyle(...)");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return fromRawRes;
    }
}
