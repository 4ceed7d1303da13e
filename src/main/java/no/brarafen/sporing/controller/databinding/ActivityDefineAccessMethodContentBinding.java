/*
 * Wraps an inflated activity_define_access_method_content layout and gives typed access to eleven
 * of its children: a title, start and end symbol text views, six TextInputEditText inputs, a
 * nested ConstraintLayout and textView12. Both inflate overloads inflate the layout and hand its
 * root to bind, and callers holding an inflated view can call bind directly. bind looks up every
 * child by id before it calls the private constructor, so any instance it returns holds all eleven
 * views plus the root.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class ActivityDefineAccessMethodContentBinding implements ViewBinding {
  @NonNull
  public final TextView accessmethodTitle;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView endSymbol;

  /**
   * The six number* inputs appear in alphabetical order here and in the constructor, not in the
   * One to Six order of their names, so keep that order when matching arguments to fields.
   */
  @NonNull
  public final TextInputEditText numberFive;

  @NonNull
  public final TextInputEditText numberFour;

  @NonNull
  public final TextInputEditText numberOne;

  @NonNull
  public final TextInputEditText numberSix;

  @NonNull
  public final TextInputEditText numberThree;

  @NonNull
  public final TextInputEditText numberTwo;

  @NonNull
  public final TextView startSymbol;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so bind is the only way to get an instance, and it passes views only after finding
   * them all.
   */
  private ActivityDefineAccessMethodContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessmethodTitle, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView endSymbol, @NonNull TextInputEditText numberFive,
      @NonNull TextInputEditText numberFour, @NonNull TextInputEditText numberOne,
      @NonNull TextInputEditText numberSix, @NonNull TextInputEditText numberThree,
      @NonNull TextInputEditText numberTwo, @NonNull TextView startSymbol,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.accessmethodTitle = accessmethodTitle;
    this.constraintLayout7 = constraintLayout7;
    this.endSymbol = endSymbol;
    this.numberFive = numberFive;
    this.numberFour = numberFour;
    this.numberOne = numberOne;
    this.numberSix = numberSix;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
    this.startSymbol = startSymbol;
    this.textView12 = textView12;
  }

  /**
   * Declared after the constructor but still final, so the constructor must assign it before it
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityDefineAccessMethodContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineAccessMethodContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attach set to false makes the call return the inflated layout root instead of
    // the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_define_access_method_content, parent, false);
    // A caller passing attachToRoot as true must also pass a non-null parent, since addView is
    // called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineAccessMethodContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; the
    // lookup order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.accessmethod_title;
      TextView accessmethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessmethodTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.end_symbol;
      TextView endSymbol = ViewBindings.findChildViewById(rootView, id);
      if (endSymbol == null) {
        break missingId;
      }

      id = R.id.number_five;
      TextInputEditText numberFive = ViewBindings.findChildViewById(rootView, id);
      if (numberFive == null) {
        break missingId;
      }

      id = R.id.number_four;
      TextInputEditText numberFour = ViewBindings.findChildViewById(rootView, id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.number_one;
      TextInputEditText numberOne = ViewBindings.findChildViewById(rootView, id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.number_six;
      TextInputEditText numberSix = ViewBindings.findChildViewById(rootView, id);
      if (numberSix == null) {
        break missingId;
      }

      id = R.id.number_three;
      TextInputEditText numberThree = ViewBindings.findChildViewById(rootView, id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.number_two;
      TextInputEditText numberTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.start_symbol;
      TextView startSymbol = ViewBindings.findChildViewById(rootView, id);
      if (startSymbol == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityDefineAccessMethodContentBinding((ConstraintLayout) rootView,
          accessmethodTitle, constraintLayout7, endSymbol, numberFive, numberFour, numberOne,
          numberSix, numberThree, numberTwo, startSymbol, textView12);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
