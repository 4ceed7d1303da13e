/*
 * Binds a ParcelListItem to the parcel detail content layout. The static tables tell mapBindings
 * where each of 167 views goes, and the constructor hands the typed views to the superclass.
 * setParcelListItem and invalidateAll set bits in mDirtyFlags and then ask for a rebind.
 * executeBindings takes and clears those bits under the object's lock, works out text and
 * visibility for the delivery info card and the consignment, parcel number and weight views, and
 * passes the item on to the included header binding. Changes reported by that header binding come
 * back through onFieldChange as bit 0x1, and each bind pass ends by running the header's own
 * pending bindings.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Of all the views handed to the superclass, executeBindings sets content on the delivery info
 * card, the delivery info text, the two extra number text views and the weight text. It also
 * forwards the item to the header binding. The other views are only located and cast here, and are
 * left for code that holds this binding to use.
 */
public class ParcelDetailContentBindingImpl extends ParcelDetailContentBinding  {

    /**
     * Describes the one included layout: parcel_header_item sits inside the view at binding slot
     * 1, and its binding object is stored at slot 7, which the constructor later casts to
     * ParcelHeaderItemBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can find those views by
     * id. Slots 0 to 7 are not in this table: slot 0 is the outer ConstraintLayout and slot 7 the
     * included header.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 167 here must equal the array size passed to mapBindings in the public constructor,
        // because slots up to 166 are used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(167);
        // The three arrays are parallel, one entry each: the include's layout name, the slot it
        // fills and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"parcel_header_item"},
            new int[] {7},
            new int[] {no.brarafen.sporing.controller.R.layout.parcel_header_item});
        // Slots 8 to 166 are assigned in order here, one id per slot; the highest, 166, is why the
        // array holds 167 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.scroll_view, 8);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.main_constraint, 9);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_map_fragment_container, 10);
        // Keys written as integer literals are looked up in the same way as the R.id keys around
        // them, and each one still claims its own slot, here 11.
        sViewsWithIds.put(2131362394, 11);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.map_spacing, 12);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.collectable_layout, 13);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.constraintLayout, 14);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.pickupcode_layout, 15);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.pickupcode_label_textview, 16);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.pickupcode_textview, 17);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.package_number_textview, 18);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.collect_before_layout, 19);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.collect_before_label, 20);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.collect_before_textview, 21);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.barcode_fullscreen, 22);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView2, 23);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.imageView2, 24);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.barcode_layout, 25);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.barcode, 26);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.glow_estimate_delivery_time, 27);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.glow_package_delivered_layout, 28);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.imageView13, 29);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.shipment_delivered_title, 30);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivered_shipment_time, 31);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.glow_package_underway_layout, 32);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView4, 33);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.to_from_estimated_delivery_time, 34);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.glow_progressbar_stops, 35);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tvAvoidMistake, 36);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.estimated_delivery_time_desc, 37);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.get_more_exact_time_desc, 38);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.number_of_stops_left_box, 39);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.number_of_stops_left, 40);
        sViewsWithIds.put(2131361892, 41);
        sViewsWithIds.put(2131361893, 42);
        sViewsWithIds.put(2131361891, 43);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.doorbell_glow_layout, 44);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tvDoorBell, 45);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView43, 46);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.doorbell_set, 47);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tvNameOrNumberLabel, 48);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.doorbell_name, 49);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.change_door_name_text, 50);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.doorbell_not_set, 51);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tvNameOrNumberLabelInDoorNotSet, 52);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.doorbell_edtitext, 53);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.save_doorbell_button, 54);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.glow_fossil_free, 55);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_fossil_free_text, 56);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.imageView6, 57);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.glow_outside_door, 58);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tvOutSideDoor, 59);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tvOutSideDoorDesc, 60);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_outsie_door_button, 61);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.outside_door_ordered_layout, 62);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.imageView7, 63);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.outside_door_ordered_layout_container, 64);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.outside_door_ordered_location_text, 65);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.cancel_flex_delivery_button, 66);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.change_order_outside_button, 67);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.customs_action_card, 68);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.customs_action_icon, 69);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.customs_action_textview, 70);
        sViewsWithIds.put(2131362276, 71);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView42, 72);
        sViewsWithIds.put(2131362999, 73);
        sViewsWithIds.put(2131363060, 74);
        sViewsWithIds.put(2131361928, 75);
        sViewsWithIds.put(2131362498, 76);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_layout, 77);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.expected_delivery_layout, 78);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.expected_delivery_label, 79);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.expected_delivery_textview, 80);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_pickup_point, 81);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_pickup_point_layout, 82);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_pickup_point_label, 83);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_pickup_point_textview, 84);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_home, 85);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_home_label, 86);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_location_home_textview, 87);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.parcel_to_big_mailbox, 88);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.status_card, 89);
        sViewsWithIds.put(2131362799, 90);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.status_card_title, 91);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.status_card_text, 92);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_info_icon, 93);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_info_title, 94);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.delivery_options_link, 95);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_home_delivery_link, 96);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.abandonment_consent_link, 97);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.redirect_to_pib_link, 98);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.redirect_to_gls_pib_link, 99);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.change_date_home_delivery_link, 100);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.cancel_date_home_delivery_link, 101);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.must_show_id_layout, 102);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.show_qr_layout, 103);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.constraintLayout11, 104);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.qr_image_view_sende, 105);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView28, 106);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView31, 107);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.linearLayout, 108);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView32, 109);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.cash_on_delivery_layout, 110);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.cash_on_delivery_label, 111);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.cash_on_delivery_textview, 112);
        sViewsWithIds.put(2131362489, 113);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.constraintLayout2, 114);
        sViewsWithIds.put(2131362488, 115);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.textView27, 116);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.this_is_code_arrow, 117);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_collected_layout, 118);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_collected_label, 119);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_collected_desc, 120);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_detail_point, 121);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_detail_layout, 122);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.ll_swip_box_parcel_detail, 123);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_name_and_location, 124);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_loc_desc, 125);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_pick_up_detail_layout, 126);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_pick_up_dead_line, 127);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_pick_up_dead_line_desc, 128);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tv_swip_box_more_info_label, 129);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.btn_open_swip_box, 130);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_phone_number_mismatch_warning_layout, 131);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.tv_swip_box_phone_number_mismatch_warning, 132);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_call_customer_service, 133);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_shared_parcel_layout, 134);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_shared_title, 135);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.swip_box_parcel_shared_desc, 136);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.btn_delete_swip_box_parcel_sharing, 137);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.options_card, 138);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.options_card_btn, 139);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.dimensions_weight_layout, 140);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.ar_linearlayout, 141);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.package_illustration_view, 142);
        sViewsWithIds.put(2131361918, 143);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_weight_layout, 144);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_dimensions_layout, 145);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_dimensions_textview, 146);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_home_delivery_card, 147);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_home_delivery_image, 148);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_home_delivery_large_text, 149);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_home_delivery_small_text, 150);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.order_home_delivery_link_text, 151);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.cancel_innafor_button, 152);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.detailViewCard, 153);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_sender_layout, 154);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_sender_layout_label, 155);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_sender_layout_textview, 156);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_receiver_layout, 157);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_receiver_layout_label, 158);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_receiver_layout_textview, 159);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_package_number_layout, 160);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_package_number_label, 161);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_consignment_number_layout, 162);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.extra_consignment_number_label, 163);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.events_card, 164);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.recyclerviewDetail, 165);
        // Last slot, 166; the private constructor casts it to a ProgressBar.
        sViewsWithIds.put(2131362614, 166);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Takes an already inflated root; mapBindings walks it once, filling a 167-slot array from
     * sIncludes and sViewsWithIds, and the private constructor then casts each slot. A view tree
     * whose views have other types than expected fails there with a ClassCastException.
     */
    public ParcelDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 167, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields. The only one, id 0, is the
     * header binding registered by setContainedBinding below, and its notices arrive in
     * onFieldChange.
     */
    @SuppressWarnings("unchecked")
    private ParcelDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments has to follow the superclass constructor's parameter list
        // exactly. Each slot is cast to the widget type the layout declares; for example, slot 75
        // becomes a PopularHoursBarChart and slot 7 the header binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.TextView) bindings[143]
            , (no.brarafen.sporing.controller.utils.PopularHoursBarChart) bindings[75]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.Button) bindings[137]
            , (android.widget.Button) bindings[130]
            , (android.widget.TextView) bindings[101]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[152]
            , (android.widget.TextView) bindings[111]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[94]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[95]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[140]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[163]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[161]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[157]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[159]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[156]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.TextView) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.Button) bindings[139]
            , (android.widget.LinearLayout) bindings[147]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[96]
            , (android.widget.Button) bindings[151]
            , (android.widget.TextView) bindings[150]
            , (android.widget.Button) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (no.brarafen.sporing.controller.paintcode.PackageSizeIllustrationView) bindings[142]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (no.brarafen.sporing.controller.databinding.ParcelHeaderItemBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[166]
            , (android.widget.ImageView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[165]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[98]
            , (android.widget.Button) bindings[54]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[133]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.TextView) bindings[125]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[119]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[132]
            , (android.widget.Spinner) bindings[74]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the views this binding fills are reset to null once the views are held in
        // fields.
        this.deliveryInfoCard.setTag(null);
        this.deliveryInfoTextview.setTag(null);
        this.extraConsignmentNumberTextview.setTag(null);
        this.extraPackageNumberTextview.setTag(null);
        // Slot 0 is the outer ConstraintLayout; it is kept in a private field and only has its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parcelContentLayout.setTag(null);
        // Registers the header binding as observed local field 0, so its change notices reach
        // onFieldChange and its bindings run inside this binding's passes.
        setContainedBinding(this.parcelHeaderItem);
        this.weightTextview.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the bound views show whatever
        // the layout itself set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x4, which sits in the 0x6 mask that executeBindings uses for a
     * full recompute. This also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // The lock on this object guards mDirtyFlags against setters and a bind pass running on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header too gives it pending work, so executeBindingsOn at the end of
        // the next pass refreshes its views as well.
        parcelHeaderItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set, including the header-change bit 0x1, or if the
     * included header has bindings of its own waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (parcelHeaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the only one this binding accepts; it is the same id that setParcelListItem
     * announces through notifyPropertyChanged. Any other id changes nothing and returns false. A
     * value of the wrong type for id 3 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setParcelListItem((no.brarafen.sporing.controller.model.parcel.ParcelListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then leaves the item's strings and weight text null and
     * treats the parcel as not supporting GLOW. The field is written before the lock is taken;
     * only the flag update is synchronized.
     */
    @Override
    public void setParcelListItem(@Nullable no.brarafen.sporing.controller.model.parcel.ParcelListItem ParcelListItem) {
        this.mParcelListItem = ParcelListItem;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; it is part of the 0x6 mask, so executeBindings
            // recomputes every derived value on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the header binding works with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        parcelHeaderItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, the header binding, is the only observed field; any other id is ignored and
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParcelHeaderItem((no.brarafen.sporing.controller.databinding.ParcelHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the header binding as a whole. Only then is 0x1 set and
     * true returned, so the base class asks for a rebind; other field ids return false.
     */
    private boolean onChangeParcelHeaderItem(no.brarafen.sporing.controller.databinding.ParcelHeaderItemBinding ParcelHeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a header change alone recomputes none
                    // of the values in executeBindings; that pass only runs executeBindingsOn for
                    // the header.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass runs in three stages. First it reads the item and records branch bits in the local
     * copy of the flags. Then it derives the card visibility and the texts. Last, only when the
     * item or everything changed, it pushes them into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a setter called during the pass
        // sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass a single item, even if setParcelListItem
        // runs meanwhile.
        no.brarafen.sporing.controller.model.parcel.ParcelListItem parcelListItem = mParcelListItem;
        // Defaults used when the item is null or a branch is skipped: strings stay null, booleans
        // false, and both visibilities 0, which is View.VISIBLE, until they are assigned below.
        no.brarafen.sporing.controller.model.parcel.ParcelAction parcelListItemGetActionOrderHomeDelivery = null;
        java.lang.String parcelListItemDeliveryInfo = null;
        java.lang.String parcelListItemConsignmentNumber = null;
        java.lang.String parcelListItemParcelNumber = null;
        java.lang.String parcelListItemWeightText = null;
        boolean parcelListItemIsSupportingGlow = false;
        boolean utilsIsNullOrBlankDeliveryInfo = false;
        boolean utilsIsNullOrBlankConsignmentNumber = false;
        boolean utilsIsNullOrBlankParcelNumber = false;
        boolean notSupportingGlow = false;
        boolean hasDeliveryInfo = false;
        boolean hasConsignmentNumber = false;
        boolean hasParcelNumber = false;
        boolean hasOrderHomeDeliveryAction = false;
        boolean showDeliveryInfoCard = false;
        int deliveryInfoTextviewVisibility = 0;
        int deliveryInfoCardVisibility = 0;
        java.lang.String deliveryInfoText = null;
        java.lang.String consignmentNumberText = null;
        java.lang.String parcelNumberText = null;

        // Entered when the item was set (0x2) or everything was invalidated (0x4); both are needed
        // to recompute the texts and visibilities.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item none of these getters run; the strings keep null and the GLOW
                // flag keeps false, so notSupportingGlow ends up true.
                if (parcelListItem != null) {
                    // read parcelListItem.getDeliveryInfo()
                    parcelListItemDeliveryInfo = parcelListItem.getDeliveryInfo();
                    // read parcelListItem.consignmentNumber
                    parcelListItemConsignmentNumber = parcelListItem.getConsignmentNumber();
                    // read parcelListItem.parcelNumber
                    parcelListItemParcelNumber = parcelListItem.getParcelNumber();
                    // read parcelListItem.isSupporting(SupportedByParcel.GLOW)
                    parcelListItemIsSupportingGlow = parcelListItem.isSupporting(no.brarafen.sporing.controller.model.parcel.SupportedByParcel.GLOW);
                    // read parcelListItem.weightText
                    parcelListItemWeightText = parcelListItem.getWeightText(getRoot().getContext());
                }
                // read Utils.isNullOrBlank(parcelListItem.getDeliveryInfo())
                utilsIsNullOrBlankDeliveryInfo = no.brarafen.sporing.controller.utils.Utils.isNullOrBlank(parcelListItemDeliveryInfo);
                // read Utils.isNullOrBlank(parcelListItem.consignmentNumber)
                utilsIsNullOrBlankConsignmentNumber = no.brarafen.sporing.controller.utils.Utils.isNullOrBlank(parcelListItemConsignmentNumber);
                // read Utils.isNullOrBlank(parcelListItem.parcelNumber)
                utilsIsNullOrBlankParcelNumber = no.brarafen.sporing.controller.utils.Utils.isNullOrBlank(parcelListItemParcelNumber);
                // read !parcelListItem.isSupporting(SupportedByParcel.GLOW)
                notSupportingGlow = !parcelListItemIsSupportingGlow;
            // Sets 0x400 when the parcel lacks GLOW support and 0x200 otherwise. The home delivery
            // lookup and the card decision below test 0x400 to decide whether they run.
            if((dirtyFlags & 0x6L) != 0) {
                if(notSupportingGlow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read !Utils.isNullOrBlank(parcelListItem.getDeliveryInfo())
                hasDeliveryInfo = !utilsIsNullOrBlankDeliveryInfo;
                // read !Utils.isNullOrBlank(parcelListItem.consignmentNumber)
                hasConsignmentNumber = !utilsIsNullOrBlankConsignmentNumber;
                // read !Utils.isNullOrBlank(parcelListItem.parcelNumber)
                hasParcelNumber = !utilsIsNullOrBlankParcelNumber;
            // Only for parcels without GLOW support. Bit 0x8 is set when there is no delivery
            // info, which makes the next step look up the home delivery action. When there is
            // delivery info the lookup is not needed, because that alone shows the card.
            if((dirtyFlags & 0x400L) != 0) {
                if(hasDeliveryInfo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasDeliveryInfo) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasConsignmentNumber) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // When Utils.isNullOrBlank reports the parcel number as missing, the text below falls
            // back to "-"; the consignment number is handled the same way.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasParcelNumber) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read !Utils.isNullOrBlank(parcelListItem.getDeliveryInfo()) ? View.VISIBLE : View.GONE
                deliveryInfoTextviewVisibility = hasDeliveryInfo ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !Utils.isNullOrBlank(parcelListItem.getDeliveryInfo()) ? parcelListItem.getDeliveryInfo() : ""
                deliveryInfoText = hasDeliveryInfo ? parcelListItemDeliveryInfo : "";
                // read !Utils.isNullOrBlank(parcelListItem.consignmentNumber) ? parcelListItem.consignmentNumber : "-"
                consignmentNumberText = hasConsignmentNumber ? parcelListItemConsignmentNumber : "-";
                // read !Utils.isNullOrBlank(parcelListItem.parcelNumber) ? parcelListItem.parcelNumber : "-"
                parcelNumberText = hasParcelNumber ? parcelListItemParcelNumber : "-";
        }

        // Reached only for a parcel without GLOW support and without delivery info. With a null
        // item the action stays null, so hasOrderHomeDeliveryAction is false.
        if (((dirtyFlags & 0x8L) != 0)) {

                if (parcelListItem != null) {
                    // read parcelListItem.getAction(ParcelActionType.ORDER_HOME_DELIVERY)
                    parcelListItemGetActionOrderHomeDelivery = parcelListItem.getAction(no.brarafen.sporing.controller.model.parcel.ParcelActionType.ORDER_HOME_DELIVERY);
                }
                // read parcelListItem.getAction(ParcelActionType.ORDER_HOME_DELIVERY) != null
                hasOrderHomeDeliveryAction = parcelListItemGetActionOrderHomeDelivery != null;
        }
        // The card is wanted when there is delivery info or, failing that, a home delivery action.
        // Example: a parcel without GLOW, with blank info and with the action present, gets
        // hasDeliveryInfo false and hasOrderHomeDeliveryAction true, so showDeliveryInfoCard
        // becomes true. For GLOW parcels this step is skipped and the value stays false.
        if (((dirtyFlags & 0x400L) != 0)) {
                // read !Utils.isNullOrBlank(parcelListItem.getDeliveryInfo()) || parcelListItem.getAction(ParcelActionType.ORDER_HOME_DELIVERY) != null
                showDeliveryInfoCard = hasDeliveryInfo ? true : hasOrderHomeDeliveryAction;
        }

        // Example: a GLOW parcel with delivery info sets 0x200 rather than 0x400 and skips the
        // step above. showDeliveryInfoCard is false here, so the card becomes GONE even though the
        // delivery info text view itself is made VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // the card is only shown for parcels without GLOW support
                showDeliveryInfoCard = notSupportingGlow ? showDeliveryInfoCard : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(showDeliveryInfoCard) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // The card is removed from layout with GONE rather than INVISIBLE, so it takes no
                // space when hidden.
                deliveryInfoCardVisibility = showDeliveryInfoCard ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are touched only when the item or everything changed; a header-only change leaves
        // them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.deliveryInfoCard.setVisibility(deliveryInfoCardVisibility);
            // When the delivery info is blank, the text is set to "" and the view is made GONE;
            // the number views below show "-" instead of being hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryInfoTextview, deliveryInfoText);
            this.deliveryInfoTextview.setVisibility(deliveryInfoTextviewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraConsignmentNumberTextview, consignmentNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraPackageNumberTextview, parcelNumberText);
            // Passing the same item to the header lets it recompute its own views. Its bindings
            // are then run by executeBindingsOn at the end of this method.
            this.parcelHeaderItem.setParcelListItem(parcelListItem);
            // The weight text is built with the root view's context, and is null whenever the item
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTextview, parcelListItemWeightText);
        }
        // Runs outside the 0x6 check, so a header change that only set 0x1 is still bound in this
        // pass, as is the item passed to the header just above.
        executeBindingsOn(parcelHeaderItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
