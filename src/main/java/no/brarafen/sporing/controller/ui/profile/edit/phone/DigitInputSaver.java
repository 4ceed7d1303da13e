/*
 * Flattens the digit row into a Bundle that holds one string per state under "digits", the key
 * DigitInputRestorer reads back; focus requesters are not stored.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;

import controller.extensions.CollectionExtensionsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

final class DigitInputSaver extends Lambda<Bundle> implements Function2<SaverScope, SnapshotStateList<DigitInputState>, Bundle> {
    public static final DigitInputSaver INSTANCE = new DigitInputSaver();

    DigitInputSaver() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final Bundle invoke(@NotNull SaverScope Saver, @NotNull SnapshotStateList<DigitInputState> codeParts) {
        Intrinsics.checkNotNullParameter(Saver, "$this$Saver");
        Intrinsics.checkNotNullParameter(codeParts, "codeParts");
        Bundle bundle = new Bundle();
        // Presized to the list's own size; the 10 passed to collectionSizeOrDefault is only used
        // when the argument is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(codeParts, 10));
        Iterator<DigitInputState> it = codeParts.iterator();
        while (it.hasNext()) {
            // getDigitText writes an empty cell as "", so a row of '1', null, '3' saves as ["1",
            // "", "3"] and restores to the same digits.
            arrayList.add(it.next().getDigitText());
        }
        bundle.putStringArrayList("digits", CollectionExtensionsKt.toArrayList(arrayList));
        return bundle;
    }
}
