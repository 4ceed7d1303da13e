/*
 * Concrete binding for profile_content: it finds all its views in one mapBindings pass and keeps a
 * dirty flag. The static table sends view ids to slots in the bindings array. The constructor
 * hands those slots to the parent's typed fields, wraps slot 2 as a LineSeparatorBinding and asks
 * for a first binding pass. There are no variables or observable fields, so executeBindings only
 * clears the flag. The dirty-flag methods therefore mostly report whether that first pass has run.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class ProfileContentBindingImpl extends ProfileContentBinding {

    /**
     * Passed to mapBindings as having no include entries, so the separator view at slot 2 is
     * wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry sends a key, such as R.id.app_name, to a slot of the bindings array. For example,
     * app_name lands in slot 21, which the constructor passes on as appName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362613, 3);
        sViewsWithIds.put(2131362978, 4);
        sViewsWithIds.put(2131362580, 5);
        sViewsWithIds.put(2131362191, 6);
        sViewsWithIds.put(2131363034, 7);
        sViewsWithIds.put(2131362290, 8);
        sViewsWithIds.put(2131362503, 9);
        sViewsWithIds.put(2131362099, 10);
        sViewsWithIds.put(2131362396, 11);
        sViewsWithIds.put(2131362740, 12);
        sViewsWithIds.put(2131362755, 13);
        sViewsWithIds.put(2131361888, 14);
        sViewsWithIds.put(2131362712, 15);
        sViewsWithIds.put(2131362886, 16);
        sViewsWithIds.put(2131362608, 17);
        sViewsWithIds.put(2131362389, 18);
        sViewsWithIds.put(2131363035, 19);
        sViewsWithIds.put(2131361914, 20);
        sViewsWithIds.put(R.id.app_name, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Null when mapBindings put no view in slot 2.
     */
    @Nullable
    private final no.brarafen.sporing.controller.databinding.LineSeparatorBinding mboundView1;

    public ProfileContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 must exceed the highest slot used, 21, so that slots 0 through 21 all
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter list. For example, slot 14
        // becomes addressesLink, slot 1 becomes profileContentLayout and slot 3 becomes
        // progressBar. The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[8]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[18]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[11]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[15]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[12]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[13]
            , (no.brarafen.sporing.controller.view.SettingsListItem) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read to place this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[2] != null ? no.brarafen.sporing.controller.databinding.LineSeparatorBinding.bind((android.view.View) bindings[2]) : null;
        this.profileContentLayout.setTag(null);
        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored and the result is true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a binding pass only marks everything clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
