/*
 * Declares the fields of a data-bound bottom-sheet layout, one public final reference per view,
 * plus static factories that inflate or bind that layout. Each inflate or bind overload without a
 * component argument forwards to its sibling with DataBindingUtil's default component. The
 * component-taking overloads pass this layout's id to ViewDataBinding, which builds the concrete
 * subclass instance. Subclasses pass the looked-up views to the protected constructor, so every
 * field is set before the instance is returned.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import no.brarafen.sporing.controller.R;

public abstract class SydatixShareParcelBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView SwipBoksContainer;

  @NonNull
  public final Button btnShareOptions;

  @NonNull
  public final View dragView;

  @NonNull
  public final View sydaTixLineView;

  @NonNull
  public final TextView sydaTixParcelName;

  @NonNull
  public final TextView sydaTixShareInfo;

  @NonNull
  public final TextView sydaTixShareInfoTitle;

  @NonNull
  public final ImageView sydaTixShareParcelImage;

  @NonNull
  public final CircleImageView thumbnailLogo;

  /**
   * Receives views the subclass has already located; the order of the view parameters decides
   * which field each view lands in.
   */
  protected SydatixShareParcelBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView SwipBoksContainer, Button btnShareOptions,
      View dragView, View sydaTixLineView, TextView sydaTixParcelName, TextView sydaTixShareInfo,
      TextView sydaTixShareInfoTitle, ImageView sydaTixShareParcelImage,
      CircleImageView thumbnailLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipBoksContainer = SwipBoksContainer;
    this.btnShareOptions = btnShareOptions;
    this.dragView = dragView;
    this.sydaTixLineView = sydaTixLineView;
    this.sydaTixParcelName = sydaTixParcelName;
    this.sydaTixShareInfo = sydaTixShareInfo;
    this.sydaTixShareInfoTitle = sydaTixShareInfoTitle;
    this.sydaTixShareParcelImage = sydaTixShareParcelImage;
    this.thumbnailLogo = thumbnailLogo;
  }

  @NonNull
  public static SydatixShareParcelBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SydatixShareParcelBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<SydatixShareParcelBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.sydatix_share_parcel_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SydatixShareParcelBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SydatixShareParcelBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the inflater does not apply
    // layout params from a parent.
    return ViewDataBinding.<SydatixShareParcelBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.sydatix_share_parcel_bottom_sheet_layout, null, false, component);
  }

  public static SydatixShareParcelBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SydatixShareParcelBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on a view that is already
    // inflated; the cast assumes the view came from this layout.
    return (SydatixShareParcelBottomSheetLayoutBinding)bind(component, view, R.layout.sydatix_share_parcel_bottom_sheet_layout);
  }
}
