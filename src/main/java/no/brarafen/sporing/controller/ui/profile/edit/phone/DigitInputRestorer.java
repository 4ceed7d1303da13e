/*
 * Rebuilds the six-digit input row from a Bundle written by DigitInputSaver, reading the string
 * list under the "digits" key; DigitInputState's saver pairs the two. A missing list throws
 * IllegalStateException.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import org.jetbrains.annotations.NotNull;

final class DigitInputRestorer extends Lambda<SnapshotStateList<DigitInputState>> implements Function1<Bundle, SnapshotStateList<DigitInputState>> {
    public static final DigitInputRestorer INSTANCE = new DigitInputRestorer();

    DigitInputRestorer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @NotNull
    public final SnapshotStateList<DigitInputState> invoke(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("digits");
        if (stringArrayList == null) {
            throw new IllegalStateException("Missing digits in bundle");
        }
        ArrayList arrayList = new ArrayList(6);
        for (int i = 0; i < 6; i++) {
            // Only the first six entries are read, so the saved list needs at least six.
            // singleOrNull turns "7" into '7' and "" into null, and each restored state gets a new
            // FocusRequester because mask 2 selects the default requester.
            arrayList.add(new DigitInputState(StringsKt.singleOrNull((CharSequence) stringArrayList.get(i)), null, 2, null));
        }
        return SnapshotStateKt.toMutableStateList(arrayList);
    }
}
