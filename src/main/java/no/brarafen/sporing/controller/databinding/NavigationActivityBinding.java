/*
 * mapBindings walks the inflated root and fills a four-slot array, with the root in slot 0 and
 * slots 1 to 3 holding the views that sViewsWithIds maps there. The private constructor casts
 * those slots into the public fields. Since the layout declares no variables, setVariable accepts
 * none, hasPendingBindings is always false and executeBindings does nothing.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import no.brarafen.sporing.controller.R;

/**
 * Binding for activity_navigation: the bottom navigation, the container the tabs' fragments are
 * shown in, and the container for info messages. The layout declares no variables.
 */
public class NavigationActivityBinding extends ViewDataBinding {
  /**
   * The values are slot indices in the array that mapBindings fills.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bottom_navigation, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.info_message_container, 3);
  }

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout infoMessageContainer;

  public NavigationActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 is the root plus three id'd views, and null means there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NavigationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable is tracked.
    super(bindingComponent, root, 0);
    this.bottomNavigation = (BottomNavigationView) bindings[1];
    this.fragmentContainer = (FrameLayout) bindings[2];
    this.infoMessageContainer = (LinearLayout) bindings[3];
    // Tags the root with this binding so it can be looked up from the view.
    setRootTag(root);
  }

  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout has no variables or includes, so the binding is made here from the inflated root
   * rather than looked up through the mapper.
   */
  @NonNull
  public static NavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.activity_navigation, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true.
      root.addView(view);
    }
    return new NavigationActivityBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public void invalidateAll() {
    // The rebind it schedules ends in the empty executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as unused by this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
