/*
 * The three FrameLayouts are public fields that an Impl's constructor fills. Inflate and bind both
 * use R.layout.sydatix_bottom_sheet_fragment with the default component, and bind's cast expects
 * the mapper to return this type for that layout.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

/**
 * Binding for sydatix_bottom_sheet_fragment: the three groups the locker bottom sheet fills with
 * its locker, compartment-closed and feedback views.
 */
public abstract class SydatixBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout sydaTixCompartmentCloseGroup;

  @NonNull
  public final FrameLayout sydaTixFeedbackGroup;

  @NonNull
  public final FrameLayout sydaTixHandleLockerGroup;

  /**
   * The parameter order is compartment-close, feedback, handle-locker, which differs from the
   * Impl's slot order of 2, 3, 1.
   */
  protected SydatixBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout sydaTixCompartmentCloseGroup,
      FrameLayout sydaTixFeedbackGroup, FrameLayout sydaTixHandleLockerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sydaTixCompartmentCloseGroup = sydaTixCompartmentCloseGroup;
    this.sydaTixFeedbackGroup = sydaTixFeedbackGroup;
    this.sydaTixHandleLockerGroup = sydaTixHandleLockerGroup;
  }

  @NonNull
  public static SydatixBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SydatixBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.sydatix_bottom_sheet_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SydatixBottomSheetFragmentBinding bind(@NonNull View view) {
    return (SydatixBottomSheetFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sydatix_bottom_sheet_fragment);
  }
}
