/*
 * Lets Android data binding obtain a binding object for a view inflated from one of this app's
 * layouts. The static table turns a layout resource id into a case number. getDataBinder for a
 * single view then checks that the view's tag names that same layout before constructing the
 * binding class for it, and unknown layout ids yield null. collectDependencies lists the androidx
 * base adapters mapper as its one dependency, and the array overload checks only for a tag and
 * never constructs a binding.
 */
package no.brarafen.sporing.controller;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.databinding.AddParcelActivityBindingImpl;
import no.brarafen.sporing.controller.databinding.AddParcelContentBindingImpl;
import no.brarafen.sporing.controller.databinding.NavigationActivityBinding;
import no.brarafen.sporing.controller.databinding.SydatixShareParcelBottomSheetLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource IDs to cases 1 to 28. SparseIntArray.get returns 0 for absent keys, so 0
     * marks a layout not handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Each value here must equal the case number below whose tag string and binding class
        // belong to the same layout; adding a layout needs both a put and a matching case, or the
        // lookup returns null or lands on the wrong case.
        layoutIds.put(R.layout.activity_navigation, 1);
        layoutIds.put(R.layout.add_parcel_activity, 2);
        layoutIds.put(R.layout.add_parcel_content, 3);
        layoutIds.put(R.layout.sydatix_share_parcel_bottom_sheet_layout, 4);
        layoutIds.put(R.layout.activity_send_parcel, 5);
        layoutIds.put(R.layout.activity_digital_stamp_receipt, 6);
        layoutIds.put(R.layout.activity_digital_stamp_send_method, 7);
        layoutIds.put(R.layout.activity_digital_stamp_summary, 8);
        layoutIds.put(R.layout.activity_measure_and_cash_on_delivery, 9);
        layoutIds.put(R.layout.customs_description_fields, 10);
        layoutIds.put(R.layout.customs_detail_activity, 11);
        layoutIds.put(R.layout.customs_details_app_bar, 12);
        layoutIds.put(R.layout.customs_details_content, 13);
        layoutIds.put(R.layout.home_delivery_activity, 14);
        layoutIds.put(R.layout.parcel_detail_activity, 15);
        layoutIds.put(R.layout.parcel_detail_app_bar, 16);
        layoutIds.put(R.layout.parcel_detail_content, 17);
        layoutIds.put(R.layout.parcel_fullscreen_barcode_activity, 18);
        layoutIds.put(R.layout.parcel_fullscreen_barcode_content, 19);
        layoutIds.put(R.layout.parcel_header_item, 20);
        layoutIds.put(R.layout.payment_method_layout, 21);
        layoutIds.put(R.layout.profile_content, 22);
        layoutIds.put(R.layout.digital_stamp_total_price, 23);
        layoutIds.put(R.layout.sydatix_handle_locker_view, 24);
        layoutIds.put(R.layout.sydatix_help_bottom_sheet_fragment, 25);
        layoutIds.put(R.layout.sende_qr_code_fullscreen_activity, 26);
        layoutIds.put(R.layout.sydatix_bottom_sheet_fragment, 27);
        // Values run 1 through 28 with no gaps or repeats, so every stored value has exactly one
        // case in the switch.
        layoutIds.put(R.layout.swip_box_map_fragment, 28);
    }

    /**
     * Builds a fresh one-element list on each call holding a new instance of the androidx base
     * adapters DataBinderMapperImpl; capacity 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * For example, a layoutId of R.layout.add_parcel_content maps to 3, so the view's tag must
     * equal layout/add_parcel_content_0 and an AddParcelContentBindingImpl is returned; the tag
     * layout/add_parcel_content_1 would instead throw IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table yields 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The view's tag is read only for mapped layouts, so an unmapped id returns null without
        // touching view at all.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws RuntimeException before the switch, separate from the
            // IllegalArgumentException thrown for a tag that is present but does not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case calls equals on the string literal, so the tag must be a String equal to
            // layout/, then the layout name, then _0; any other tag, including a non-String
            // object, reaches the throw with the tag's string form in the message.
            switch(localizedLayoutId) {
                case  1:
                    if ("layout/activity_navigation_0".equals(tag)) {
                        // Case 1 constructs NavigationActivityBinding itself, while the other
                        // cases construct classes whose names end in BindingImpl.
                        return new NavigationActivityBinding(bindingComponent, view);
                    }
                    // The message names the layout expected for this case rather than anything
                    // derived from the tag, so it shows which case layoutId selected.
                    throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
                case  2:
                    if ("layout/add_parcel_activity_0".equals(tag)) {
                        return new AddParcelActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_parcel_activity is invalid. Received: " + tag);
                case  3:
                    if ("layout/add_parcel_content_0".equals(tag)) {
                        return new AddParcelContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_parcel_content is invalid. Received: " + tag);
                case  4:
                    if ("layout/sydatix_share_parcel_bottom_sheet_layout_0".equals(tag)) {
                        return new SydatixShareParcelBottomSheetLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sydatix_share_parcel_bottom_sheet_layout is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_send_parcel_0".equals(tag)) {
                        // From here on the binding classes are named by full package path; the
                        // pairing of a layout with a class, such as activity_send_parcel with
                        // ActivityBriviRioBindingImpl, is fixed only by this case and its tag
                        // string.
                        return new no.brarafen.sporing.controller.databinding.ActivityBriviRioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_send_parcel is invalid. Received: " + tag);
                case  6:
                    if ("layout/activity_digital_stamp_receipt_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ActivityQuabeRaReceiptBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_digital_stamp_receipt is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_digital_stamp_send_method_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ActivityQuabeRaSendMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_digital_stamp_send_method is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_digital_stamp_summary_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ActivityQuabeRaSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_digital_stamp_summary is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_measure_and_cash_on_delivery_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ActivityZenreVioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_measure_and_cash_on_delivery is invalid. Received: " + tag);
                case  10:
                    if ("layout/customs_description_fields_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.CustomsDescriptionFieldsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customs_description_fields is invalid. Received: " + tag);
                case  11:
                    if ("layout/customs_detail_activity_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.CustomsDetailActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customs_detail_activity is invalid. Received: " + tag);
                case  12:
                    if ("layout/customs_details_app_bar_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.CustomsDetailsAppBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customs_details_app_bar is invalid. Received: " + tag);
                case  13:
                    if ("layout/customs_details_content_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.CustomsDetailsContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customs_details_content is invalid. Received: " + tag);
                case  14:
                    if ("layout/home_delivery_activity_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.HomeDeliveryActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_delivery_activity is invalid. Received: " + tag);
                case  15:
                    if ("layout/parcel_detail_activity_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ParcelDetailActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcel_detail_activity is invalid. Received: " + tag);
                case  16:
                    if ("layout/parcel_detail_app_bar_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ParcelDetailAppBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcel_detail_app_bar is invalid. Received: " + tag);
                case  17:
                    if ("layout/parcel_detail_content_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ParcelDetailContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcel_detail_content is invalid. Received: " + tag);
                case  18:
                    if ("layout/parcel_fullscreen_barcode_activity_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ParcelFullscreenBarcodeActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcel_fullscreen_barcode_activity is invalid. Received: " + tag);
                case  19:
                    if ("layout/parcel_fullscreen_barcode_content_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ParcelFullscreenBarcodeContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcel_fullscreen_barcode_content is invalid. Received: " + tag);
                case  20:
                    if ("layout/parcel_header_item_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ParcelHeaderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parcel_header_item is invalid. Received: " + tag);
                case  21:
                    if ("layout/payment_method_layout_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.PaymentMethodLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_method_layout is invalid. Received: " + tag);
                case  22:
                    if ("layout/profile_content_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.ProfileContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_content is invalid. Received: " + tag);
                case  23:
                    if ("layout/digital_stamp_total_price_0".equals(tag)) {
                        // Layout digital_stamp_total_price pairs with
                        // QuabeRaTotalPriceBindingImpl, using the QuabeRa prefix also seen in
                        // cases 6 to 8 for layouts named activity_digital_stamp.
                        return new no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for digital_stamp_total_price is invalid. Received: " + tag);
                case  24:
                    if ("layout/sydatix_handle_locker_view_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.SydatixHandleLockerViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sydatix_handle_locker_view is invalid. Received: " + tag);
                case  25:
                    if ("layout/sydatix_help_bottom_sheet_fragment_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.SydatixHelpBottomSheetFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sydatix_help_bottom_sheet_fragment is invalid. Received: " + tag);
                case  26:
                    if ("layout/sende_qr_code_fullscreen_activity_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.SendeQrCodeFullscreenActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sende_qr_code_fullscreen_activity is invalid. Received: " + tag);
                case  27:
                    if ("layout/sydatix_bottom_sheet_fragment_0".equals(tag)) {
                        return new no.brarafen.sporing.controller.databinding.SydatixBottomSheetFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sydatix_bottom_sheet_fragment is invalid. Received: " + tag);
                case  28:
                    if ("layout/swip_box_map_fragment_0".equals(tag)) {
                        // Layout swip_box_map_fragment pairs with SydaTixMapFragmentBindingImpl,
                        // whose name does not follow the layout name, so renaming either side
                        // needs this case kept in step.
                        return new no.brarafen.sporing.controller.databinding.SydaTixMapFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for swip_box_map_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the table, because every value 1 through 28
        // stored there has a case that either returns a binding or throws.
        return null;
    }

    /**
     * Takes several views for one layout id, but examines only the first one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, which keeps views[0] below in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for mapped layout ids.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for mapped and
        // unmapped layouts alike.
        return null;
    }
}
