/*
 * Gathers int constants named for drawable resources in one holder class that nobody can
 * instantiate, so they are read only as static fields. Every field is a public static final int
 * set from a literal, which makes it a compile-time constant: Java code that reads one copies the
 * number into its own class file instead of loading it at run time. Values increase strictly in
 * the same order as the field names run alphabetically, and no two fields share a value, so each
 * name maps to exactly one number. Because readers hold copies, a changed number reaches only code
 * recompiled against this class.
 */
package com.google.android.material;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace for the constants.
 */
public final class R$drawable {
  /**
   * The abc_ fields form one unbroken run: each value is exactly one more than the one before,
   * from 2131230798 here to 2131230876 at abc_vector_test, which is 79 values for 79 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230798;
  
  /**
   * As constant expressions these fields can serve as case labels in a switch, and since no two
   * are equal such labels never clash.
   */
  public static final int abc_action_bar_item_background_material = 2131230799;
  
  public static final int abc_btn_borderless_material = 2131230800;
  
  public static final int abc_btn_check_material = 2131230801;
  
  public static final int abc_btn_check_material_anim = 2131230802;
  
  /**
   * The numeric suffixes belong to the names only and imply nothing about the values, which still
   * step by one: 2131230803 here, 2131230804 next.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230803;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230804;
  
  public static final int abc_btn_colored_material = 2131230805;
  
  public static final int abc_btn_default_mtrl_shape = 2131230806;
  
  public static final int abc_btn_radio_material = 2131230807;
  
  public static final int abc_btn_radio_material_anim = 2131230808;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230809;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230810;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230811;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230812;
  
  public static final int abc_cab_background_internal_bg = 2131230813;
  
  public static final int abc_cab_background_top_material = 2131230814;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230815;
  
  public static final int abc_control_background_material = 2131230816;
  
  public static final int abc_dialog_material_background = 2131230817;
  
  public static final int abc_edit_text_material = 2131230818;
  
  public static final int abc_ic_ab_back_material = 2131230819;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230820;
  
  public static final int abc_ic_clear_material = 2131230821;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230822;
  
  public static final int abc_ic_go_search_api_material = 2131230823;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230824;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230825;
  
  public static final int abc_ic_menu_overflow_material = 2131230826;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230827;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230828;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230829;
  
  public static final int abc_ic_search_api_material = 2131230830;
  
  public static final int abc_ic_voice_search_api_material = 2131230831;
  
  public static final int abc_item_background_holo_dark = 2131230832;
  
  public static final int abc_item_background_holo_light = 2131230833;
  
  public static final int abc_list_divider_material = 2131230834;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230835;
  
  public static final int abc_list_focused_holo = 2131230836;
  
  public static final int abc_list_longpressed_holo = 2131230837;
  
  public static final int abc_list_pressed_holo_dark = 2131230838;
  
  public static final int abc_list_pressed_holo_light = 2131230839;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230840;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230841;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230842;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230843;
  
  public static final int abc_list_selector_holo_dark = 2131230844;
  
  public static final int abc_list_selector_holo_light = 2131230845;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230846;
  
  public static final int abc_popup_background_mtrl_mult = 2131230847;
  
  public static final int abc_ratingbar_indicator_material = 2131230848;
  
  public static final int abc_ratingbar_material = 2131230849;
  
  public static final int abc_ratingbar_small_material = 2131230850;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230851;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230852;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230853;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230854;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230855;
  
  public static final int abc_seekbar_thumb_material = 2131230856;
  
  public static final int abc_seekbar_tick_mark_material = 2131230857;
  
  public static final int abc_seekbar_track_material = 2131230858;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230859;
  
  public static final int abc_spinner_textfield_background_material = 2131230860;
  
  public static final int abc_star_black_48dp = 2131230861;
  
  public static final int abc_star_half_black_48dp = 2131230862;
  
  public static final int abc_switch_thumb_material = 2131230863;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230864;
  
  public static final int abc_tab_indicator_material = 2131230865;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230866;
  
  public static final int abc_text_cursor_material = 2131230867;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230868;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230869;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230870;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230871;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230872;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230873;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230874;
  
  public static final int abc_textfield_search_material = 2131230875;
  
  public static final int abc_vector_test = 2131230876;
  
  /**
   * The run breaks here: avd_hide_password is 39 above abc_vector_test (2131230915 minus
   * 2131230876), so ids are not consecutive across the whole class and one constant cannot be
   * derived from another by adding an offset.
   */
  public static final int avd_hide_password = 2131230915;
  
