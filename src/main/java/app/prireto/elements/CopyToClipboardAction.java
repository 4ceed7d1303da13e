/*
 * Click action that copies one string to the clipboard as plain text under a label. The
 * tracking-number row in PrireToCardKt builds one with its context, title and value and passes it
 * to an icon button.
 */
package app.prireto.elements;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CopyToClipboardAction extends Lambda implements Function0 {
    final Context context;
    final String label;
    final String value;

    CopyToClipboardAction(Context context, String str, String str2) {
        super(0);
        this.context = context;
        this.label = str;
        this.value = str2;
    }

    /**
     * If the context yields no ClipboardManager, nothing happens. Otherwise a new plain-text clip
     * labelled with label replaces the current primary clip.
     */
    public final void copyToClipboard() {
        ClipboardManager clipboardService = ContextCompat.getSystemService(context, ClipboardManager.class);
        if (clipboardService != null) {
            clipboardService.setPrimaryClip(ClipData.newPlainText(label, value));
        }
    }

    @Override
    public Unit invoke() {
        // invoke returns Unit.INSTANCE, so the object can stand in wherever a Kotlin () -> Unit is
        // expected.
        copyToClipboard();
        return Unit.INSTANCE;
    }
}
