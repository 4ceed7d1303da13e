/*
 * Holds the same kind of dialog state as the language handler, but for choosing a theme: a
 * visibility flag, a one-argument selection callback, and show and dismiss callbacks, all
 * immutable after construction. Unlike the two sibling handlers, it defines value equality,
 * hashing and a readable string over all four fields. Two instances built from the same flag and
 * the same callback objects therefore compare equal.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeEventHandler {
    private final boolean showThemeDialog;
    private final Function1 onThemeSelected;
    private final Function0 onShowDialog;
    private final Function0 onDismissDialog;

    public ThemeEventHandler(boolean showThemeDialog, Function1 onThemeSelected, Function0 onShowDialog,
            Function0 onDismissDialog) {
        Intrinsics.checkNotNullParameter(onThemeSelected, "onThemeSelected");
        Intrinsics.checkNotNullParameter(onShowDialog, "onShowDialog");
        Intrinsics.checkNotNullParameter(onDismissDialog, "onDismissDialog");
        this.showThemeDialog = showThemeDialog;
        this.onThemeSelected = onThemeSelected;
        this.onShowDialog = onShowDialog;
        this.onDismissDialog = onDismissDialog;
    }

    public final Function0 getOnDismissDialog() {
        return onDismissDialog;
    }

    public final Function0 getOnShowDialog() {
        return onShowDialog;
    }

    public final Function1 getOnThemeSelected() {
        return onThemeSelected;
    }

    public final boolean getShowThemeDialog() {
        return showThemeDialog;
    }

    /**
     * Tests the flag first, then each callback through Intrinsics.areEqual; the first mismatch
     * returns false without checking the rest.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeEventHandler)) {
            return false;
        }
        ThemeEventHandler other = (ThemeEventHandler) o;
        if (showThemeDialog != other.showThemeDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(onThemeSelected, other.onThemeSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(onShowDialog, other.onShowDialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(onDismissDialog, other.onDismissDialog)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with the usual multiply-by-31 scheme over exactly the fields that
     * equals compares, so equal instances hash equally. The callbacks cannot be null here because
     * the constructor rejects null.
     */
    @Override
    public int hashCode() {
        return ((Boolean.hashCode(showThemeDialog) * 31 + onThemeSelected.hashCode()) * 31 + onShowDialog.hashCode()) * 31
                + onDismissDialog.hashCode();
    }

    @Override
    public String toString() {
        return "ThemeEventHandler(showThemeDialog=" + showThemeDialog + ", onThemeSelected=" + onThemeSelected
                + ", onShowDialog=" + onShowDialog + ", onDismissDialog=" + onDismissDialog + ")";
    }
}