  public static final int avd_show_password = 2131230916;
  
  /**
   * The btn_ values step by one from 2131230962 to 2131230965, then skip 2131230966 before
   * btn_radio_off_mtrl at 2131230967.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230962;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230963;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230964;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230965;
  
  public static final int btn_radio_off_mtrl = 2131230967;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230968;
  
  public static final int btn_radio_on_mtrl = 2131230969;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230970;
  
  /**
   * The design_ fields form their own unbroken run, 2131231101 through 2131231105.
   */
  public static final int design_fab_background = 2131231101;
  
  public static final int design_ic_visibility = 2131231102;
  
  public static final int design_ic_visibility_off = 2131231103;
  
  public static final int design_password_eye = 2131231104;
  
  public static final int design_snackbar_background = 2131231105;
  
  /**
   * Within the ic_ prefix the values are sparse even though the names stay sorted: 2131231374,
   * then 2131231378 to 2131231383, 2131231396, 2131231399, 2131231415, 2131231419 to 2131231421,
   * 2131231426 to 2131231429, and 2131231441.
   */
  public static final int ic_arrow_back_black_24 = 2131231374;
  
  public static final int ic_call_answer = 2131231378;
  
  public static final int ic_call_answer_low = 2131231379;
  
  public static final int ic_call_answer_video = 2131231380;
  
  public static final int ic_call_answer_video_low = 2131231381;
  
  public static final int ic_call_decline = 2131231382;
  
  public static final int ic_call_decline_low = 2131231383;
  
  public static final int ic_clear_black_24 = 2131231396;
  
  public static final int ic_clock_black_24dp = 2131231399;
  
  public static final int ic_keyboard_black_24dp = 2131231415;
  
  public static final int ic_m3_chip_check = 2131231419;
  
  public static final int ic_m3_chip_checked_circle = 2131231420;
  
  public static final int ic_m3_chip_close = 2131231421;
  
  public static final int ic_mtrl_checked_circle = 2131231426;
  
  public static final int ic_mtrl_chip_checked_black = 2131231427;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231428;
  
  public static final int ic_mtrl_chip_close_circle = 2131231429;
  
  public static final int ic_search_black_24 = 2131231441;
  
  /**
   * Sorts between the ic_ and m3_ names, and its value 2131231467 likewise lies between theirs.
   */
  public static final int indeterminate_static = 2131231467;
  
  /**
   * The m3_ fields run without gaps from 2131231479 to 2131231489, eleven values for eleven names.
   */
  public static final int m3_avd_hide_password = 2131231479;
  
  public static final int m3_avd_show_password = 2131231480;
  
  public static final int m3_bottom_sheet_drag_handle = 2131231481;
  
  public static final int m3_password_eye = 2131231482;
  
  public static final int m3_popupmenu_background_overlay = 2131231483;
  
  public static final int m3_radiobutton_ripple = 2131231484;
  
  public static final int m3_selection_control_ripple = 2131231485;
  
  public static final int m3_tabs_background = 2131231486;
  
  public static final int m3_tabs_line_indicator = 2131231487;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231488;
  
  public static final int m3_tabs_transparent_background = 2131231489;
  
  /**
   * The material_ fields start at 2131231491, skipping 2131231490 after
   * m3_tabs_transparent_background, and then run unbroken to 2131231500 for their ten names.
   */
  public static final int material_cursor_drawable = 2131231491;
  
