/*
 * Binds a layout rooted at a ScrollView and exposes two LinearLayouts: a content group and a
 * form-of-payment list. Creation runs through bind, which resolves both by id in order and throws
 * with the resource name of the first one absent. inflate builds the tree, optionally attaches it,
 * and then binds it.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class PickFormOfPaymentBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentGrp;

  @NonNull
  public final LinearLayout formOfPaymentList;

  private PickFormOfPaymentBottomSheetFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentGrp, @NonNull LinearLayout formOfPaymentList) {
    this.rootView = rootView;
    this.contentGrp = contentGrp;
    this.formOfPaymentList = formOfPaymentList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickFormOfPaymentBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickFormOfPaymentBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to the parent without attaching it;
    // attachment happens only in the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pick_form_of_payment_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickFormOfPaymentBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the thrown message names the view that failed; the content
      // group is checked before the list.
      id = R.id.content_grp;
      LinearLayout contentGrp = ViewBindings.findChildViewById(rootView, id);
      if (contentGrp == null) {
        break missingId;
      }

      id = R.id.form_of_payment_list;
      LinearLayout formOfPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (formOfPaymentList == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new PickFormOfPaymentBottomSheetFragmentBinding((ScrollView) rootView, contentGrp,
          formOfPaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
