/*
 * Gives typed access to the views of the sydatix_handle_locker_view layout through a data binding
 * object. The static inflate overloads create the layout, and the bind overloads attach to an
 * existing root. Both go through ViewDataBinding, which returns a concrete subclass such as
 * SydatixHandleLockerViewBindingImpl. That subclass finds each view and passes it into the
 * protected constructor. The overloads without a component argument fill in DataBindingUtil's
 * default component for the caller.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import no.brarafen.sporing.controller.R;

/**
 * Binding for the sydatix_handle_locker_view layout. Each public field refers to one view in an
 * inflated copy of that layout. The views are resolved once, when the subclass constructor runs,
 * and the fields are final, so they never change afterwards.
 */
public abstract class SydatixHandleLockerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirmwareUpdate;

  @NonNull
  public final LinearLayout llFallBackUi;

  @NonNull
  public final LinearLayout llSwipBoksMainLayout;

  @NonNull
  public final LinearLayout lockerGridView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvLockerGridView;

  @NonNull
  public final View swipBoksLineView;

  @NonNull
  public final TextView swipBoksLoadingText;

  @NonNull
  public final TextView swipBoksLoadingTextDesc;

  @NonNull
  public final TextView swipBoksName;

  /**
   * This is the only nullable field, and it holds a binding for the bottom layout rather than a
   * view. It stays null when the inflated layout has no view with that id.
   */
  @Nullable
  public final SydatixViewBottomLayoutBinding sydaTixBottomLayout;

  @NonNull
  public final ConstraintLayout swipLayout;

  @NonNull
  public final TextView textViewFirmwareUpdateProgress;

  /**
   * Subclasses pass the views positionally in exactly this sequence. Moving a parameter compiles
   * whenever its neighbour has the same type, and then a field silently gets the wrong view.
   */
  protected SydatixHandleLockerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirmwareUpdate, LinearLayout llFallBackUi, LinearLayout llSwipBoksMainLayout,
      LinearLayout lockerGridView, LottieAnimationView lottieAnimationView,
      RecyclerView rvLockerGridView, View swipBoksLineView, TextView swipBoksLoadingText,
      TextView swipBoksLoadingTextDesc, TextView swipBoksName,
      SydatixViewBottomLayoutBinding sydaTixBottomLayout, ConstraintLayout swipLayout,
      TextView textViewFirmwareUpdateProgress) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirmwareUpdate = layoutFirmwareUpdate;
    this.llFallBackUi = llFallBackUi;
    this.llSwipBoksMainLayout = llSwipBoksMainLayout;
    this.lockerGridView = lockerGridView;
    this.lottieAnimationView = lottieAnimationView;
    this.rvLockerGridView = rvLockerGridView;
    this.swipBoksLineView = swipBoksLineView;
    this.swipBoksLoadingText = swipBoksLoadingText;
    this.swipBoksLoadingTextDesc = swipBoksLoadingTextDesc;
    this.swipBoksName = swipBoksName;
    this.sydaTixBottomLayout = sydaTixBottomLayout;
    this.swipLayout = swipLayout;
    this.textViewFirmwareUpdateProgress = textViewFirmwareUpdateProgress;
  }

  @NonNull
  public static SydatixHandleLockerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot false,
    // root only supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SydatixHandleLockerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for the new root; the
    // type argument only fixes the return type.
    return ViewDataBinding.<SydatixHandleLockerViewBinding>inflateInternal(inflater, R.layout.sydatix_handle_locker_view, root, attachToRoot, component);
  }

  @NonNull
  public static SydatixHandleLockerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SydatixHandleLockerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout params from, so the root's
    // own width and height attributes are not applied until a parent adds it.
    return ViewDataBinding.<SydatixHandleLockerViewBinding>inflateInternal(inflater, R.layout.sydatix_handle_locker_view, null, false, component);
  }

  public static SydatixHandleLockerViewBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because of the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SydatixHandleLockerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a sydatix_handle_locker_view inflation.
    return (SydatixHandleLockerViewBinding)bind(component, view, R.layout.sydatix_handle_locker_view);
  }
}