  public static final int material_ic_calendar_black_24dp = 2131231492;
  
  public static final int material_ic_clear_black_24dp = 2131231493;
  
  public static final int material_ic_edit_black_24dp = 2131231494;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231495;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231496;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231497;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231498;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231499;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231500;
  
  /**
   * The mtrl_ fields are the longest unbroken run after the abc_ block: 37 fields from 2131231632
   * to 2131231668, each one above the last.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231632;
  
  public static final int mtrl_checkbox_button = 2131231633;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231634;
  
  public static final int mtrl_checkbox_button_icon = 2131231635;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231636;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231637;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231638;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231639;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231640;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231641;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231642;
  
  public static final int mtrl_dialog_background = 2131231643;
  
  public static final int mtrl_dropdown_arrow = 2131231644;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231645;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231646;
  
  public static final int mtrl_ic_cancel = 2131231647;
  
  public static final int mtrl_ic_check_mark = 2131231648;
  
  public static final int mtrl_ic_checkbox_checked = 2131231649;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131231650;
  
  public static final int mtrl_ic_error = 2131231651;
  
  public static final int mtrl_ic_indeterminate = 2131231652;
  
  public static final int mtrl_navigation_bar_item_background = 2131231653;
  
  public static final int mtrl_popupmenu_background = 2131231654;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231655;
  
  /**
   * Ordering follows the full name character by character, so mtrl_switch_thumb at 2131231656
   * precedes every longer name that starts with it, such as mtrl_switch_thumb_checked at
   * 2131231657.
   */
  public static final int mtrl_switch_thumb = 2131231656;
  
  public static final int mtrl_switch_thumb_checked = 2131231657;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131231658;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231659;
  
  public static final int mtrl_switch_thumb_pressed = 2131231660;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131231661;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231662;
  
  public static final int mtrl_switch_thumb_unchecked = 2131231663;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231664;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231665;
  
  public static final int mtrl_switch_track = 2131231666;
  
  public static final int mtrl_switch_track_decoration = 2131231667;
  
  public static final int mtrl_tabs_default_indicator = 2131231668;
  
  /**
   * The value 2131231677 stands alone, nine above mtrl_tabs_default_indicator.
   */
  public static final int navigation_empty_icon = 2131231677;
  
  /**
   * The notification_ fields step by one from 2131231680 to 2131231691, and
   * notify_panel_notification_icon_bg continues the run at 2131231692 since its name sorts right
   * after them.
   */
  public static final int notification_action_background = 2131231680;
  
  public static final int notification_bg = 2131231681;
  
  public static final int notification_bg_low = 2131231682;
  
  public static final int notification_bg_low_normal = 2131231683;
  
  public static final int notification_bg_low_pressed = 2131231684;
  
  public static final int notification_bg_normal = 2131231685;
  
  public static final int notification_bg_normal_pressed = 2131231686;
  
  public static final int notification_icon_background = 2131231687;
  
  public static final int notification_oversize_large_icon_bg = 2131231688;
  
  public static final int notification_template_icon_bg = 2131231689;
  
  public static final int notification_template_icon_low_bg = 2131231690;
  
  public static final int notification_tile_bg = 2131231691;
  
  public static final int notify_panel_notification_icon_bg = 2131231692;
  
  /**
   * The value 2131231896 is far from its neighbours, 204 above the notify_ value and 7 below
   * tooltip_frame_dark.
   */
  public static final int test_level_drawable = 2131231896;
  
  /**
   * The two tooltip_ fields end the class at adjacent values, 2131231903 and 2131231904.
   */
  public static final int tooltip_frame_dark = 2131231903;
  
  public static final int tooltip_frame_light = 2131231904;
  
  /**
   * Private and empty, it blocks instantiation from outside; as every field is static, an instance
   * would hold no state of its own anyway.
   */
  private R$drawable() {}
}
