package no.brarafen.sporing.controller;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityNavigationBinding;
import databinding.AddParcelContentBinding;
import databinding.ParcelboxShareParcelBottomSheetLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource IDs to cases 1 to 4. SparseIntArray.get returns 0 for absent keys, so 0
     * marks a layout not handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_navigation, 1);
        layoutIds.put(R.layout.add_parcel_activity, 2);
        layoutIds.put(R.layout.add_parcel_content, 3);
        layoutIds.put(R.layout.parcelbox_share_parcel_bottom_sheet_layout, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single base-adapters mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Layouts outside the table return null instead of throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                    // The tag must equal "layout/<name>_0"; any other tag for a known layout
                    // throws IllegalArgumentException.
                    if ("layout/activity_navigation_0".equals(tag)) {
                        return new ActivityNavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
                case  2:
                    if ("layout/add_parcel_activity_0".equals(tag)) {
                        return new databinding.AddParcelActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_parcel_activity is invalid. Received: " + tag);
                case  3:
                    if ("layout/add_parcel_content_0".equals(tag)) {
                        return new AddParcelContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_parcel_content is invalid. Received: " + tag);
                case  4:
                    if ("layout/parcelbox_share_parcel_bottom_sheet_layout_0".equals(tag)) {
                        return new ParcelboxShareParcelBottomSheetLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcelbox_share_parcel_bottom_sheet_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
