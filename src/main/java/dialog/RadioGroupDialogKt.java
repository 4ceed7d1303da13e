/*
 * Shows a dialog with one radio button per map entry and a save button. RadioGroupDialog keeps the
 * chosen value in a MutableState that InitialState seeds from selected, passed to
 * RememberSaveableKt.c. It wraps RadioGroupItemsContent in a SurfaceKt.a call inside
 * AndroidDialog_androidKt.a with onDismiss, and registers a RecomposeBlock. Picking an option only
 * changes that state; onSave receives the state's value when the save action runs. getState and
 * setState are the shared accessors the item and save actions use to read and write it.
 */
package dialog;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RadioGroupDialogKt {

    public static final void RadioGroupDialog(String title, Map items, Object selected, Function1 onSave, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer group = composer.r(-1821052233);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(-1821052233, changed, -1, "com.example.tracking.controller.ui.shared.dialog.RadioGroupDialog (RadioGroupDialog.kt:46)");
        }
        final class InitialState extends Lambda implements Function0 {
            InitialState() {
                super(0);
            }

            @Override
            public final MutableState invoke() {
                return SnapshotStateKt.h(selected, null, 2, null);
            }
        }
        // selected is read only through InitialState, and the key list is an empty Object array.
        // After this point, the items and the save action read the state, not selected.
        MutableState selectedState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, new InitialState(), group, 8, 6);
        final class DialogContent extends Lambda implements Function2 {
            DialogContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 11) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(256901710, contentChanged, -1, "com.example.tracking.controller.ui.shared.dialog.RadioGroupDialog.<anonymous> (RadioGroupDialog.kt:50)");
                    }
                    // The content lambda is keyed 684775401, the same key RadioGroupItemsContent
                    // uses in its trace call. The Surface's second argument comes from
                    // MaterialTheme.INSTANCE.b(...).e().
                    SurfaceKt.a(null, MaterialTheme.INSTANCE.b(contentComposer, MaterialTheme.$stable).e(), 0L, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(contentComposer, 684775401, true, new RadioGroupItemsContent(title, items, selectedState, onDismiss, onSave)), contentComposer, 12582912, 125);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        // (changed >> 12) & 14 moves onDismiss's flag group (bits 13-15, the fifth parameter) down
        // to bits 1-3, the slot of a's first parameter. For example, changed 16384 gives 4, and
        // adding 384 makes the flags 388.
        AndroidDialog_androidKt.a(onDismiss, null, ComposableLambdaKt.b(group, 256901710, true, new DialogContent()), group, ((changed >> 12) & 14) | 384, 2);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = group.x();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignored) {
                    // This reruns with the captured arguments, so selected here is still the
                    // original seed, not the current selection.
                    RadioGroupDialog(title, items, selected, onSave, onDismiss, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }

    private static final Object readState(MutableState mutableState) {
        return mutableState.getValue();
    }

    private static final void writeState(MutableState mutableState, Object obj) {
        mutableState.setValue(obj);
    }

    /**
     * Public entry points over the private readState and writeState. RadioItemSelectAction,
     * RadioItemSaveAction and RadioGroupItemsContent all use them, so they read and write the same
     * selectedState value.
     */
    public static final Object getState(MutableState mutableState) {
        return readState(mutableState);
    }

    public static final void setState(MutableState mutableState, Object obj) {
        writeState(mutableState, obj);
    }
}
