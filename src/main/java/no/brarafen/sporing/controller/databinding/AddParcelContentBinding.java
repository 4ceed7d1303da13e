/*
 * Abstract data-binding type for the add-parcel form: a tracking-number input, a scan-barcode
 * area, an invalid-number message, a progress bar and their containers. Static inflate and bind
 * factories resolve against add_parcel_content. AddParcelContentBindingImpl is a concrete subclass
 * that fills the seven view fields from its mapped array.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

/**
 * The add-parcel screen binding holds an instance of this type as addParcelContent, so its views
 * are also reachable through that binding.
 */
public abstract class AddParcelContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addParcelBackground;

  @NonNull
  public final LinearLayout field;

  @NonNull
  public final TextView invalidTrackingNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scanBarcodeButtonLayout;

  /**
   * Text input for the tracking number; the field is a material TextInputEditText, so callers read
   * its text through the EditText API.
   */
  @NonNull
  public final TextInputEditText searchview;

  @NonNull
  public final TextView textView3;

  /**
   * Every view argument is stored as-is. The Impl passes 0 as _localFieldCount because nothing
   * here is observed.
   */
  protected AddParcelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addParcelBackground, LinearLayout field, TextView invalidTrackingNumber,
      ProgressBar progressBar, LinearLayout scanBarcodeButtonLayout,
      TextInputEditText searchview, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParcelBackground = addParcelBackground;
    this.field = field;
    this.invalidTrackingNumber = invalidTrackingNumber;
    this.progressBar = progressBar;
    this.scanBarcodeButtonLayout = scanBarcodeButtonLayout;
    this.searchview = searchview;
    this.textView3 = textView3;
  }

  @NonNull
  public static AddParcelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParcelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_parcel_content under root (attached if attachToRoot) and
    // returns the binding for that layout ID.
    return ViewDataBinding.<AddParcelContentBinding>inflateInternal(inflater, R.layout.add_parcel_content, root, attachToRoot, component);
  }

  @NonNull
  public static AddParcelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParcelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<AddParcelContentBinding>inflateInternal(inflater, R.layout.add_parcel_content, null, false, component);
  }

  public static AddParcelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParcelContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the add_parcel_content layout ID; the cast holds only
    // for a subclass of this type.
    return (AddParcelContentBinding)bind(component, view, R.layout.add_parcel_content);
  }
}
