/*
 * Builds a search field on top of InputFieldKt.InputFieldBody. The label, text, padding and focus
 * requester pass through, and the IME action is set with ClearFocusAction as the first keyboard
 * handler. Two remembered listeners adapt the callbacks. One forwards edited text to
 * onValueChanged only when it differs from searchText. The other runs onFocusGained, when present,
 * whenever it receives true. Omitted padding, requester and focus callback get defaults, and a
 * Restart lambda re-enters with those resolved values.
 */
package app.phone.input;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.ImeAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SearchViewKt {
    /**
     * Slots in dirty: label 0xe, searchText 0x70, contentPadding 0x380, focusRequester 0x1c00,
     * onValueChanged 0xe000, onFocusGained 0x70000.
     */
    public static final void SearchView(String label, String searchText, PaddingValues contentPadding, FocusRequester focusRequester,
            Function1 onValueChanged, Function0 onFocusGained, Composer composer, int changed, int defaults) {
        // Compose changed/default bit flags for each parameter
        int dirty = changed;
        // Only label, searchText and onValueChanged are null-checked, so a null for any of them
        // throws before anything is composed. The other three may be omitted through defaults bits
        // 4, 8 and 0x20.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        Composer group = composer.r(738810709);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.Q(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.Q(searchText) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            currentPadding = contentPadding;
        } else if ((changed & 0x380) == 0) {
            currentPadding = contentPadding;
            dirty |= group.Q(contentPadding) ? 256 : 128;
        } else {
            currentPadding = contentPadding;
        }
        FocusRequester currentRequester;
        if ((changed & 0x1c00) == 0) {
            int requesterBits;
            if ((defaults & 8) == 0) {
                currentRequester = focusRequester;
                if (group.Q(focusRequester)) {
                    requesterBits = 2048;
                } else {
                    requesterBits = 1024;
                }
            } else {
                currentRequester = focusRequester;
                requesterBits = 1024;
            }
            dirty |= requesterBits;
        } else {
            currentRequester = focusRequester;
        }
        // Defaults bit 0x10 only marks the onValueChanged slot; the callback itself is never
        // replaced.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= group.l(onValueChanged) ? 16384 : 8192;
        }
        int focusGainedDefault = defaults & 0x20;
        Function0 currentFocusGained;
        if (focusGainedDefault != 0) {
            dirty |= 0x30000;
            currentFocusGained = onFocusGained;
        } else {
            currentFocusGained = onFocusGained;
            if ((changed & 0x70000) == 0) {
                dirty |= group.l(onFocusGained) ? 131072 : 65536;
            }
        }
        if ((dirty & 0x5b6db) == 74898 && group.u()) {
            group.A();
        } else {
            group.q();
            if ((changed & 1) != 0 && !group.G()) {
                group.A();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // PaddingKt.c is called with both arguments omitted (mask 3). A new FocusRequester
                // is made only for an omitted requester.
                currentPadding = paddingDefault != 0 ? PaddingKt.c(0.0F, 0.0F, 3, null) : currentPadding;
                if ((defaults & 8) != 0) {
                    currentRequester = new FocusRequester();
                    dirty &= ~0x1c00;
                }
                if (focusGainedDefault != 0) {
                    // A null callback makes FocusGainedListener ignore focus gains.
                    currentFocusGained = null;
                }
            }
            group.P();
            if (ComposerKt.I()) {
                ComposerKt.U(738810709, dirty, -1, "com.example.tracking.controller.ui.shared.input.SearchView (SearchView.kt:39)");
            }
            final FocusManager focusManager = group.o(CompositionLocalsKt.h());
            // Starts from KeyboardOptions.f.a(). Mask 23 leaves the first, second, third and fifth
            // arguments unset, so only ImeAction.b.b() is applied.
            KeyboardOptions keyboardOptions = KeyboardOptions.c(KeyboardOptions.f.a(), 0, false, 0, ImeAction.b.b(), null, 23, null);
            final class ClearFocusAction extends Lambda implements Function1 {
                ClearFocusAction() {
                    super(1);
                }

                public final void clearFocus(KeyboardActionScope scope) {
                    Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
                    FocusManager.i(focusManager, false, 1, null);
                }

                @Override
                public Object invoke(Object o) {
                    clearFocus((KeyboardActionScope) o);
                    return Unit.INSTANCE;
                }
            }
            // Mask 62 leaves every handler except the first unset, so only the first keyboard
            // action runs ClearFocusAction.
            KeyboardActions keyboardActions = new KeyboardActions(new ClearFocusAction(), null, null, null, null, null, 62, null);
            // The icon lambda comes from a shared singleton instance rather than from the caller.
            Function2 icon = PostenSearchViewComposables.instance.getIconLambda();
            group.e(1968498916);
            // The focus listener is rebuilt only when onFocusGained's slot is exactly 4. An
            // omitted (6) or unchanged (2) callback reuses the stored listener.
            boolean focusCallbackChanged = (dirty & 0x70000) == 131072;
            Object focusListener = group.g();
            if (focusCallbackChanged || focusListener == Composer.a.a()) {
                final Function0 focusGainedCallback = currentFocusGained;
                final class FocusGainedListener extends Lambda implements Function1 {
                    FocusGainedListener() {
                        super(1);
                    }

                    /**
                     * Runs the callback on every call with true and ignores false. For example,
                     * true, false, true invokes it twice.
                     */
                    public final void onFocusGained(boolean focused) {
                        if (focused) {
                            Function0 callback = focusGainedCallback;
                            if (callback != null) {
                                callback.invoke();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onFocusGained((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                focusListener = new FocusGainedListener();
                group.I(focusListener);
            }
            Function1 onFocusChanged = (Function1) focusListener;
            group.N();
            group.e(1968498500);
            // The listener compares edits against the captured searchText, so it must be rebuilt
            // when searchText or onValueChanged changes. Otherwise the comparison would use
            // outdated text.
            boolean valueCallbackChanged = ((dirty & 0x70) == 32) | ((dirty & 0xe000) == 16384);
            Object valueListener = group.g();
            if (valueCallbackChanged || valueListener == Composer.a.a()) {
                final class ValueChangeListener extends Lambda implements Function1 {
                    ValueChangeListener() {
                        super(1);
                    }

                    public final void onValueChanged(String text) {
                        Intrinsics.checkNotNullParameter(text, "it");
                        // Text that Intrinsics.areEqual matches to the current searchText is not
                        // forwarded, so echoing the same value back causes no callback.
                        if (!Intrinsics.areEqual(searchText, text)) {
                            onValueChanged.invoke(text);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onValueChanged((String) o);
                        return Unit.INSTANCE;
                    }
                }
                valueListener = new ValueChangeListener();
                group.I(valueListener);
            }
            Function1 onTextChanged = (Function1) valueListener;
            group.N();
            // The flags are remapped for InputFieldBody. dirty >> 3 & 0xe and dirty << 3 & 0x70
            // swap the searchText and label slots to match the swapped argument order. The second
            // word carries contentPadding via dirty >> 6 & 0xe, focusRequester unchanged at
            // 0x1c00, and constant bits 0x6030.
            InputFieldKt.InputFieldBody(searchText, label, false, null, null, null, keyboardOptions, keyboardActions, 0, null, currentPadding, icon, null, currentRequester, true, onFocusChanged, onTextChanged, group, dirty >> 3 & 0xe | dirty << 3 & 0x70, dirty >> 6 & 0xe | 0x6030 | dirty & 0x1c00, 4924);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = group.x();
        if (scope != null) {
            final PaddingValues restartPadding = currentPadding;
            final FocusRequester restartRequester = currentRequester;
            final Function0 restartFocusGained = currentFocusGained;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // label, searchText and onValueChanged are captured as passed; padding,
                    // requester and focus callback use the values resolved in this pass.
                    SearchViewKt.SearchView(label, searchText, restartPadding, restartRequester, onValueChanged, restartFocusGained, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
