/*
 * Abstract binding for R.layout.swip_box_map_fragment, holding the container, map view, open-map
 * text and opening-hours text. An Impl's constructor fills these fields from its mapped slots.
 * Both inflate and bind use the default component, and bind's cast expects the view to be that
 * layout's root.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

/**
 * Binding for the swip_box_map_fragment layout: the locker's map, its opening hours and the link
 * that opens the locker in a map app.
 */
public abstract class SydaTixMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout swipBoxMapContainer;

  @NonNull
  public final View swipBoxMapFrag;

  @NonNull
  public final TextView sydaTixOpenMap;

  @NonNull
  public final TextView sydaTixOpeningHoursText;

  /**
   * The parameters come in a different order from the Impl's slots: open-map is slot 3 and
   * opening-hours is slot 2.
   */
  protected SydaTixMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout swipBoxMapContainer, View swipBoxMapFrag, TextView sydaTixOpenMap,
      TextView sydaTixOpeningHoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipBoxMapContainer = swipBoxMapContainer;
    this.swipBoxMapFrag = swipBoxMapFrag;
    this.sydaTixOpenMap = sydaTixOpenMap;
    this.sydaTixOpeningHoursText = sydaTixOpeningHoursText;
  }

  @NonNull
  public static SydaTixMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SydaTixMapFragmentBinding>inflateInternal(inflater, R.layout.swip_box_map_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SydaTixMapFragmentBinding bind(@NonNull View view) {
    return (SydaTixMapFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.swip_box_map_fragment);
  }
}
