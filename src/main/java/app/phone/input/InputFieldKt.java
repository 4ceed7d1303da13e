/*
 * Builds a labelled text input in two composable layers. InputField owns the error message: it
 * seeds a MutableState by validating the initial text, validates again when focus is lost, clears
 * it on every edit and passes it on. InputFieldBody keeps a focus flag and a stored TextFieldValue
 * that SyncFieldValue keeps in step with the caller's text, sends each edit through applyFilter,
 * and draws the bordered field, label, trailing clear or error icon and an animated error line.
 * Both compute per-parameter change flags, fill in defaults for omitted arguments, and register a
 * restart lambda that calls them again with the resolved arguments.
 */
package app.phone.input;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.autofill.AutofillType;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.DarkThemeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import o0.F0_2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import o0.R0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import controller.extensions.ModifierExtensionsKt;
import no.brarafen.sporing.controller.extensions.CharSequenceExtensionsKt;

/**
 * Every member is static. The local classes declared inside the composables, and
 * ValueChangeHandler, reach the private state helpers only through the public wrappers near the
 * end of the class.
 */
public abstract class InputFieldKt {

    /**
     * An open-field input. May display an error message and a clear button.
     */
    public static final void InputField(String text, final String label, boolean enabled, kotlin.jvm.functions.Function1 validator,
            AutofillType autofillType, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLength,
            kotlin.jvm.functions.Function1 filter, PaddingValues paddingValues, boolean singleLine, FocusRequester focusRequester,
            kotlin.jvm.functions.Function1 onValueChange, Composer composer, final int changed, final int changed1, final int defaults) {
        // dirty and dirty1 start as the caller's flags. Each parameter owns a three-bit slot,
        // eight times wider than the previous one (text 14, label 112, enabled 896, validator
        // 7168, and so on). A defaulted parameter gets 6 in its slot; otherwise, only when the
        // caller left the slot zero, it gets 4 if the composer reports a change and 2 if not,
        // scaled to the slot.
        int dirty = changed;
        int dirty1 = changed1;
        // label is the only parameter without a default; a null label throws here, before any
        // group is opened, so the composer is left untouched.
        Intrinsics.checkNotNullParameter(label, "label");
        // This restart group is closed by endRestartGroup near the end of the method on every
        // path, the skip branch included, so no early return may be added between them.
        Composer composerStartRestartGroup = composer.startRestartGroup(-546646840);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // Function parameters (validator here, filter and onValueChange below) are compared
            // with changedInstance, so a new lambda object counts as a change even when it behaves
            // the same as the previous one.
            dirty |= composerStartRestartGroup.changedInstance(validator) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changed(autofillType) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerStartRestartGroup.changed(visualTransformation) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerStartRestartGroup.changed(keyboardOptions) ? 1048576 : 524288;
        }
        // keyboardActions has no defaulted value of 6, because its default is a new KeyboardActions built on
        // each call. When defaulted it is first marked 4194304 (unchanged). Further down, dirty &=
        // -29360129 clears its whole 29360128 slot.
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && composerStartRestartGroup.changed(keyboardActions) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerStartRestartGroup.changed(maxLength) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(filter) ? 536870912 : 268435456;
        }
        // dirty1 restarts the slot layout at 14 for the last four parameters: paddingValues in 14,
        // singleLine in 112, focusRequester in 896 and onValueChange in 7168.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(paddingValues) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerStartRestartGroup.changed(singleLine) ? 32 : 16;
        }
        // focusRequester is handled like keyboardActions: its default is a new object per call, so
        // a defaulted one is marked 128 (unchanged) instead of 6, and its 896 slot is cleared
        // later with dirty1 &= -897.
        if ((changed1 & 896) == 0) {
            dirty1 |= (defaults & 4096) == 0 && composerStartRestartGroup.changed(focusRequester) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // The resolved values are what the rest of the method uses, either the argument or its
        // default, and they are the values the restart lambda captures.
        String resolvedText;
        kotlin.jvm.functions.Function1 resolvedValidator;
        AutofillType resolvedAutofill;
        VisualTransformation resolvedVisual;
        KeyboardOptions resolvedOptions;
        KeyboardActions resolvedActions;
        kotlin.jvm.functions.Function1 resolvedFilter;
        PaddingValues resolvedPadding;
        FocusRequester resolvedFocusRequester;
        kotlin.jvm.functions.Function1 resolvedOnValueChange;
        // The whole body is skipped only when both masked flag words match their expected patterns
        // and the composer is skipping. A slot holding the changed value (4, scaled) breaks the
        // match, and so does the lowest bit of changed, which is inside the mask; a call through
        // the restart lambda sets that bit, so a restart never takes this branch.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            resolvedText = text;
            resolvedValidator = validator;
            resolvedAutofill = autofillType;
            resolvedVisual = visualTransformation;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
            resolvedFilter = filter;
            resolvedPadding = paddingValues;
            resolvedFocusRequester = focusRequester;
            resolvedOnValueChange = onValueChange;
        } else {
            composerStartRestartGroup.startDefaults();
            // With the lowest changed bit set, as on a restart, and defaults still valid, the
            // default expressions are not run again: the arguments are already the values resolved
            // on the earlier pass, so for example the FocusRequester made on that pass keeps being
            // used instead of a new one.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 4096) != 0) {
                    dirty1 &= -897;
                }
                resolvedText = text;
                resolvedValidator = validator;
                resolvedAutofill = autofillType;
                resolvedVisual = visualTransformation;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
                resolvedFilter = filter;
                resolvedPadding = paddingValues;
                resolvedFocusRequester = focusRequester;
                resolvedOnValueChange = onValueChange;
            } else {
                // Each bit of defaults marks one omitted argument in parameter order, from 1 for
                // text up to 8192 for onValueChange. For example defaults 6144 (2048 | 4096) sets
                // singleLine to true and creates a new FocusRequester, while every other argument
                // is taken as passed.
                resolvedText = (defaults & 1) != 0 ? "" : text;
                if ((defaults & 4) != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // Without a caller validator every validation returns null, so this composable
                    // never sets an error message of its own.
                    resolvedValidator = NullStringMapper.INSTANCE;
                } else {
                    resolvedValidator = validator;
                }
                if ((defaults & 16) != 0) {
                    resolvedAutofill = null;
                } else {
                    resolvedAutofill = autofillType;
                }
                if ((defaults & 32) != 0) {
                    resolvedVisual = VisualTransformation.a.c();
                } else {
                    resolvedVisual = visualTransformation;
                }
                if ((defaults & 64) != 0) {
                    resolvedOptions = KeyboardOptions.f.a();
                } else {
                    resolvedOptions = keyboardOptions;
                }
                if ((defaults & 128) != 0) {
                    resolvedActions = new KeyboardActions(null, null, null, null, null, null, 63, null);
                    dirty &= -29360129;
                } else {
                    resolvedActions = keyboardActions;
                }
                if ((defaults & 256) != 0) {
                    // With Integer.MAX_VALUE as maxLength, the take() call in applyFilter never
                    // shortens the text.
                    maxLength = Integer.MAX_VALUE;
                }
                resolvedFilter = (defaults & 512) != 0 ? IdentityStringMapper.INSTANCE : filter;
                if ((defaults & 1024) != 0) {
                    resolvedPadding = PaddingKt.e(0.0F, 0.0F, 0.0F, Dp.p(16), 7, null);
                } else {
                    resolvedPadding = paddingValues;
                }
                if ((defaults & 2048) != 0) {
                    singleLine = true;
                }
                if ((defaults & 4096) != 0) {
                    // A FocusRequester created here is handed back by the restart lambda, so later
                    // restarts with valid defaults reuse this object rather than making another.
                    resolvedFocusRequester = new FocusRequester();
                    dirty1 &= -897;
                } else {
                    resolvedFocusRequester = focusRequester;
                }
                if ((defaults & 8192) != 0) {
                    resolvedOnValueChange = NoOpStringConsumer.INSTANCE;
                } else {
                    resolvedOnValueChange = onValueChange;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-546646840, dirty, dirty1,
                        "no.brarafen.sporing.controller.ui.shared.input.PostenInputField (PostenInputField.kt:96)");
            }
            Object[] objArr = new Object[0];
            composerStartRestartGroup.startReplaceableGroup(1827677990);
            // textBits and validatorBits keep the text and validator slots; 4 in textBits or 2048
            // in validatorBits means the composer reported a change, and that rebuilds the
            // remembered lambdas below that capture these values.
            int textBits = dirty & 14;
            int validatorBits = dirty & 7168;
            // Java's == binds tighter than |, so each comparison yields a boolean before they are
            // combined; the non-short-circuit | evaluates every operand.
            boolean zChanged = textBits == 4 | validatorBits == 2048;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // A new factory is made only when text or validator changed or nothing is remembered
            // yet; it captures the current pair, so the remembered factory never holds an older
            // text or validator than the ones last reported as changed.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final String initialText = resolvedText;
                final kotlin.jvm.functions.Function1 initialValidator = resolvedValidator;
                // The error state starts out validated unless the field is empty.
                final class ErrorStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
                    ErrorStateFactory() {
                        super(0);
                    }

                    @Override
                    public final MutableState invoke() {
                        // Worked example: text "" gives an initial value of null; text "12" with a
                        // validator that returns "Too short" gives "Too short". The validator must
                        // return a String or null, since any other result fails the cast.
                        return SnapshotStateKt.h(initialText.length() == 0 ? null : (String) initialValidator.invoke(initialText),
                                null, 2, null);
                    }
                }
                objRememberedValue = new ErrorStateFactory();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 errorStateFactory = (kotlin.jvm.functions.Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            final MutableState errorState = (MutableState) RememberSaveableKt.c(objArr, null, null, errorStateFactory,
                    composerStartRestartGroup, 8, 6);
            // errorMessage is read on every pass and forwarded to InputFieldBody, where null means
            // no error; readText casts the stored value to String.
            String errorMessage = InputField$readText(errorState);
            composerStartRestartGroup.startReplaceableGroup(1827678570);
            // The non-short-circuit | makes composer.changed(errorState) run on every pass, so the
            // composer sees the same sequence of change checks each time regardless of the other
            // two results.
            boolean zChanged2 = validatorBits == 2048 | composerStartRestartGroup.changed(errorState) | textBits == 4;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                final kotlin.jvm.functions.Function1 focusValidator = resolvedValidator;
                final String focusText = resolvedText;
                // Validates the text once the field loses focus.
                final class ValidateOnFocusLost extends Lambda implements kotlin.jvm.functions.Function1 {
                    ValidateOnFocusLost() {
                        super(1);
                    }

                    /**
                     * Gaining focus (true) leaves the error untouched. focusText is the caller's
                     * text as of the last rebuild, and the lambda is rebuilt whenever textBits
                     * shows a change, so losing focus validates the latest text the caller passed
                     * in, not keystrokes the caller has not yet passed back.
                     */
                    public final void validate(boolean focused) {
                        if (!focused) {
                            InputFieldKt.setText(errorState, (String) focusValidator.invoke(focusText));
                        }
                    }

                    @Override
                    public Object invoke(Object arg) {
                        validate((Boolean) arg);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue2 = new ValidateOnFocusLost();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1827678714);
            // Rebuilt when errorState or the onValueChange slot of dirty1 changes (2048 is the
            // changed value in the 7168 slot), so forwardChange is always the latest caller
            // callback.
            boolean zChanged3 = composerStartRestartGroup.changed(errorState) | (dirty1 & 7168) == 2048;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                final kotlin.jvm.functions.Function1 forwardChange = resolvedOnValueChange;
                // Clears the error while the user is typing.
                final class ClearErrorOnChange extends Lambda implements kotlin.jvm.functions.Function1 {
                    ClearErrorOnChange() {
                        super(1);
                    }

                    public final void handle(String value) {
                        Intrinsics.checkNotNullParameter(value, "it");
                        // The error is cleared before the caller is told, so every edit, and the
                        // clear button, which reaches this handler through InputFieldBody, hides
                        // the message until the next loss of focus validates again.
                        InputFieldKt.setText(errorState, null);
                        forwardChange.invoke(value);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        handle((String) arg);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue3 = new ClearErrorOnChange();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) objRememberedValue3;
            composerStartRestartGroup.endReplaceableGroup();
            // Slots that sit at the same position in both methods are passed straight through; the
            // validator slot (7168) is dropped because that position is errorMessage in
            // InputFieldBody, which then checks it itself. In dirty1, focusRequester's 896 slot
            // shifted left by 3 lands on 7168 and singleLine's 112 shifted left by 9 lands on
            // 57344, matching the body's order. The defaults value 6144 marks leadingIcon (2048)
            // and trailingContent (4096) as omitted, so the two nulls passed for them are replaced
            // there.
            InputFieldBody(resolvedText, label, enabled, errorMessage, resolvedAutofill, resolvedVisual, resolvedOptions,
                    resolvedActions, maxLength, resolvedFilter, resolvedPadding, null, null, resolvedFocusRequester,
                    singleLine, onFocusChanged, onTextChange, composerStartRestartGroup,
                    dirty & 112 | textBits | dirty & 896 | dirty & 57344 | dirty & 458752 | 3670016 & dirty
                    | 29360128 & dirty | 234881024 & dirty | 1879048192 & dirty,
                    dirty1 & 14 | dirty1 << 3 & 7168 | dirty1 << 9 & 57344, 6144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, in which case no restart lambda is registered;
        // otherwise the lambda re-enters InputField with the resolved values, the original
        // defaults mask and the lowest changed bit set.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final String restartText = resolvedText;
            final boolean restartEnabled = enabled;
            final kotlin.jvm.functions.Function1 restartValidator = resolvedValidator;
            final AutofillType restartAutofill = resolvedAutofill;
            final VisualTransformation restartVisual = resolvedVisual;
            final KeyboardOptions restartOptions = resolvedOptions;
            final KeyboardActions restartActions = resolvedActions;
            final int restartMaxLength = maxLength;
            final kotlin.jvm.functions.Function1 restartFilter = resolvedFilter;
            final PaddingValues restartPadding = resolvedPadding;
            final boolean restartSingleLine = singleLine;
            final FocusRequester restartFocusRequester = resolvedFocusRequester;
            final kotlin.jvm.functions.Function1 restartOnValueChange = resolvedOnValueChange;
            final class RestartInputField extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartInputField() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Passing the original defaults mask is harmless here: with the lowest changed
                    // bit set and defaults still valid, the defaults branch keeps these already
                    // resolved arguments instead of rebuilding them.
                    InputFieldKt.InputField(restartText, label, restartEnabled, restartValidator, restartAutofill,
                            restartVisual, restartOptions, restartActions, restartMaxLength, restartFilter,
                            restartPadding, restartSingleLine, restartFocusRequester, restartOnValueChange, composer2,
                            F0_2.a(changed | 1), F0_2.a(changed1), defaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartInputField());
        }
    }

    /**
     * Draws the field and owns its editing state: a focus flag and a stored TextFieldValue kept in
     * step with text. errorMessage is only displayed and never changed here; edits reach the
     * caller through onValueChange and focus changes through onFocusChanged. It is called by
     * InputField and by itself through its restart lambda.
     */
    public static final void InputFieldBody(String text, final String label, boolean enabled, String errorMessage,
            AutofillType autofillType, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLength,
            kotlin.jvm.functions.Function1 filter, PaddingValues paddingValues, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function3 trailingContent,
            FocusRequester focusRequester, boolean singleLine, kotlin.jvm.functions.Function1 onFocusChanged,
            kotlin.jvm.functions.Function1 onValueChange, Composer composer, final int changed, final int changed1, final int defaults) {
        // Same slot scheme as InputField over seventeen parameters: ten slots in dirty, text
        // through filter, and seven in dirty1, from paddingValues at 14 to onValueChange at
        // 3670016.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerStartRestartGroup = composer.startRestartGroup(-65582818);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(errorMessage) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changed(autofillType) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerStartRestartGroup.changed(visualTransformation) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerStartRestartGroup.changed(keyboardOptions) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && composerStartRestartGroup.changed(keyboardActions) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerStartRestartGroup.changed(maxLength) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(filter) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(paddingValues) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(leadingIcon) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(trailingContent) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            dirty1 |= (defaults & 8192) == 0 && composerStartRestartGroup.changed(focusRequester) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            // Written with the condition inverted but yielding the same values as the other slots:
            // 16384 when singleLine changed, 8192 when not.
            dirty1 |= !composerStartRestartGroup.changed(singleLine) ? 8192 : 16384;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(onFocusChanged) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        String resolvedText;
        String resolvedError;
        AutofillType resolvedAutofill;
        VisualTransformation resolvedVisual;
        KeyboardOptions resolvedOptions;
        KeyboardActions resolvedActions;
        kotlin.jvm.functions.Function1 resolvedFilter;
        PaddingValues resolvedPadding;
        kotlin.jvm.functions.Function2 resolvedLeading;
        kotlin.jvm.functions.Function3 resolvedTrailing;
        FocusRequester resolvedFocusRequester;
        kotlin.jvm.functions.Function1 resolvedOnFocusChanged;
        kotlin.jvm.functions.Function1 resolvedOnValueChange;
        // Same skip rule as in InputField, applied to this method's two flag words; the lowest
        // changed bit again rules out skipping on a restart.
        if ((dirty & 1533916891) == 306783378 && (2995931 & dirty1) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            resolvedText = text;
            resolvedError = errorMessage;
            resolvedAutofill = autofillType;
            resolvedVisual = visualTransformation;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
            resolvedFilter = filter;
            resolvedPadding = paddingValues;
            resolvedLeading = leadingIcon;
            resolvedTrailing = trailingContent;
            resolvedFocusRequester = focusRequester;
            resolvedOnFocusChanged = onFocusChanged;
            resolvedOnValueChange = onValueChange;
        } else {
            composerStartRestartGroup.startDefaults();
            String textValue;
            AutofillType autofill;
            kotlin.jvm.functions.Function3 trailing;
            // As in InputField, a restart with valid defaults keeps the already resolved arguments
            // and only clears the keyboardActions slot and the focusRequester slot, which is 7168
            // in this method.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                dirty = (defaults & 128) != 0 ? dirty & -29360129 : dirty;
                dirty1 = (defaults & 8192) != 0 ? dirty1 & -7169 : dirty1;
                textValue = text;
                resolvedError = errorMessage;
                autofill = autofillType;
                resolvedVisual = visualTransformation;
                resolvedActions = keyboardActions;
                resolvedLeading = leadingIcon;
                trailing = trailingContent;
                resolvedFocusRequester = focusRequester;
                resolvedOnFocusChanged = onFocusChanged;
                resolvedOnValueChange = onValueChange;
                resolvedOptions = keyboardOptions;
                resolvedFilter = filter;
                resolvedPadding = paddingValues;
            } else {
                // Defaults here follow this method's own bit order: 8 is errorMessage, 2048
                // leadingIcon, 4096 trailingContent, 8192 focusRequester, 16384 singleLine, 32768
                // onFocusChanged and 65536 onValueChange.
                textValue = (defaults & 1) != 0 ? "" : text;
                enabled = (defaults & 4) != 0 ? true : enabled;
                if ((defaults & 8) != 0) {
                    resolvedError = null;
                } else {
                    resolvedError = errorMessage;
                }
                autofill = (defaults & 16) != 0 ? null : autofillType;
                resolvedVisual = (defaults & 32) != 0 ? VisualTransformation.a.c() : visualTransformation;
                resolvedOptions = (defaults & 64) != 0 ? KeyboardOptions.f.a() : keyboardOptions;
                if ((defaults & 128) != 0) {
                    resolvedActions = new KeyboardActions(null, null, null, null, null, null, 63, null);
                    dirty &= -29360129;
                } else {
                    resolvedActions = keyboardActions;
                }
                maxLength = (defaults & 256) != 0 ? Integer.MAX_VALUE : maxLength;
                // The omitted-filter default here is PassThroughStringMapper rather than
                // InputField's IdentityStringMapper; both return the text unchanged.
                resolvedFilter = (defaults & 512) != 0 ? PassThroughStringMapper.INSTANCE : filter;
                resolvedPadding = (defaults & 1024) != 0 ? PaddingKt.e(0.0F, 0.0F, 0.0F, Dp.p(16), 7, null) : paddingValues;
                resolvedLeading = (defaults & 2048) != 0 ? null : leadingIcon;
                // An omitted trailingContent is replaced by the holder's getPlaceholderLambda()
                // content, because TrailingContent always invokes it after TrailingIcon in the
                // same row and cannot take a null.
                trailing = (defaults & 4096) != 0 ? PostenInputFieldComposables.instance.getPlaceholderLambda() : trailingContent;
                if ((defaults & 8192) != 0) {
                    resolvedFocusRequester = new FocusRequester();
                    // -7169 is the complement of 7168 and clears the focusRequester slot, which is
                    // the fourth dirty1 parameter in this method.
                    dirty1 &= -7169;
                } else {
                    resolvedFocusRequester = focusRequester;
                }
                if ((defaults & 16384) != 0) {
                    singleLine = true;
                }
                if ((defaults & 32768) != 0) {
                    resolvedOnFocusChanged = NoOpBooleanConsumer.INSTANCE;
                } else {
                    resolvedOnFocusChanged = onFocusChanged;
                }
                if ((defaults & 65536) != 0) {
                    resolvedOnValueChange = EmptyStringConsumer.INSTANCE;
                } else {
                    resolvedOnValueChange = onValueChange;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-65582818, dirty, dirty1,
                        "no.brarafen.sporing.controller.ui.shared.input.PostenInputField (PostenInputField.kt:149)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
            // Padding is applied first, then bringToViewOnError receives whether an error is
            // present; the whole column, error line included, uses this modifier.
            androidx.compose.ui.Modifier columnModifier = ModifierExtensionsKt.bringToViewOnError(PaddingKt.h(companion, resolvedPadding),
                    resolvedError != null, composerStartRestartGroup, 0);
            // The groups and the node opened from here through startReplaceableGroup(2058660585)
            // are closed in reverse order after AnimatedVisibility near the end of the body, so
            // any new column content must go between them.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.f();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
            final kotlin.jvm.functions.Function3 trailingCopy = trailing;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(columnModifier);
            final int maxLengthCopy = maxLength;
            if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.startNode();
            // A node is created only while inserting for the first time; on later passes the
            // existing node is reused and only updated.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater, columnMeasurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is pushed to the node only when the node is new or the hash
            // differs from the one remembered in the updater.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // focusedState starts false through FalseStateFactory; only FocusChangeHandler writes
            // it, and the outline colour, the label and the trailing icon read it.
            final MutableState focusedState = (MutableState) RememberSaveableKt.c(new Object[0], null, null,
                    FalseStateFactory.INSTANCE, composerStartRestartGroup, 3080, 6);
            Object[] objArr = new Object[0];
            androidx.compose.runtime.saveable.Saver saver = TextFieldValue.d.a();
            composerStartRestartGroup.startReplaceableGroup(-1701914396);
            int textBits = dirty & 14;
            // Only a change in the text slot rebuilds the factory, which captures textValue for
            // the first stored value.
            boolean zChanged = textBits == 4;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final String initialText = textValue;
                // The stored field value starts with the cursor after the text.
                final class FieldValueStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
                    FieldValueStateFactory() {
                        super(0);
                    }

                    @Override
                    public final MutableState invoke() {
                        String value;
                        // Worked example: text "abc" gives a stored value holding "abc" with
                        // TextRange(3), a cursor at index 3. The assignment inside the call lets
                        // the same string supply its own length.
                        return SnapshotStateKt.h(new TextFieldValue(value = initialText, TextRangeKt.TextRange(value.length()), null, 4, null), null, 2, null);
                    }
                }
                objRememberedValue = new FieldValueStateFactory();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 fieldValueFactory = (kotlin.jvm.functions.Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            final MutableState fieldValueState = RememberSaveableKt.d(objArr, saver, null, fieldValueFactory,
                    composerStartRestartGroup, 72, 4);
            // currentValue is built by TextFieldValue.e from the stored value and textValue, the caller's
            // text. SyncFieldValue compares it with the stored value part by part.
            final TextFieldValue currentValue = TextFieldValue.e(InputFieldBody$readSelection(fieldValueState), textValue, 0L, null, 6, null);
            composerStartRestartGroup.startReplaceableGroup(-1701914212);
            // changed(currentValue) compares by equality, so SyncFieldValue is rebuilt whenever
            // the merged value differs from the previous pass, as well as when the state object or
            // the text changes.
            boolean zChanged2 = composerStartRestartGroup.changed(currentValue)
                    | composerStartRestartGroup.changed(fieldValueState) | textBits == 4;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                final String syncText = textValue;
                // Keeps the stored field value in line with the text passed in.
                final class SyncFieldValue extends Lambda implements kotlin.jvm.functions.Function0 {
                    SyncFieldValue() {
                        super(0);
                    }

                    public final void sync() {
                        // When the h() and g() parts match and only i() differs, currentValue is
                        // stored and its range is then reset to TextRangeKt.TextRange(length, length) of syncText.
                        // For example, "abc" pushed by the caller gives (3, 3). Any other
                        // difference stores currentValue as it is.
                        if (TextRange.g(currentValue.h(), InputFieldKt.getSelection(fieldValueState).h())
                                && Intrinsics.areEqual(currentValue.g(), InputFieldKt.getSelection(fieldValueState).g())) {
                            if (!Intrinsics.areEqual(currentValue.i(), InputFieldKt.getSelection(fieldValueState).i())) {
                                InputFieldKt.setSelection(fieldValueState, currentValue);
                                MutableState state = fieldValueState;
                                InputFieldKt.setSelection(state, TextFieldValue.d(InputFieldKt.getSelection(state), null,
                                        TextRangeKt.TextRange(syncText.length(), syncText.length()), null, 5, null));
                            }
                        } else {
                            InputFieldKt.setSelection(fieldValueState, currentValue);
                        }
                    }

                    @Override
                    public Object invoke() {
                        sync();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue2 = new SyncFieldValue();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            kotlin.jvm.functions.Function0 syncEffect = (kotlin.jvm.functions.Function0) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            EffectsKt.h(syncEffect, composerStartRestartGroup, 0);
            // The field displays the stored value, not text directly: the caller's text reaches it
            // through the initial factory and SyncFieldValue, and user edits through applyFilter.
            TextFieldValue fieldValue = InputFieldBody$readSelection(fieldValueState);
            TextStyle textStyle = BodyTexts.bodyTextStyle(composerStartRestartGroup, 0);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            androidx.compose.foundation.shape.CornerBasedShape shape = theme.b(composerStartRestartGroup, themeStable).c();
            final String textCopy = textValue;
            androidx.compose.ui.Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            // The minimum height is 4 more than TextFieldDefaults.a.j().
            float minHeight = Dp.p(TextFieldDefaults.a.j() + Dp.p(4));
            final MutableState valueStateCopy = fieldValueState;
            androidx.compose.ui.Modifier sized = SizeKt.k(fillWidth, minHeight, 0.0F, 2, null);
            float borderWidth = Dp.p(1);
            boolean focused = InputFieldBody$readFocused(focusedState);
            final AutofillType autofillCopy = autofill;
            // The border colour comes from getTextFieldOutlineColor for the current focus and
            // error, with the theme shape; the focusRequester is attached after it, and focus
            // handling, semantics, autofill and the test tag are chained on in that order.
            androidx.compose.ui.Modifier focusModifier = FocusRequesterModifierKt.focusRequester(BorderKt.f(sized, borderWidth,
                    getTextFieldOutlineColor(focused, resolvedError != null, composerStartRestartGroup, 0),
                    theme.b(composerStartRestartGroup, themeStable).c()), resolvedFocusRequester);
            composerStartRestartGroup.startReplaceableGroup(-1701912123);
            // 131072 is the changed value in the onFocusChanged slot (458752), so the handler is
            // rebuilt whenever the caller passes a different callback object.
            boolean zChanged3 = composerStartRestartGroup.changed(focusedState) | (dirty1 & 458752) == 131072;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                final kotlin.jvm.functions.Function1 onFocusChangedCopy = resolvedOnFocusChanged;
                final class FocusChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                    FocusChangeHandler() {
                        super(1);
                    }

                    public final void handle(androidx.compose.ui.focus.FocusState focusState) {
                        Intrinsics.checkNotNullParameter(focusState, "it");
                        // Acts only when the reported focus differs from focusedState, writing the
                        // state before calling onFocusChanged. A report of false while
                        // focusedState is already false does nothing, so InputField's
                        // validate-on-blur does not run for a field that was never focused.
                        if (InputFieldKt.isFocused(focusedState) != focusState.isFocused()) {
                            InputFieldKt.setFocused(focusedState, focusState.isFocused());
                            onFocusChangedCopy.invoke(focusState.isFocused());
                        }
                    }

                    @Override
                    public Object invoke(Object arg) {
                        handle((androidx.compose.ui.focus.FocusState) arg);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue3 = new FocusChangeHandler();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            kotlin.jvm.functions.Function1 focusChangeHandler = (kotlin.jvm.functions.Function1) objRememberedValue3;
            composerStartRestartGroup.endReplaceableGroup();
            androidx.compose.ui.Modifier focusChangedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, focusChangeHandler);
            composerStartRestartGroup.startReplaceableGroup(-1701911824);
            // 2048 is the changed value in the errorMessage slot, so the semantics lambda is
            // rebuilt only when the error text changes.
            boolean zChanged4 = (dirty & 7168) == 2048;
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                final String semanticsError = resolvedError;
                final class ErrorSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                    ErrorSemantics() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
                        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                        String error = semanticsError;
                        // With no error, nothing is passed to SemanticsPropertiesKt.n for this
                        // field.
                        if (error != null) {
                            SemanticsPropertiesKt.n(semanticsReceiver, error);
                        }
                    }
                }
                objRememberedValue4 = new ErrorSemantics();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            kotlin.jvm.functions.Function1 errorSemantics = (kotlin.jvm.functions.Function1) objRememberedValue4;
            composerStartRestartGroup.endReplaceableGroup();
            androidx.compose.ui.Modifier semanticsModifier = SemanticsModifierKt.semantics$default(focusChangedModifier, false, errorSemantics, 1, null);
            // hasAutofill goes to conditionalIfTrue together with AutofillModifier; it is false
            // exactly when the autofill type is null, the case the empty-list fallback inside
            // AutofillModifier also covers.
            boolean hasAutofill = autofillCopy != null;
            final kotlin.jvm.functions.Function1 filterCopy = resolvedFilter;
            final kotlin.jvm.functions.Function1 onValueChangeCopy = resolvedOnValueChange;
            final class AutofillModifier extends Lambda implements kotlin.jvm.functions.Function3 {
                AutofillModifier() {
                    super(3);
                }

                @Override
                public Object invoke(Object arg1, Object arg2, Object arg3) {
                    return invoke((androidx.compose.ui.Modifier) arg1, (Composer) arg2, ((Number) arg3).intValue());
                }

                public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier modifier, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
                    composer2.startReplaceableGroup(-444611344);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-444611344, changed2, -1,
                                "no.brarafen.sporing.controller.ui.shared.input.PostenInputField.<anonymous>.<anonymous> (PostenInputField.kt:217)");
                    }
                    AutofillType autofillValue = autofillCopy;
                    List autofillTypes;
                    if (autofillValue == null || (autofillTypes = kotlin.collections.CollectionsKt.listOf(autofillValue)) == null) {
                        autofillTypes = kotlin.collections.CollectionsKt.emptyList();
                    }
                    composer2.startReplaceableGroup(-1990466662);
                    // All five checks run because of the non-short-circuit |; a new
                    // ValueChangeHandler is made when any captured input changes, since
                    // applyFilter needs the current filter, limit, text, callback and state.
                    boolean zChanged5 = composer2.changedInstance(filterCopy) | composer2.changed(maxLengthCopy)
                            | composer2.changed(valueStateCopy) | composer2.changed(textCopy)
                            | composer2.changedInstance(onValueChangeCopy);
                    kotlin.jvm.functions.Function1 handlerFilter = filterCopy;
                    int handlerMaxLength = maxLengthCopy;
                    String handlerText = textCopy;
                    kotlin.jvm.functions.Function1 handlerOnValueChange = onValueChangeCopy;
                    MutableState handlerState = valueStateCopy;
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new ValueChangeHandler(handlerFilter, handlerMaxLength, handlerText,
                                handlerOnValueChange, handlerState);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    kotlin.jvm.functions.Function1 onAutofill = (kotlin.jvm.functions.Function1) objRememberedValue5;
                    composer2.endReplaceableGroup();
                    androidx.compose.ui.Modifier modifierAutofill = ModifierExtensionsKt.autofill(modifier, autofillTypes, onAutofill);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer2.endReplaceableGroup();
                    return modifierAutofill;
                }
            }
            androidx.compose.ui.Modifier modifierTestTag = TestTagKt.testTag(ModifierExtensionsKt.conditionalIfTrue(semanticsModifier,
                    hasAutofill, new AutofillModifier(), composerStartRestartGroup, 0), "TestTag.PostenInputField");
            TextFieldColors textFieldColors = getTextFieldColors(composerStartRestartGroup, 0);
            // isError and the outline treat any non-null message as an error, but the error line
            // below is shown only when isNotNullOrBlank holds; a blank message like " " therefore
            // marks the field as an error and shows the error icon with no visible text.
            boolean isError = resolvedError != null;
            composerStartRestartGroup.startReplaceableGroup(-1701912783);
            final MutableState valueStateForChange = valueStateCopy;
            // 536870912 and 67108864 are the changed values in the filter and maxLength slots and
            // 1048576 in the onValueChange slot; rebuilding on any of them, or on a new text,
            // keeps applyFilter from comparing edits against an old text or limit.
            boolean zChanged6 = (1879048192 & dirty) == 536870912 | (dirty & 234881024) == 67108864
                    | composerStartRestartGroup.changed(valueStateForChange) | textBits == 4
                    | (dirty1 & 3670016) == 1048576;
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (zChanged6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                final class FieldValueChange extends Lambda implements kotlin.jvm.functions.Function1 {
                    FieldValueChange() {
                        super(1);
                    }

                    public final void handle(TextFieldValue newValue) {
                        Intrinsics.checkNotNullParameter(newValue, "it");
                        // Every edit from the text field goes through applyFilter, which may store
                        // a filtered or shortened value rather than the one typed.
                        InputFieldKt.applyFilter(filterCopy, maxLengthCopy, textCopy, onValueChangeCopy,
                                valueStateForChange, newValue);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        handle((TextFieldValue) arg);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue6 = new FieldValueChange();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            kotlin.jvm.functions.Function1 onFieldValueChange = (kotlin.jvm.functions.Function1) objRememberedValue6;
            composerStartRestartGroup.endReplaceableGroup();
            // Shows the label as placeholder while empty and unfocused, otherwise as a small caption.
            final class LabelContent extends Lambda implements kotlin.jvm.functions.Function2 {
                LabelContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1313095536, changed2, -1,
                                    "no.brarafen.sporing.controller.ui.shared.input.PostenInputField.<anonymous>.<anonymous> (PostenInputField.kt:188)");
                        }
                        // This checks textCopy, the caller's text, not the stored field value:
                        // with text "" and no focus the label shows in the larger style, and as
                        // soon as the field is focused or the caller's text is non-empty it
                        // switches to the small style with padding.
                        if (textCopy.length() == 0 && !InputFieldKt.isFocused(focusedState)) {
                            composer2.startReplaceableGroup(-1990468128);
                            BodyTexts.BodyBlackText(label, null, null, composer2, 0, 6);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-1990468055);
                            BodySmallTexts.BodySmallDisabledText(label,
                                    TextModifier.padding$default(new TextModifier(), 0.0F, 0.0F, 0.0F, Dp.p(2), 7, null),
                                    null, composer2, 64, 4);
                            composer2.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            androidx.compose.runtime.internal.ComposableLambda labelLambda = ComposableLambdaKt.b(composerStartRestartGroup, 1313095536, true, new LabelContent());
            final String errorCopy = resolvedError;
            final class TrailingContent extends Lambda implements kotlin.jvm.functions.Function2 {
                TrailingContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1794341939, changed2, -1,
                                    "no.brarafen.sporing.controller.ui.shared.input.PostenInputField.<anonymous>.<anonymous> (PostenInputField.kt:227)");
                        }
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.a.i();
                        String error = errorCopy;
                        CharSequence currentText = textCopy;
                        kotlin.jvm.functions.Function1 clearHandler = onValueChangeCopy;
                        kotlin.jvm.functions.Function3 extraContent = trailingCopy;
                        MutableState focusState = focusedState;
                        composer2.startReplaceableGroup(693286680);
                        androidx.compose.ui.Modifier.Companion rowCompanion = androidx.compose.ui.Modifier.a_5;
                        MeasurePolicy rowMeasurePolicy = RowKt.a(androidx.compose.foundation.layout.Arrangement.a.e(), centerVertically, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowKeyHash = o0.i_2.a(composer2, 0);
                        CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.a0;
                        kotlin.jvm.functions.Function0 rowConstructor = rowNodeCompanion.a();
                        kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.b(rowCompanion);
                        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            o0.i_2.c();
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = v1_2.a(composer2);
                        v1_2.b(rowUpdater, rowMeasurePolicy, rowNodeCompanion.c());
                        v1_2.b(rowUpdater, rowLocalMap, rowNodeCompanion.e());
                        kotlin.jvm.functions.Function2 rowSetKeyHash = rowNodeCompanion.b();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        rowMaterializer.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // The clear button gets onValueChangeCopy directly, so its "" bypasses
                        // applyFilter and the stored value; the stored value only follows if the
                        // caller passes the empty text back and SyncFieldValue runs. From
                        // InputField this callback is ClearErrorOnChange, so clearing also hides
                        // the error.
                        InputFieldKt.TrailingIcon(error != null, currentText.length() == 0,
                                InputFieldKt.isFocused(focusState), clearHandler, composer2, 0);
                        // The extra trailing content always comes after TrailingIcon inside the
                        // same vertically centred row.
                        extraContent.invoke(rowScope, composer2, 6);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            androidx.compose.runtime.internal.ComposableLambda trailingLambda = ComposableLambdaKt.b(composerStartRestartGroup, -1794341939, true, new TrailingContent());
            // The flag words for TextFieldKt.a are rebuilt from this method's slots: dirty << 3 &
            // 7168 carries enabled's slot (896) and dirty1 << 21 & 234881024 leadingIcon's (112);
            // in the second word shiftedDirty & 57344 carries visualTransformation's slot, &
            // 458752 keyboardOptions' and & 3670016 keyboardActions', and dirty1 << 9 & 29360128
            // singleLine's (57344).
            int shiftedDirty = dirty >> 3;
            TextFieldKt.a(fieldValue, onFieldValueChange, modifierTestTag, enabled, false, textStyle, labelLambda, null,
                    resolvedLeading, trailingLambda, null, null, null, isError, resolvedVisual, resolvedOptions,
                    resolvedActions, singleLine, 0, 0, null, shape, textFieldColors, composerStartRestartGroup,
                    dirty << 3 & 7168 | 806879232 | dirty1 << 21 & 234881024,
                    shiftedDirty & 3670016 | (shiftedDirty & 57344 | shiftedDirty & 458752) | dirty1 << 9 & 29360128,
                    0, 1842320);
            final class ErrorMessageContent extends Lambda implements kotlin.jvm.functions.Function3 {
                ErrorMessageContent() {
                    super(3);
                }

                public final void content(androidx.compose.animation.AnimatedVisibilityScope visibilityScope, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1847899028, changed2, -1,
                                "no.brarafen.sporing.controller.ui.shared.input.PostenInputField.<anonymous>.<anonymous> (PostenInputField.kt:238)");
                    }
                    String error = errorCopy;
                    // errorCopy can be null while this content is still composed, for instance
                    // during the exit after the error is cleared; nothing is drawn then, and the
                    // trace is still closed before returning.
                    if (error == null) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    BodySmallTexts.BodySmallErrorText(error,
                            TextModifier.padding$default(new TextModifier(), 0.0F, Dp.p(4), 0.0F, 0.0F, 13, null)
                            .testTag("TestTag.PostenInputField.ErrorMessage"), null, composer2, 64, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object arg1, Object arg2, Object arg3) {
                    content((androidx.compose.animation.AnimatedVisibilityScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                    return Unit.INSTANCE;
                }
            }
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, CharSequenceExtensionsKt.isNotNullOrBlank(resolvedError), null, null, null, null,
                    ComposableLambdaKt.b(composerStartRestartGroup, -1847899028, true, new ErrorMessageContent()),
                    composerStartRestartGroup, 1572870, 30);
            // These ends close, in reverse order, the column groups and node opened before
            // ColumnScopeInstance; their count must keep matching the starts.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The copies made for the lambdas are written back so the restart lambda below
            // captures the same resolved values on both the skip and the full path.
            resolvedTrailing = trailingCopy;
            resolvedText = textCopy;
            maxLength = maxLengthCopy;
            resolvedAutofill = autofillCopy;
        }
        // As in InputField, the restart lambda, if any, re-enters with the resolved values, the
        // original defaults mask and the lowest changed bit set.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final String restartText = resolvedText;
            final boolean restartEnabled = enabled;
            final String restartError = resolvedError;
            final AutofillType restartAutofill = resolvedAutofill;
            final VisualTransformation restartVisual = resolvedVisual;
            final KeyboardOptions restartOptions = resolvedOptions;
            final KeyboardActions restartActions = resolvedActions;
            final int restartMaxLength = maxLength;
            final kotlin.jvm.functions.Function1 restartFilter = resolvedFilter;
            final PaddingValues restartPadding = resolvedPadding;
            final kotlin.jvm.functions.Function2 restartLeading = resolvedLeading;
            final kotlin.jvm.functions.Function3 restartTrailing = resolvedTrailing;
            final FocusRequester restartFocusRequester = resolvedFocusRequester;
            final boolean restartSingleLine = singleLine;
            final kotlin.jvm.functions.Function1 restartOnFocusChanged = resolvedOnFocusChanged;
            final kotlin.jvm.functions.Function1 restartOnValueChange = resolvedOnValueChange;
            final class RestartInputFieldBody extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartInputFieldBody() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    InputFieldKt.InputFieldBody(restartText, label, restartEnabled, restartError, restartAutofill,
                            restartVisual, restartOptions, restartActions, restartMaxLength, restartFilter,
                            restartPadding, restartLeading, restartTrailing, restartFocusRequester, restartSingleLine,
                            restartOnFocusChanged, restartOnValueChange, composer2, F0_2.a(changed | 1),
                            F0_2.a(changed1), defaults);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartInputFieldBody());
        }
    }

    /**
     * Returns the stored error message, null meaning no error; a non-String value in the state
     * would fail the cast.
     */
    private static final String InputField$readText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * The Boolean is unboxed, so the state must never hold null; FalseStateFactory and setFocused
     * only ever put in a boolean.
     */
    private static final boolean InputFieldBody$readFocused(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void InputFieldBody$writeFocused(MutableState mutableState, boolean focused) {
        mutableState.setValue(focused);
    }

    private static final TextFieldValue InputFieldBody$readSelection(MutableState mutableState) {
        return (TextFieldValue) mutableState.getValue();
    }

    private static final void InputFieldBody$writeSelection(MutableState mutableState, TextFieldValue textFieldValue) {
        mutableState.setValue(textFieldValue);
    }

    // Filters and truncates the new text, stores it and reports it when it differs from the current text.
    private static final void InputFieldBody$applyFilter(kotlin.jvm.functions.Function1 filter, int maxLength, String currentText,
            kotlin.jvm.functions.Function1 onValueChange, MutableState mutableState, TextFieldValue textFieldValue) {
        // The filter runs before the cut, so take() keeps at most maxLength characters of the
        // filtered text: a filter that drops spaces with maxLength 4 turns "12 345" into "1234",
        // and maxLength 0 turns any edit into "". take() throws IllegalArgumentException for a
        // negative maxLength.
        String strTake = kotlin.text.StringsKt.take((String) filter.invoke(textFieldValue.i()), maxLength);
        // The state is written on every edit, even when no callback follows, so the field always
        // shows the filtered text rather than what was typed.
        InputFieldBody$writeSelection(mutableState, TextFieldValue.e(textFieldValue, strTake, 0L, null, 6, null));
        // currentText is the caller's last text: with currentText "1234" and maxLength 4, typing a
        // fifth character is cut back to "1234", which updates the stored value but does not call
        // onValueChange.
        if (!Intrinsics.areEqual(strTake, currentText)) {
            onValueChange.invoke(strTake);
        }
    }

    private static final void InputField$writeText(MutableState mutableState, String text) {
        mutableState.setValue(text);
    }

    /**
     * Picks one of three: the clear button when there is text and the field is focused, else the
     * error icon when hasError, else an empty group. Focus with text wins over an error, so
     * hasError true, textEmpty false and focused true shows the clear button.
     */
    private static final void InputField$TrailingIcon(final boolean hasError, final boolean textEmpty,
            final boolean focused, final kotlin.jvm.functions.Function1 onValueChange, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-434882972);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(hasError) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(textEmpty) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(focused) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // Same skip rule as the composables above, over four slots (14, 112, 896, 7168).
        if ((dirty & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-434882972, dirty, -1,
                        "no.brarafen.sporing.controller.ui.shared.input.TrailingIcon (PostenInputField.kt:254)");
            }
            if (!textEmpty && focused) {
                composerStartRestartGroup.startReplaceableGroup(1763297116);
                final class ClearButtonContent extends Lambda implements kotlin.jvm.functions.Function2 {
                    ClearButtonContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object arg1, Object arg2) {
                        invoke((Composer) arg1, ((Number) arg2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int changed2) {
                        if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(879949049, changed2, -1,
                                        "no.brarafen.sporing.controller.ui.shared.input.TrailingIcon.<anonymous> (PostenInputField.kt:271)");
                            }
                            composer2.startReplaceableGroup(1340730048);
                            boolean zChanged = composer2.changedInstance(onValueChange);
                            kotlin.jvm.functions.Function1 clearHandler = onValueChange;
                            Object objRememberedValue = composer2.rememberedValue();
                            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                // One ClearTextAction is remembered per onValueChange instance, so
                                // a new callback object from the caller gets a new click action.
                                objRememberedValue = new ClearTextAction(clearHandler);
                                composer2.updateRememberedValue(objRememberedValue);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) objRememberedValue;
                            composer2.endReplaceableGroup();
                            IconButtonKt.a(onClick, null, false, null, null, PostenInputFieldComposables.instance.getClearIconLambda(),
                                    composer2, 196608, 30);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                InputField$IconContainer(ComposableLambdaKt.b(composerStartRestartGroup, 879949049, true, new ClearButtonContent()),
                        composerStartRestartGroup, 6);
                composerStartRestartGroup.endReplaceableGroup();
            } else if (hasError) {
                composerStartRestartGroup.startReplaceableGroup(1763297694);
                InputField$IconContainer(PostenInputFieldComposables.instance.getErrorIconLambda(), composerStartRestartGroup, 6);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1763298123);
                composerStartRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartTrailingIcon extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartTrailingIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    InputFieldKt.TrailingIcon(hasError, textEmpty, focused, onValueChange, composer2,
                            F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartTrailingIcon());
        }
    }

    /**
     * Places content in a vertically centred row node holding a box node whose modifier is
     * SizeKt.t(companion, Dp.p(24)). Only replaceable groups are opened here, no restart group, so
     * it recomposes only as part of TrailingIcon. Every start below has a matching end in reverse
     * order.
     */
    private static final void InputField$IconContainer(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startReplaceableGroup(715756344);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(715756344, changed, -1,
                    "no.brarafen.sporing.controller.ui.shared.input.TrailingIcon.IconContainer (PostenInputField.kt:257)");
        }
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
        androidx.compose.ui.Alignment.Vertical centerVertically = alignment.i();
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
        MeasurePolicy rowMeasurePolicy = RowKt.a(androidx.compose.foundation.layout.Arrangement.a.e(), centerVertically, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = o0.i_2.a(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.a();
        kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.b(companion);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = v1_2.a(composer);
        v1_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
        v1_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
        kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        androidx.compose.ui.Modifier boxModifier = SizeKt.t(companion, Dp.p(24));
        androidx.compose.ui.Alignment center = alignment.e();
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.g(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = o0.i_2.a(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 boxConstructor = nodeCompanion.a();
        kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.b(boxModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = v1_2.a(composer);
        v1_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
        v1_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
        kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Only the first slot of changed (changed & 14) is forwarded to content.
        content.invoke(composer, changed & 14);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    /**
     * These public wrappers forward to the private helpers above; the local lambda classes in the
     * composables and ValueChangeHandler call only these.
     */
    public static final boolean isFocused(MutableState mutableState) {
        return InputFieldBody$readFocused(mutableState);
    }

    public static final void setFocused(MutableState mutableState, boolean focused) {
        InputFieldBody$writeFocused(mutableState, focused);
    }

    public static final TextFieldValue getSelection(MutableState mutableState) {
        return InputFieldBody$readSelection(mutableState);
    }

    public static final void setSelection(MutableState mutableState, TextFieldValue textFieldValue) {
        InputFieldBody$writeSelection(mutableState, textFieldValue);
    }

    public static final void applyFilter(kotlin.jvm.functions.Function1 filter, int maxLength, String currentText,
            kotlin.jvm.functions.Function1 onValueChange, MutableState mutableState, TextFieldValue textFieldValue) {
        InputFieldBody$applyFilter(filter, maxLength, currentText, onValueChange, mutableState, textFieldValue);
    }

    public static final void setText(MutableState mutableState, String text) {
        InputField$writeText(mutableState, text);
    }

    public static final void TrailingIcon(boolean hasError, boolean textEmpty, boolean focused,
            kotlin.jvm.functions.Function1 onValueChange, Composer composer, int changed) {
        InputField$TrailingIcon(hasError, textEmpty, focused, onValueChange, composer, changed);
    }

    /**
     * The container colour is G() for focused, unfocused and disabled, and o() only for the error
     * state. Text uses s() in every state. All four border colours are the single constant
     * Color.b.d(), so the state-dependent outline comes from the border drawn in InputFieldBody.
     */
    public static final TextFieldColors getTextFieldColors(Composer composer, int changed) {
        composer.startReplaceableGroup(1339092966);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1339092966, changed, -1,
                    "no.brarafen.sporing.controller.ui.shared.input.getTextFieldColors (PostenInputField.kt:302)");
        }
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.a;
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        long errorContainerColor = theme.a(composer, themeStable).o();
        long focusedContainerColor = theme.a(composer, themeStable).G();
        long unfocusedContainerColor = theme.a(composer, themeStable).G();
        long disabledContainerColor = theme.a(composer, themeStable).G();
        long errorTextColor = theme.a(composer, themeStable).s();
        long focusedTextColor = theme.a(composer, themeStable).s();
        long unfocusedTextColor = theme.a(composer, themeStable).s();
        long disabledTextColor = theme.a(composer, themeStable).s();
        Color.Companion colorCompanion = Color.b;
        long focusedBorderColor = colorCompanion.d();
        long unfocusedBorderColor = colorCompanion.d();
        long disabledBorderColor = colorCompanion.d();
        long errorBorderColor = colorCompanion.d();
        TextFieldColors textFieldColors = textFieldDefaults.d(focusedTextColor, unfocusedTextColor, disabledTextColor,
                errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                errorContainerColor, theme.a(composer, themeStable).D(), 0L, null, focusedBorderColor,
                unfocusedBorderColor, disabledBorderColor, errorBorderColor, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0,
                28080, 0, 0, 3072, 2147452416, 4095);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textFieldColors;
    }

    /**
     * The error state takes priority over focus. It returns u() with an error, and E() when
     * focused or when DarkThemeKt.a reports true. Otherwise it returns Color.b.d(), the same constant
     * used for the border colours in getTextFieldColors.
     */
    public static final long getTextFieldOutlineColor(boolean focused, boolean hasError, Composer composer,
            int changed) {
        composer.startReplaceableGroup(1650748699);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1650748699, changed, -1,
                    "no.brarafen.sporing.controller.ui.shared.input.getTextFieldOutlineColor (PostenInputField.kt:320)");
        }
        long outlineColor;
        if (hasError) {
            composer.startReplaceableGroup(810744122);
            outlineColor = MaterialTheme.a.a(composer, MaterialTheme.b).u();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(810744147);
            boolean highlighted;
            // DarkThemeKt.a is consulted only for an unfocused field without an error; a focused
            // field never calls it. Example: unfocused, no error and DarkThemeKt.a false gives
            // Color.b.d().
            if (!focused) {
                highlighted = false;
                if (DarkThemeKt.a(composer, 0)) {
                    highlighted = true;
                }
            } else {
                highlighted = true;
            }
            composer.endReplaceableGroup();
            if (highlighted) {
                composer.startReplaceableGroup(810744219);
                outlineColor = MaterialTheme.a.a(composer, MaterialTheme.b).E();
                composer.endReplaceableGroup();
            } else {
                outlineColor = Color.b.d();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return outlineColor;
    }
}
