/*
 * Maps drawable names to fixed int ids. Each name gets one distinct value whose upper sixteen bits
 * are 0x7f07 and whose lower sixteen bits rise with declaration order, from 0x0047 up to 0x01bb.
 * The class has no methods and no mutable state, and other code only reads its fields. Most fields
 * are compile-time constants that the Java compiler copies into each caller as literals. Twelve
 * are blank finals filled in by the static block at the end, so reading one of them makes this
 * class initialise first. The ids are not contiguous, so no id should be derived from another by
 * adding an offset.
 */
package res.drawable;

/**
 * Declared abstract so it cannot be created with new. It serves only as a holder for static
 * fields, and nothing here depends on an instance.
 */
public abstract class DrawableIds {
    /**
     * This field has a constant initializer, so code compiled against it holds the literal
     * 0x7f070047 itself. Changing the value here has no effect on other classes until they are
     * recompiled too, and the same holds for every field below that gets its value on its own
     * line.
     */
    public static final int abc_ab_share_pack_mtrl_alpha =  0x7f070047;
    public static final int abc_action_bar_item_background_material =  0x7f070048;
    public static final int abc_btn_borderless_material =  0x7f070049;
    public static final int abc_btn_check_material =  0x7f07004a;
    /**
     * This sits exactly one above abc_btn_check_material (0x7f07004a to 0x7f07004b), but
     * neighbouring fields in the list only sometimes differ by one, as the gaps further down show.
     */
    public static final int abc_btn_check_material_anim =  0x7f07004b;
    public static final int abc_btn_check_to_on_mtrl_000 =  0x7f07004c;
    public static final int abc_btn_check_to_on_mtrl_015 =  0x7f07004d;
    public static final int abc_btn_colored_material =  0x7f07004e;
    public static final int abc_btn_default_mtrl_shape =  0x7f07004f;
    public static final int abc_btn_radio_material =  0x7f070050;
    public static final int abc_btn_radio_material_anim =  0x7f070051;
    public static final int abc_btn_radio_to_on_mtrl_000 =  0x7f070052;
    public static final int abc_btn_radio_to_on_mtrl_015 =  0x7f070053;
    public static final int abc_btn_switch_to_on_mtrl_00001 =  0x7f070054;
    public static final int abc_btn_switch_to_on_mtrl_00012 =  0x7f070055;
    public static final int abc_cab_background_internal_bg =  0x7f070056;
    public static final int abc_cab_background_top_material =  0x7f070057;
    public static final int abc_cab_background_top_mtrl_alpha =  0x7f070058;
    public static final int abc_control_background_material =  0x7f070059;
    public static final int abc_dialog_material_background =  0x7f07005a;
    public static final int abc_edit_text_material =  0x7f07005b;
    public static final int abc_ic_ab_back_material =  0x7f07005c;
    public static final int abc_ic_arrow_drop_right_black_24dp =  0x7f07005d;
    public static final int abc_ic_clear_material =  0x7f07005e;
    public static final int abc_ic_commit_search_api_mtrl_alpha =  0x7f07005f;
    public static final int abc_ic_go_search_api_material =  0x7f070060;
    public static final int abc_ic_menu_copy_mtrl_am_alpha =  0x7f070061;
    public static final int abc_ic_menu_cut_mtrl_alpha =  0x7f070062;
    public static final int abc_ic_menu_overflow_material =  0x7f070063;
    public static final int abc_ic_menu_paste_mtrl_am_alpha =  0x7f070064;
    public static final int abc_ic_menu_selectall_mtrl_alpha =  0x7f070065;
    public static final int abc_ic_menu_share_mtrl_alpha =  0x7f070066;
    public static final int abc_ic_search_api_material =  0x7f070067;
    public static final int abc_ic_voice_search_api_material =  0x7f070068;
    public static final int abc_item_background_holo_dark =  0x7f070069;
    public static final int abc_item_background_holo_light =  0x7f07006a;
    public static final int abc_list_divider_material =  0x7f07006b;
    public static final int abc_list_divider_mtrl_alpha =  0x7f07006c;
    public static final int abc_list_focused_holo =  0x7f07006d;
    public static final int abc_list_longpressed_holo =  0x7f07006e;
    public static final int abc_list_pressed_holo_dark =  0x7f07006f;
    public static final int abc_list_pressed_holo_light =  0x7f070070;
    public static final int abc_list_selector_background_transition_holo_dark =  0x7f070071;
    public static final int abc_list_selector_background_transition_holo_light =  0x7f070072;
    public static final int abc_list_selector_disabled_holo_dark =  0x7f070073;
    public static final int abc_list_selector_disabled_holo_light =  0x7f070074;
    public static final int abc_list_selector_holo_dark =  0x7f070075;
    public static final int abc_list_selector_holo_light =  0x7f070076;
    public static final int abc_menu_hardkey_panel_mtrl_mult =  0x7f070077;
    public static final int abc_popup_background_mtrl_mult =  0x7f070078;
    public static final int abc_ratingbar_indicator_material =  0x7f070079;
    public static final int abc_ratingbar_material =  0x7f07007a;
    public static final int abc_ratingbar_small_material =  0x7f07007b;
    public static final int abc_scrubber_control_off_mtrl_alpha =  0x7f07007c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 =  0x7f07007d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 =  0x7f07007e;
    public static final int abc_scrubber_primary_mtrl_alpha =  0x7f07007f;
    public static final int abc_scrubber_track_mtrl_alpha =  0x7f070080;
    public static final int abc_seekbar_thumb_material =  0x7f070081;
    public static final int abc_seekbar_tick_mark_material =  0x7f070082;
    public static final int abc_seekbar_track_material =  0x7f070083;
    public static final int abc_spinner_mtrl_am_alpha =  0x7f070084;
    public static final int abc_spinner_textfield_background_material =  0x7f070085;
    public static final int abc_star_black_48dp =  0x7f070086;
    public static final int abc_star_half_black_48dp =  0x7f070087;
    public static final int abc_switch_thumb_material =  0x7f070088;
    public static final int abc_switch_track_mtrl_alpha =  0x7f070089;
    public static final int abc_tab_indicator_material =  0x7f07008a;
    public static final int abc_tab_indicator_mtrl_alpha =  0x7f07008b;
    public static final int abc_text_cursor_material =  0x7f07008c;
    public static final int abc_text_select_handle_left_mtrl =  0x7f07008d;
    public static final int abc_text_select_handle_middle_mtrl =  0x7f07008e;
    public static final int abc_text_select_handle_right_mtrl =  0x7f07008f;
    public static final int abc_textfield_activated_mtrl_alpha =  0x7f070090;
    public static final int abc_textfield_default_mtrl_alpha =  0x7f070091;
    public static final int abc_textfield_search_activated_mtrl_alpha =  0x7f070092;
    public static final int abc_textfield_search_default_mtrl_alpha =  0x7f070093;
    public static final int abc_textfield_search_material =  0x7f070094;
    public static final int abc_vector_test =  0x7f070095;
    /**
     * The sequence jumps here from 0x7f070095 to 0x7f070099, so 0x7f070096 through 0x7f070098
     * belong to no field in this class. A lookup that walks ids by incrementing would land on
     * values with no name here.
     */
    public static final int avd_hide_password =  0x7f070099;
    public static final int avd_show_password =  0x7f07009a;
    public static final int btn_checkbox_checked_mtrl =  0x7f07009b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =  0x7f07009c;
    public static final int btn_checkbox_unchecked_mtrl =  0x7f07009d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =  0x7f07009e;
    public static final int btn_radio_off_mtrl =  0x7f07009f;
    public static final int btn_radio_off_to_on_mtrl_animation =  0x7f0700a0;
    public static final int btn_radio_on_mtrl =  0x7f0700a1;
    public static final int btn_radio_on_to_off_mtrl_animation =  0x7f0700a2;
    /**
     * Another jump, from 0x7f0700a2 above to 0x7f0700b7 here, skips twenty values, 0xa3 through
     * 0xb6.
     */
    public static final int design_fab_background =  0x7f0700b7;
    public static final int design_ic_visibility =  0x7f0700b8;
    public static final int design_ic_visibility_off =  0x7f0700b9;
    /**
     * A blank final, declared without a value and assigned 0x7f0700ba in the static block. That
     * value keeps the ascending order between 0x7f0700b9 above and 0x7f0700bb below, and leaving
     * it unassigned there, or assigning it twice, is a compile error.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background =  0x7f0700bb;
    /**
     * Blank final set to 0x7f0700df in the static block. The values 0xbc to 0xde before it and
     * 0xe0 to 0xe4 after it, up to the next field at 0x7f0700e5, have no name here.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_call_answer =  0x7f0700e5;
    public static final int ic_call_answer_low =  0x7f0700e6;
    public static final int ic_call_answer_video =  0x7f0700e7;
    public static final int ic_call_answer_video_low =  0x7f0700e8;
    public static final int ic_call_decline =  0x7f0700e9;
    public static final int ic_call_decline_low =  0x7f0700ea;
    public static final int ic_clear_black_24 =  0x7f0700ec;
    public static final int ic_clock_black_24dp =  0x7f0700ed;
    /**
     * Jumps from 0x7f0700ed to 0x7f070105, a step of twenty-four, so subtracting two ids here does
     * not count the names between them.
     */
    public static final int ic_keyboard_black_24dp =  0x7f070105;
    public static final int ic_m3_chip_check =  0x7f070112;
    public static final int ic_m3_chip_checked_circle =  0x7f070113;
    public static final int ic_m3_chip_close =  0x7f070114;
    public static final int ic_mtrl_checked_circle =  0x7f07011b;
    public static final int ic_mtrl_chip_checked_black =  0x7f07011c;
    public static final int ic_mtrl_chip_checked_circle =  0x7f07011d;
    public static final int ic_mtrl_chip_close_circle =  0x7f07011e;
    /**
     * Blank final assigned 0x7f070132 in the static block. That falls between 0x7f07011e above and
     * 0x7f070169 below, so the ascending order holds even though the value is not on this line.
     */
    public static final int ic_search_black_24;
    public static final int indeterminate_static =  0x7f070169;
    public static final int m3_avd_hide_password =  0x7f07016a;
    public static final int m3_avd_show_password =  0x7f07016b;
    public static final int m3_bottom_sheet_drag_handle =  0x7f07016c;
    public static final int m3_password_eye =  0x7f07016d;
    public static final int m3_popupmenu_background_overlay =  0x7f07016e;
    public static final int m3_radiobutton_ripple =  0x7f07016f;
    public static final int m3_selection_control_ripple =  0x7f070170;
    public static final int m3_tabs_background =  0x7f070171;
    public static final int m3_tabs_line_indicator =  0x7f070172;
    public static final int m3_tabs_rounded_line_indicator =  0x7f070173;
    public static final int m3_tabs_transparent_background =  0x7f070174;
    public static final int material_cursor_drawable =  0x7f070177;
    /**
     * This and material_ic_edit_black_24dp two lines down get 0x7f070178 and 0x7f07017a in the
     * static block. They interleave with the neighbours 0x7f070177, 0x7f070179 and 0x7f07017b,
     * which are declared with literals.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp =  0x7f070179;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp =  0x7f07017b;
    public static final int material_ic_keyboard_arrow_next_black_24dp =  0x7f07017c;
    public static final int material_ic_keyboard_arrow_previous_black_24dp =  0x7f07017d;
    public static final int material_ic_keyboard_arrow_right_black_24dp =  0x7f07017e;
    public static final int material_ic_menu_arrow_down_black_24dp =  0x7f07017f;
    public static final int material_ic_menu_arrow_up_black_24dp =  0x7f070180;
    public static final int mtrl_bottomsheet_drag_handle =  0x7f070181;
    /**
     * This and the next two fields take 0x7f070182, 0x7f070183 and 0x7f070184 from the static
     * block, so the run from 0x7f070181 to 0x7f07018b is unbroken once the class is initialised.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate =  0x7f070185;
    public static final int mtrl_checkbox_button_icon_checked_unchecked =  0x7f070186;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked =  0x7f070187;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked =  0x7f070188;
    public static final int mtrl_checkbox_button_icon_unchecked_checked =  0x7f070189;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate =  0x7f07018a;
    public static final int mtrl_checkbox_button_unchecked_checked =  0x7f07018b;
    public static final int mtrl_dialog_background =  0x7f07018c;
    /**
     * mtrl_dropdown_arrow, mtrl_ic_arrow_drop_down and mtrl_ic_cancel get 0x7f07018d, 0x7f07018e
     * and 0x7f070190 at initialisation. Unlike the literal fields around them, they cannot serve
     * as switch case labels or annotation values, since those need compile-time constants.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up =  0x7f07018f;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark =  0x7f070191;
    public static final int mtrl_ic_checkbox_checked =  0x7f070192;
    public static final int mtrl_ic_checkbox_unchecked =  0x7f070193;
    public static final int mtrl_ic_error =  0x7f070194;
    public static final int mtrl_ic_indeterminate =  0x7f070195;
    public static final int mtrl_navigation_bar_item_background =  0x7f070196;
    public static final int mtrl_popupmenu_background =  0x7f070197;
    public static final int mtrl_popupmenu_background_overlay =  0x7f070198;
    public static final int mtrl_switch_thumb =  0x7f070199;
    public static final int mtrl_switch_thumb_checked =  0x7f07019a;
    public static final int mtrl_switch_thumb_checked_pressed =  0x7f07019b;
    public static final int mtrl_switch_thumb_checked_unchecked =  0x7f07019c;
    public static final int mtrl_switch_thumb_pressed =  0x7f07019d;
    public static final int mtrl_switch_thumb_pressed_checked =  0x7f07019e;
    public static final int mtrl_switch_thumb_pressed_unchecked =  0x7f07019f;
    public static final int mtrl_switch_thumb_unchecked =  0x7f0701a0;
    public static final int mtrl_switch_thumb_unchecked_checked =  0x7f0701a1;
    public static final int mtrl_switch_thumb_unchecked_pressed =  0x7f0701a2;
    public static final int mtrl_switch_track =  0x7f0701a3;
    public static final int mtrl_switch_track_decoration =  0x7f0701a4;
    public static final int mtrl_tabs_default_indicator =  0x7f0701a5;
    /**
     * Last blank final, set in the static block to 0x7f0701a6, between 0x7f0701a5 above and
     * 0x7f0701a7 below.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background =  0x7f0701a7;
    public static final int notification_bg =  0x7f0701a8;
    public static final int notification_bg_low =  0x7f0701a9;
    public static final int notification_bg_low_normal =  0x7f0701aa;
    public static final int notification_bg_low_pressed =  0x7f0701ab;
    public static final int notification_bg_normal =  0x7f0701ac;
    public static final int notification_bg_normal_pressed =  0x7f0701ad;
    public static final int notification_icon_background =  0x7f0701ae;
    public static final int notification_oversize_large_icon_bg =  0x7f0701af;
    public static final int notification_template_icon_bg =  0x7f0701b0;
    public static final int notification_template_icon_low_bg =  0x7f0701b1;
    public static final int notification_tile_bg =  0x7f0701b2;
    public static final int notify_panel_notification_icon_bg =  0x7f0701b3;
    /**
     * Jumps from 0x7f0701b3 to 0x7f0701b9, leaving 0x7f0701b4 through 0x7f0701b8 unnamed.
     */
    public static final int test_level_drawable =  0x7f0701b9;
    public static final int tooltip_frame_dark =  0x7f0701ba;
    /**
     * This is the highest id in the class, 0x7f0701bb. Every value here is positive and well below
     * Integer.MAX_VALUE (0x7fffffff), so comparing or storing them as int raises no sign or
     * overflow question.
     */
    public static final int tooltip_frame_light =  0x7f0701bb;

    // Assigned at class initialisation, so these are not compile-time constants.
    static {
        // These assignments run once, when the JVM first initialises this class. Other classes
        // read these twelve fields through a field access rather than an inlined literal, so their
        // values can change here without recompiling callers, unlike the fields above that have
        // literal initializers.
        design_password_eye =  0x7f0700ba;
        ic_arrow_back_black_24 =  0x7f0700df;
        ic_search_black_24 =  0x7f070132;
        material_ic_calendar_black_24dp =  0x7f070178;
        material_ic_edit_black_24dp =  0x7f07017a;
        mtrl_checkbox_button =  0x7f070182;
        mtrl_checkbox_button_checked_unchecked =  0x7f070183;
        mtrl_checkbox_button_icon =  0x7f070184;
        mtrl_dropdown_arrow =  0x7f07018d;
        mtrl_ic_arrow_drop_down =  0x7f07018e;
        mtrl_ic_cancel =  0x7f070190;
        // Every blank final above must be assigned exactly once in this block. Dropping a line
        // here makes the class fail to compile rather than leave the field at zero.
        navigation_empty_icon =  0x7f0701a6;
    }
}
