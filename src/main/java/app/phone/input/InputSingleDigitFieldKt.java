/*
 * Draws a one-character numeric text field. The given character becomes the field text with the
 * cursor after it, the border colour follows a remembered focus flag, and edits are filtered
 * before they reach the caller. A digits-only edit goes to onValueChange as its single character,
 * or as null when it has zero or several characters. When the field held no character and receives
 * several digits, the whole string first goes to onPaste. Omitted optional parameters are replaced
 * by default values, and a Restart lambda re-enters with the resolved values.
 */
package app.phone.input;

import kotlin.Unit;

import android.text.TextUtils;

import app.ui.texts.HeadlineTextsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.focus.FocusChangedModifierKt;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.text.StringsKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class InputSingleDigitFieldKt {
    /**
     * Each parameter owns a three-bit slot in dirty: character 0xe, imeAction 0x70, modifier
     * 0x380, keyboardActions 0x1c00, onPaste 0xe000, onValueChange 0x70000. Bit n of defaults
     * marks parameter n as omitted.
     */
    public static final void InputSingleDigitField(Character character, int imeAction, Modifier modifier, KeyboardActions keyboardActions,
            Function1 onPaste, Function1 onValueChange, Composer composer, int changed, int defaults) {
        // Compose changed/default bit flags for each parameter
        int dirty = changed;
        Composer group = composer.r(845100089);
        // Slot value 4 means changed and 2 means unchanged. An omitted parameter gets 6, which
        // passes the skip test below because only the slot's low bit is compared there. Since 6
        // never equals 4, an omitted parameter also never forces the listeners to be rebuilt.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.Q(character) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.i(imeAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= group.Q(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // An omitted keyboardActions is recorded as 1024 (unchanged) rather than as both bits. Its
        // slot is cleared again once a default is chosen below.
        KeyboardActions currentActions;
        if ((changed & 0x1c00) == 0) {
            int actionsBits;
            if ((defaults & 8) == 0) {
                currentActions = keyboardActions;
                if (group.Q(keyboardActions)) {
                    actionsBits = 2048;
                } else {
                    actionsBits = 1024;
                }
            } else {
                currentActions = keyboardActions;
                actionsBits = 1024;
            }
            dirty |= actionsBits;
        } else {
            currentActions = keyboardActions;
        }
        int pasteDefault = defaults & 0x10;
        Function1 currentPaste;
        if (pasteDefault != 0) {
            dirty |= 0x6000;
            currentPaste = onPaste;
        } else if ((changed & 0xe000) == 0) {
            currentPaste = onPaste;
            dirty |= group.l(onPaste) ? 16384 : 8192;
        } else {
            currentPaste = onPaste;
        }
        int valueChangeDefault = defaults & 0x20;
        Function1 currentValueChange;
        if (valueChangeDefault != 0) {
            dirty |= 0x30000;
            currentValueChange = onValueChange;
        } else if ((changed & 0x70000) == 0) {
            currentValueChange = onValueChange;
            dirty |= group.l(onValueChange) ? 131072 : 65536;
        } else {
            currentValueChange = onValueChange;
        }
        // The body is skipped only when bit 0 is clear and every slot reads as unchanged. That
        // means dirty masked with 0x5b6db must equal 74898 = 2+16+128+1024+8192+65536, and
        // group.u() must also be true.
        if ((dirty & 0x5b6db) == 74898 && group.u()) {
            group.A();
        } else {
            group.q();
            // Bit 0 of changed is set by the Restart lambda. When it is set and group.G() is
            // false, defaults are not rebuilt; the arguments already carry the values resolved on
            // the earlier pass.
            if ((changed & 1) != 0 && !group.G()) {
                group.A();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // KeyboardActions mask 63 leaves all six of its handlers at their defaults. The
                // two callbacks fall back to the shared no-op lambdas.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.a_5;
                }
                if ((defaults & 8) != 0) {
                    currentActions = new KeyboardActions(null, null, null, null, null, null, 63, null);
                    dirty &= ~0x1c00;
                }
                if (pasteDefault != 0) {
                    currentPaste = NoOpStringCallback.INSTANCE;
                }
                if (valueChangeDefault != 0) {
                    currentValueChange = NoOpCharacterCallback.INSTANCE;
                }
            }
            group.P();
            if (ComposerKt.I()) {
                ComposerKt.U(845100089, dirty, -1, "com.example.tracking.controller.ui.shared.input.InputSingleDigitField (InputSingleDigitField.kt:33)");
            }
            // A null character shows an empty field. TextRange(len, len) puts a collapsed cursor
            // after the text, e.g. at index 1 for "7", so a typed digit lands after the existing
            // one.
            String text = character != null ? character.toString() : "";
            // The empty key array means the flag is never reset by argument changes. It is
            // obtained from FocusStateFactory through RememberSaveableKt.
            final MutableState focusState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, FocusStateFactory.INSTANCE, group, 3080, 6);
            TextFieldValue value = new TextFieldValue(text, TextRangeKt.TextRange(text.length(), text.length()), null, 4, null);
            TextFieldColors textFieldColors = InputFieldKt.getTextFieldColors(group, 0);
            TextStyle headlineTextStyle = HeadlineTextsKt.HeadlineTextStyle(group, 0);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            CornerBasedShape shape = materialTheme.b(group, themeStable).e();
            // The border is 1 dp wide, and its colour comes from getTextFieldOutlineColor with the
            // current focus flag. Because the flag is read here during composition, the border
            // follows focus changes.
            Modifier borderModifier = BorderKt.f(currentModifier, Dp.p(1), InputFieldKt.getTextFieldOutlineColor(readFocusState(focusState), false, group, 48), materialTheme.b(group, themeStable).c());
            group.e(231091027);
            boolean focusStateChanged = group.Q(focusState);
            Object focusListener = group.g();
            // The focus listener is stored in the composer and rebuilt only when focusState
            // differs or the slot still holds the empty marker. It writes isFocused into the same
            // flag the border reads.
            if (focusStateChanged || focusListener == Composer.a.a()) {
                final class FocusChangeListener extends Lambda implements Function1 {
                    FocusChangeListener() {
                        super(1);
                    }

                    public final void onFocusChanged(FocusState state) {
                        InputSingleDigitFieldKt.setFocusState(focusState, state.isFocused());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onFocusChanged((FocusState) o);
                        return Unit.INSTANCE;
                    }
                }
                focusListener = new FocusChangeListener();
                group.I(focusListener);
            }
            Function1 onFocusChanged = (Function1) focusListener;
            group.N();
            Modifier fieldModifier = FocusChangedModifierKt.a(borderModifier, onFocusChanged);
            int keyboardType = KeyboardType.a.d();
            // Mask 19 leaves the first, second and fifth arguments at their defaults. Only the
            // number keyboard type and the caller's imeAction are set.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, keyboardType, imeAction, null, 19, null);
            group.e(231091296);
            // The listener captures character and both callbacks, so it is rebuilt when any of
            // their slots is exactly 4. Otherwise an old listener would test against an outdated
            // character.
            boolean callbacksChanged = ((dirty & 0xe000) == 16384) | ((dirty & 0xe) == 4) | ((dirty & 0x70000) == 131072);
            Object valueListener = group.g();
            if (callbacksChanged || valueListener == Composer.a.a()) {
                final Function1 pasteCallback = currentPaste;
                final Function1 valueCallback = currentValueChange;
                final class ValueChangeListener extends Lambda implements Function1 {
                    ValueChangeListener() {
                        super(1);
                    }

                    public final void onValueChanged(TextFieldValue newValue) {
                        // Edits containing a non-digit are dropped, so neither callback fires. An
                        // empty newValue.i() passes isDigitsOnly and reports null. Worked cases:
                        // an empty box receiving "123" calls onPaste("123") and then
                        // onValueChange(null); a box showing "4" edited to "45" calls only
                        // onValueChange(null); "4" replaced by "5" calls onValueChange('5').
                        if (TextUtils.isDigitsOnly(newValue.i())) {
                            if (character == null && newValue.i().length() > 1) {
                                pasteCallback.invoke(newValue.i());
                            }
                            valueCallback.invoke(StringsKt.singleOrNull(newValue.i()));
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onValueChanged((TextFieldValue) o);
                        return Unit.INSTANCE;
                    }
                }
                valueListener = new ValueChangeListener();
                group.I(valueListener);
            }
            Function1 onTextChanged = (Function1) valueListener;
            group.N();
            // The shift (dirty << 9) & 3670016 moves the keyboardActions slot 0x1c00 into bits
            // 0x380000 of the second flags argument, which is also OR'd with 0xC00000.
            TextFieldKt.a(value, onTextChanged, fieldModifier, false, false, headlineTextStyle, null, null, null, null, null, null, null, false, null, keyboardOptions, currentActions, true, 0, 0, null, shape, textFieldColors, group, 0, ((dirty << 9) & 3670016) | 12582912, 0, 1867736);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // On recomposition the Restart lambda reruns the function with the resolved modifier,
        // actions and callbacks. It passes changed | 1 through RecomposeScopeImplKt.a and keeps
        // defaults unchanged.
        ScopeUpdateScope scope = group.x();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final KeyboardActions restartActions = currentActions;
            final Function1 restartPaste = currentPaste;
            final Function1 restartValueChange = currentValueChange;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    InputSingleDigitFieldKt.InputSingleDigitField(character, imeAction, restartModifier, restartActions, restartPaste, restartValueChange, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    private static final boolean readFocusState(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Public so the local FocusChangeListener can update the flag from outside the private
     * helpers.
     */
    public static final void setFocusState(MutableState<Boolean> mutableState, boolean focused) {
        writeFocusState(mutableState, focused);
    }

    private static final void writeFocusState(MutableState<Boolean> mutableState, boolean focused) {
        mutableState.setValue(focused);
    }
}
