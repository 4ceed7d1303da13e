/*
 * Builds outlined secondary buttons through the Compose runtime's composer API. secondaryButton
 * fills the width, secondarySmallButton wraps its content and takes an optional icon, and
 * secondarySpinnerButtonSmall puts a spinner around its text. Each settles its own flags and
 * defaults and, unless skipped, calls baseSecondaryButton, which draws a Material 3
 * OutlinedButton. Each of these opens a restart group and builds a dirty bit field with one
 * three-bit slot per parameter. It skips its body when every slot says nothing changed and the
 * composer is skipping; otherwise it fills in defaults and calls down. After endRestartGroup, a
 * lambda registered on the scope reruns the same function with the resolved arguments.
 */
package buttons;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import app.ui.texts.TitleTexts;

public abstract class SecondaryButtons {
    /**
     * changed packs three bits per parameter above bit 0: text 14, padding 112, color 896, onClick
     * 7168. defaults has one bit per parameter in the same order (1, 2, 4, 8), set for arguments
     * the caller left to their defaults.
     */
    public static final void secondaryButton(final String text, PaddingValues padding, Color color, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        // Each slot of dirty ends as 2 when the argument compares equal, 4 when it differs and 6
        // when it is defaulted, shifted into its slot (for padding that gives 16, 32 or 48).
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-1575827199);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (currentComposer.changed(text) ? 4 : 2);
        }
        int paddingDefault = defaults & 2;
        PaddingValues paddingValue;
        // A defaulted padding only marks its slot here; the default value itself is built later,
        // and only if the body runs.
        if (paddingDefault != 0) {
            dirty |= 48;
            paddingValue = padding;
        } else if ((changed & 112) == 0) {
            paddingValue = padding;
            dirty |= currentComposer.changed(padding) ? 32 : 16;
        } else {
            paddingValue = padding;
        }
        int colorDefault = defaults & 4;
        Color colorValue;
        if (colorDefault != 0) {
            dirty |= 384;
            colorValue = color;
        } else if ((changed & 896) == 0) {
            colorValue = color;
            dirty |= currentComposer.changed(color) ? 256 : 128;
        } else {
            colorValue = color;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // onClick is compared by identity through changedInstance, so any new lambda instance
            // marks it as changed.
            dirty |= currentComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of each of the four slots, and 1170 is
        // 2 + 16 + 128 + 1024, a 2 in each slot. So the body is skipped only when bit 0 is clear
        // and every slot reads 2 or 6. A 4 or an 8 in any slot makes the body run.
        if ((dirty & 5851) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on this path. After a skip, paddingValue and colorValue
            // still hold the raw arguments, and those are what the restart lambda captures.
            if (paddingDefault != 0) {
                paddingValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (colorDefault != 0) {
                // A defaulted color is passed on as null for baseSecondaryButton to resolve.
                colorValue = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1575827199, dirty, -1, "com.example.app.controller.ui.shared.buttons.SecondaryButton (SecondaryButtons.kt.kt:42)");
            }
            // The flags are moved into the base's parameter order. Text and color keep slots 0 and
            // 2, padding moves from slot 1 to 3 (shift 6) and onClick moves from slot 3 to 6
            // (shift 9). 24624 marks modifier (48) and contentPadding (24576) as 6. For example, a
            // changed onClick gives 2048 here and 1048576 in the base. Defaults 160 leave icon
            // (32) and content (128) defaulted, so the base builds its own text content and passes
            // a null icon.
            baseSecondaryButton(text, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), colorValue, paddingValue, ButtonSpacing.INSTANCE.getLargePadding(), null, onClick, null, currentComposer, (dirty & 14) | 24624 | (dirty & 896) | ((dirty << 6) & 7168) | ((dirty << 9) & 3670016), 160);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the lambda below is registered on it. It reruns
        // this call with the same text and onClick and with the padding and color resolved above.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final PaddingValues paddingArg = paddingValue;
            final Color colorArg = colorValue;
            final class SecondaryButtonScope extends Lambda implements Function2 {
                SecondaryButtonScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Bit 0 is added to the caller's original changed, not to dirty, before
                    // updateChangedFlags. defaults is passed unchanged, so defaulted padding and
                    // color are rebuilt on the rerun.
                    SecondaryButtons.secondaryButton(text, paddingArg, colorArg, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new SecondaryButtonScope());
        }
    }

    /**
     * Wrap-content variant with an optional icon and the small content padding. Slots in changed
     * are text 14, padding 112, color 896, icon 7168 and onClick 57344; defaults bits 1, 2, 4, 8
     * and 16 follow the same order.
     */
    public static final void secondarySmallButton(final String text, PaddingValues padding, Color color, ButtonIcon icon, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(876156565);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (currentComposer.changed(text) ? 4 : 2);
        }
        int paddingDefault = defaults & 2;
        PaddingValues paddingValue;
        if (paddingDefault != 0) {
            dirty |= 48;
            paddingValue = padding;
        } else if ((changed & 112) == 0) {
            paddingValue = padding;
            dirty |= currentComposer.changed(padding) ? 32 : 16;
        } else {
            paddingValue = padding;
        }
        int colorDefault = defaults & 4;
        Color colorValue;
        if (colorDefault != 0) {
            dirty |= 384;
            colorValue = color;
        } else if ((changed & 896) == 0) {
            colorValue = color;
            dirty |= currentComposer.changed(color) ? 256 : 128;
        } else {
            colorValue = color;
        }
        int iconDefault = defaults & 8;
        // Only a defaulted icon gets a slot value (1024, a 2). A supplied icon is never compared,
        // so its slot stays as the caller set it.
        if (iconDefault != 0) {
            dirty |= 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= currentComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        ButtonIcon iconValue;
        // The icon can only be skipped when its default is used
        if (iconDefault == 8 && (dirty & 46811) == 9362 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            iconValue = icon;
        } else {
            if (paddingDefault != 0) {
                paddingValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (colorDefault != 0) {
                colorValue = null;
            }
            // A defaulted icon becomes null before it reaches the base button.
            if (iconDefault != 0) {
                iconValue = null;
            } else {
                iconValue = icon;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(876156565, dirty, -1, "com.example.app.controller.ui.shared.buttons.SecondarySmallButton (SecondaryButtons.kt.kt:83)");
            }
            // wrapContentWidth sizes the button to its content, whereas secondaryButton fills the
            // available width.
            Modifier wrapModifier = SizeKt.wrapContentWidth$default(Modifier.Companion, null, false, 3, null);
            PaddingValues smallPadding = ButtonSpacing.INSTANCE.getSmallPadding();
            int shifted = dirty << 6;
            // shifted moves padding from slot 1 to 3 and onClick from slot 4 to 6. 286768 is 24624
            // (modifier and contentPadding as 6) plus 262144, an 8 in the icon slot; the icon's
            // own flags are not forwarded. Defaults 128 leave only content defaulted. Because the
            // base's icon bit 32 is clear, the base never takes its skip path from this call.
            baseSecondaryButton(text, wrapModifier, colorValue, paddingValue, smallPadding, iconValue, onClick, null, currentComposer, 286768 | (dirty & 14) | (dirty & 896) | (shifted & 7168) | (shifted & 3670016), 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final PaddingValues paddingArg = paddingValue;
            final Color colorArg = colorValue;
            // The rerun captures the icon as resolved here: null when it was defaulted on the
            // running path, or the raw argument after a skip.
            final ButtonIcon iconArg = iconValue;
            final class SecondarySmallButtonScope extends Lambda implements Function2 {
                SecondarySmallButtonScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    SecondaryButtons.secondarySmallButton(text, paddingArg, colorArg, iconArg, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new SecondarySmallButtonScope());
        }
    }

    /**
     * Small button whose content is SpinnerContent around the button text, driven by showSpinner.
     * Its parameter order differs from the other builders: changed slots are padding 14,
     * buttonText 112, onClick 896, color 7168 and showSpinner 57344. Defaults bits 1, 2, 4, 8 and
     * 16 follow that order.
     */
    public static final void secondarySpinnerButtonSmall(PaddingValues padding, final String buttonText, final Function0 onClick, Color color, final boolean showSpinner, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(903630021);
        int paddingDefault = defaults & 1;
        PaddingValues paddingValue;
        if (paddingDefault != 0) {
            dirty = changed | 6;
            paddingValue = padding;
        } else if ((changed & 14) == 0) {
            paddingValue = padding;
            dirty = changed | (currentComposer.changed(padding) ? 4 : 2);
        } else {
            paddingValue = padding;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(buttonText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changedInstance(onClick) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        Color colorValue;
        if (colorDefault != 0) {
            dirty |= 3072;
            colorValue = color;
        } else if ((changed & 7168) == 0) {
            colorValue = color;
            dirty |= currentComposer.changed(color) ? 2048 : 1024;
        } else {
            colorValue = color;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            // showSpinner is compared by value, so flipping it sets 16384 (a 4) and makes the body
            // run.
            dirty |= currentComposer.changed(showSpinner) ? 16384 : 8192;
        }
        // This is the same five-slot test as in secondarySmallButton, but without an icon
        // condition. Each parameter here gets its slot from the caller, from a comparison or from
        // its default.
        if ((46811 & dirty) == 9362 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                paddingValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (colorDefault != 0) {
                colorValue = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(903630021, dirty, -1, "com.example.app.controller.ui.shared.buttons.SecondarySpinnerButtonSmall (SecondaryButtons.kt.kt:116)");
            }
            PaddingValues smallPadding = ButtonSpacing.INSTANCE.getSmallPadding();
            // Built anew each time the body runs, capturing this call's buttonText and
            // showSpinner.
            final class SpinnerButtonContent extends Lambda implements Function2 {
                SpinnerButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1367534142, flags, -1, "com.example.app.controller.ui.shared.buttons.SecondarySpinnerButtonSmall.<anonymous> (SecondaryButtons.kt.kt:124)");
                        }
                        // 54 puts a 6 in slots 0 and 1 (the text lambda and the spinner size).
                        // showSpinner's slot 2 stays 0, giving it no change information.
                        SpinnerContentKt.SpinnerContent(ComposableLambdaKt.composableLambda(composer, -905346902, true, new SecondarySpinnerButtonSmallText(buttonText)), SpinnerStyle.Companion.getSize(), showSpinner, composer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            ComposableLambda content = ComposableLambdaKt.composableLambda(currentComposer, -1367534142, true, new SpinnerButtonContent());
            int shifted = dirty >> 3;
            // dirty >> 3 moves buttonText from slot 1 to 0 and color from slot 3 to 2. Padding
            // shifts 9 (slot 0 to 3) and onClick shifts 12 (slot 2 to 6). 12607488 marks
            // contentPadding (24576) and content (12582912) as 6. Defaults 34 = 32 + 2 leave icon
            // and modifier to the base, so the modifier becomes Modifier.Companion. Because
            // content is supplied (bit 128 clear), the base draws this spinner content instead of
            // its own text.
            baseSecondaryButton(buttonText, null, colorValue, paddingValue, smallPadding, null, onClick, content, currentComposer, (shifted & 896) | ((shifted & 14) | 12607488) | ((dirty << 9) & 7168) | ((dirty << 12) & 3670016), 34);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final PaddingValues paddingArg = paddingValue;
            final Color colorArg = colorValue;
            final class SecondarySpinnerButtonScope extends Lambda implements Function2 {
                SecondarySpinnerButtonScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    SecondaryButtons.secondarySpinnerButtonSmall(paddingArg, buttonText, onClick, colorArg, showSpinner, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new SecondarySpinnerButtonScope());
        }
    }

    /**
     * Shared by the builders above to draw the button. Slots in changed are text 14, modifier 112,
     * color 896, padding 7168, contentPadding 57344, icon 458752, onClick 3670016 and content
     * 29360128; defaults bits 1 to 128 follow the same order. padding goes into the button's
     * modifier through PaddingKt.h, while contentPadding is handed to OutlinedButton as its
     * contentPadding.
     */
    private static final void baseSecondaryButton(final String text, Modifier modifier, final Color color, PaddingValues padding, final PaddingValues contentPadding, ButtonIcon icon, final Function0 onClick, Function2 content, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(782604335);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else if ((changed & 112) == 0) {
            modifierValue = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(color) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        PaddingValues paddingValue;
        if (paddingDefault != 0) {
            dirty |= 3072;
            paddingValue = padding;
        } else if ((changed & 7168) == 0) {
            paddingValue = padding;
            dirty |= currentComposer.changed(padding) ? 2048 : 1024;
        } else {
            paddingValue = padding;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= currentComposer.changed(contentPadding) ? 16384 : 8192;
        }
        int iconDefault = defaults & 32;
        if (iconDefault != 0) {
            dirty |= 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= currentComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int contentDefault = defaults & 128;
        if (contentDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= currentComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        ButtonIcon iconValue;
        Function2 contentValue;
        // The icon can only be skipped when its default is used
        if (iconDefault == 32 && (23967451 & dirty) == 4793490 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            iconValue = icon;
            contentValue = content;
        } else {
            if (modifierDefault != 0) {
                // A defaulted modifier, as sent by secondarySpinnerButtonSmall, starts from the
                // empty Modifier.Companion.
                modifierValue = Modifier.Companion;
            }
            iconValue = null;
            if (paddingDefault != 0) {
                paddingValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (iconDefault == 0) {
                iconValue = icon;
            }
            // Default content, used when no content is passed: the button text through
            // TitleTexts.TitleButtonText. Its defaults 2 leave the second parameter, passed as
            // null, to its default.
            final class BaseSecondaryButtonText extends Lambda implements Function2 {
                BaseSecondaryButtonText() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2132002846, flags, -1, "com.example.app.controller.ui.shared.buttons.BaseSecondaryButton.<anonymous> (SecondaryButtons.kt.kt:141)");
                        }
                        TitleTexts.TitleButtonText(text, null, composer, 0, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Only a defaulted content gets the text lambda; a supplied content is used as is.
            // Whichever is chosen is also what the rerun captures.
            Function2 contentLambda = contentDefault != 0 ? ComposableLambdaKt.composableLambda(currentComposer, -2132002846, true, new BaseSecondaryButtonText()) : content;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(782604335, dirty, -1, "com.example.app.controller.ui.shared.buttons.BaseSecondaryButton (SecondaryButtons.kt.kt:142)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            // A null color falls back to Color.b.d().
            long containerColor = color != null ? color.y() : Color.b.d();
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            long contentColor = theme.a(currentComposer, themeStable).r();
            int defaultsStable = ButtonDefaults.o << 12;
            final Function2 buttonContent = contentLambda;
            // The final 12 (4 + 8) marks the two 0L arguments, in third and fourth place, as
            // defaulted.
            ButtonColors colors = buttonDefaults.q(containerColor, contentColor, 0L, 0L, currentComposer, defaultsStable, 12);
            BorderStroke border = BorderStrokeKt.a(Dp.p(1), theme.a(currentComposer, themeStable).D());
            Modifier paddedModifier = PaddingKt.h(modifierValue, paddingValue);
            CornerBasedShape shape = theme.b(currentComposer, themeStable).c();
            // The replaceable group keeps the remembered click wrapper at a fixed place in the
            // composition.
            currentComposer.startReplaceableGroup(-482420670);
            // onClick's slot reads exactly 1048576 only when its comparison found a change (a 4).
            // A 2 or a 6 keeps the stored wrapper.
            boolean onClickChanged = (dirty & 3670016) == 1048576;
            Object remembered = currentComposer.rememberedValue();
            // The wrapper is built on the first run, when nothing is stored yet, and rebuilt
            // whenever onClick changed, so it calls the onClick of the latest change.
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                final class RememberedClick extends Lambda implements Function0 {
                    RememberedClick() {
                        super(0);
                    }

                    public final void click() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new RememberedClick();
                currentComposer.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            currentComposer.endReplaceableGroup();
            final ButtonIcon buttonIcon = iconValue;
            // Row content of the OutlinedButton. ButtonIcon gets the resolved icon, a theme color
            // and the chosen content wrapped in SecondaryButtonContent.
            final class OutlinedButtonContent extends Lambda implements Function3 {
                OutlinedButtonContent() {
                    super(3);
                }

                public final void content(RowScope $this$OutlinedButton, Composer composer, int flags) {
                    // 81 keeps bit 0 plus bits 4 and 6. So the body is skipped only when bit 0 is
                    // clear and the slot at bits 4 to 6 reads 2 or 6; the RowScope slot is not
                    // tested.
                    if ((flags & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1942244221, flags, -1, "com.example.app.controller.ui.shared.buttons.BaseSecondaryButton.<anonymous> (SecondaryButtons.kt.kt:154)");
                        }
                        // 392 is an 8 in slot 0 (the icon) plus 384, a 6 in slot 2 (the content
                        // lambda); the color's slot stays 0.
                        ButtonIconKt.ButtonIcon(buttonIcon, MaterialTheme.a.a(composer, MaterialTheme.b).r(), ComposableLambdaKt.composableLambda(composer, -1224457385, true, new SecondaryButtonContent(buttonContent)), composer, 392);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    content((RowScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // contentPadding's slot 4 shifts 9 into OutlinedButton's slot 7, and 805306368 (6 <<
            // 27) marks the content lambda in slot 9 as 6; the other slots stay 0. Defaults 292 =
            // 4 + 32 + 256 mark the third, sixth and ninth arguments (the false and the two nulls)
            // as defaulted.
            ButtonKt.OutlinedButton(clickHandler, paddedModifier, false, shape, colors, null, border, contentPadding, null, ComposableLambdaKt.composableLambda(currentComposer, 1942244221, true, new OutlinedButtonContent()), currentComposer, ((dirty << 9) & 29360128) | 805306368, 292);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // On this path the rerun captures the content actually drawn; after a skip it captures
            // the raw content argument.
            contentValue = buttonContent;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifierArg = modifierValue;
            final PaddingValues paddingArg = paddingValue;
            final ButtonIcon iconArg = iconValue;
            final Function2 contentArg = contentValue;
            final class BaseSecondaryButtonScope extends Lambda implements Function2 {
                BaseSecondaryButtonScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Reruns through showBaseSecondaryButton with the resolved modifier, padding,
                    // icon and content and the original defaults, so defaulted values are rebuilt
                    // on each rerun.
                    SecondaryButtons.showBaseSecondaryButton(text, modifierArg, color, paddingArg, contentPadding, iconArg, onClick, contentArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new BaseSecondaryButtonScope());
        }
    }

    /**
     * Forwards every argument unchanged to the private baseSecondaryButton, giving its restart
     * lambda and other callers a public entry to it.
     */
    public static final void showBaseSecondaryButton(String text, Modifier modifier, Color color, PaddingValues padding, PaddingValues contentPadding, ButtonIcon icon, Function0 onClick, Function2 content, Composer composer, int changed, int defaults) {
        baseSecondaryButton(text, modifier, color, padding, contentPadding, icon, onClick, content, composer, changed, defaults);
    }
}
