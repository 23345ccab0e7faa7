/*
 * Maps resource names to the integer identifiers that code passes around in place of text. Each
 * field is a public static final int, kept in a final holder whose only constructor is private, so
 * the class is never instantiated or extended and serves purely as a namespace. No field holds a
 * string: callers hand one of these numbers to the platform's resource lookup, which returns the
 * text at runtime. Every value shares the high part 0x7f14, and the values rise strictly in the
 * same order as the field names.
 */
package org.prilenex.healthcontent;

/**
 * Each constant is initialised with a literal, which makes it a compile-time constant under the
 * Java language rules. The compiler therefore copies the number straight into every class that
 * reads it. If this table is regenerated with different numbers, every class that reads a field
 * must be recompiled, or it will keep the old value and resolve the wrong text.
 */
public final class R$string {
  /**
   * The two upper-case names come before all the lower-case ones because the listing follows
   * character-code order, in which capitals sort first. In decimal this value is 2132017196. The
   * high part works out as 0x7f140000 = 127 × 16777216 + 20 × 65536 = 2132017152, and the low part
   * 0x2c adds 44. That decimal form is what appears if the identifier is printed or logged as a
   * plain int.
   */
  public static final int DATADOG_CLIENT_TOKEN = 0x7f14002c;

  /**
   * The value 0x65 (101) leaves a gap after the previous 0x2c. Identifiers are therefore not
   * dense, and one field's value cannot be derived by adding an offset to another's.
   */
  public static final int RUM_APP_ID = 0x7f140065;

  /**
   * This starts an unbroken run of 27 fields, from 0x7f14007e up to 0x7f140098, each one higher
   * than the last. It is the only stretch of the table long enough to count through by hand.
   * Because 0x7f is below 0x80, the sign bit is clear, so every value in this listing is a
   * positive int.
   */
  public static final int abc_action_bar_home_description = 0x7f14007e;

  public static final int abc_action_bar_up_description = 0x7f14007f;

  public static final int abc_action_menu_overflow_description = 0x7f140080;

  public static final int abc_action_mode_done = 0x7f140081;

  public static final int abc_activity_chooser_view_see_all = 0x7f140082;

  public static final int abc_activitychooserview_choose_application = 0x7f140083;

  public static final int abc_capital_off = 0x7f140084;

  public static final int abc_capital_on = 0x7f140085;

  public static final int abc_menu_alt_shortcut_label = 0x7f140086;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f140087;

  public static final int abc_menu_delete_shortcut_label = 0x7f140088;

  public static final int abc_menu_enter_shortcut_label = 0x7f140089;

  public static final int abc_menu_function_shortcut_label = 0x7f14008a;

  public static final int abc_menu_meta_shortcut_label = 0x7f14008b;

  public static final int abc_menu_shift_shortcut_label = 0x7f14008c;

  public static final int abc_menu_space_shortcut_label = 0x7f14008d;

  public static final int abc_menu_sym_shortcut_label = 0x7f14008e;

  public static final int abc_prepend_shortcut_label = 0x7f14008f;

  public static final int abc_search_hint = 0x7f140090;

  public static final int abc_searchview_description_clear = 0x7f140091;

  public static final int abc_searchview_description_query = 0x7f140092;

  public static final int abc_searchview_description_search = 0x7f140093;

  public static final int abc_searchview_description_submit = 0x7f140094;

  public static final int abc_searchview_description_voice = 0x7f140095;

  public static final int abc_shareactionprovider_share_with = 0x7f140096;

  public static final int abc_shareactionprovider_share_with_application = 0x7f140097;

  public static final int abc_toolbar_collapse_description = 0x7f140098;

  /**
   * Here the values jump from 0x98 to 0xec. Neighbouring names are not guaranteed neighbouring
   * numbers, so code must name the field it wants rather than step from a nearby one.
   */
  public static final int androidx_startup = 0x7f1400ec;

  public static final int appbar_scrolling_view_behavior = 0x7f1400fb;

  public static final int bottom_sheet_behavior = 0x7f140130;

  public static final int bottomsheet_action_collapse = 0x7f140131;

  public static final int bottomsheet_action_expand = 0x7f140132;

  public static final int bottomsheet_action_expand_halfway = 0x7f140133;

  public static final int bottomsheet_drag_handle_clicked = 0x7f140134;

  public static final int bottomsheet_drag_handle_content_description = 0x7f140135;

  /**
   * These seven fields take consecutive values from 0x1fb to 0x201. As with the rest of the table,
   * nothing here links them beyond sharing a name prefix.
   */
  public static final int call_notification_answer_action = 0x7f1401fb;

  public static final int call_notification_answer_video_action = 0x7f1401fc;

  public static final int call_notification_decline_action = 0x7f1401fd;

  public static final int call_notification_hang_up_action = 0x7f1401fe;

  public static final int call_notification_incoming_text = 0x7f1401ff;

  public static final int call_notification_ongoing_text = 0x7f140200;

  public static final int call_notification_screening_text = 0x7f140201;

  /**
   * The category_ fields run from 0x208 to 0x20e, seven consecutive values. Being compile-time
   * constants, they may appear as case labels in a switch over an int identifier, which a
   * non-final or runtime-computed field could not.
   */
  public static final int category_cancel = 0x7f140208;

  public static final int category_description = 0x7f140209;

  public static final int category_screen_title = 0x7f14020a;

  public static final int category_skip = 0x7f14020b;

  public static final int category_submit = 0x7f14020c;

  public static final int category_title = 0x7f14020d;

  public static final int category_update = 0x7f14020e;

  public static final int character_counter_content_description = 0x7f140214;

  public static final int character_counter_overflowed_content_description = 0x7f140215;

  public static final int character_counter_pattern = 0x7f140216;

  public static final int clear_text_end_icon_content_description = 0x7f14021f;

  public static final int close_drawer = 0x7f140223;

  public static final int close_sheet = 0x7f140224;

  /**
   * The four content_type_ fields hold 0x25d to 0x260 and are mutually distinct. A switch that
   * picks one of them for a given item always lands on a single label, since no two share a value.
   */
  public static final int content_type_article = 0x7f14025d;

  public static final int content_type_other = 0x7f14025e;

  public static final int content_type_podcast = 0x7f14025f;

  public static final int content_type_video = 0x7f140260;

  /**
   * The values 0x285 and, below, 0x389 are different identifiers. Even if the text they resolve to
   * were the same, code comparing identifiers would treat them as unequal.
   */
  public static final int default_error_message = 0x7f140285;

  public static final int default_popup_window_title = 0x7f140288;

  public static final int dropdown_menu = 0x7f140306;

  public static final int error_a11y_label = 0x7f14030b;

  public static final int error_icon_content_description = 0x7f140316;

  public static final int exposed_dropdown_menu_content_description = 0x7f14035b;

  public static final int fab_transformation_scrim_behavior = 0x7f140361;

  public static final int fab_transformation_sheet_behavior = 0x7f140362;

  public static final int generic_error_message = 0x7f140389;

  public static final int generic_error_title = 0x7f14038c;

  /**
   * Only the identifier is stored here, not the text it names. Reading the actual string needs a
   * resource lookup at runtime, so the value cannot be used where a compile-time string constant
   * is required.
   */
  public static final int health_content_api_base_url = 0x7f140396;

  public static final int health_content_explore = 0x7f140397;

  public static final int health_content_new = 0x7f140398;

  /**
   * The health_content_ fields run from 0x396 through 0x39b, with no gaps between them. They are
   * separated from the next field, at 0x39c, only by name order.
   */
  public static final int health_content_save_categories_error_message = 0x7f140399;

  public static final int health_content_top_bar_title = 0x7f14039a;

  public static final int health_content_view_all_text = 0x7f14039b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f14039c;

  public static final int icon_content_description = 0x7f14039e;

  public static final int in_progress = 0x7f14039f;

  public static final int indeterminate = 0x7f1403a1;

  public static final int interest_categories_title = 0x7f1403a4;

  public static final int item_view_role_description = 0x7f1403ad;

  /**
   * The m3_ fields run from 0x3b5 through 0x3c4, sixteen consecutive values. The m3c_ run then
   * continues directly at 0x3c5.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f1403b5;

  public static final int m3_ref_typeface_brand_medium = 0x7f1403b6;

  public static final int m3_ref_typeface_brand_regular = 0x7f1403b7;

  public static final int m3_ref_typeface_plain_medium = 0x7f1403b8;

  public static final int m3_ref_typeface_plain_regular = 0x7f1403b9;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1403ba;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1403bb;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1403bc;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1403bd;

  public static final int m3_sys_motion_easing_legacy = 0x7f1403be;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1403bf;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1403c0;

  public static final int m3_sys_motion_easing_linear = 0x7f1403c1;

  public static final int m3_sys_motion_easing_standard = 0x7f1403c2;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1403c3;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1403c4;

  /**
   * This run of 57 fields covers 0x3c5 through 0x3fd without a gap; 0x3fd − 0x3c5 + 1 = 57. It is
   * the second-longest run in the table.
   */
  public static final int m3c_bottom_sheet_collapse_description = 0x7f1403c5;

  public static final int m3c_bottom_sheet_dismiss_description = 0x7f1403c6;

  public static final int m3c_bottom_sheet_drag_handle_description = 0x7f1403c7;

  public static final int m3c_bottom_sheet_expand_description = 0x7f1403c8;

  public static final int m3c_bottom_sheet_pane_title = 0x7f1403c9;

  public static final int m3c_date_input_headline = 0x7f1403ca;

  public static final int m3c_date_input_headline_description = 0x7f1403cb;

  public static final int m3c_date_input_invalid_for_pattern = 0x7f1403cc;

  public static final int m3c_date_input_invalid_not_allowed = 0x7f1403cd;

  public static final int m3c_date_input_invalid_year_range = 0x7f1403ce;

  public static final int m3c_date_input_label = 0x7f1403cf;

  public static final int m3c_date_input_no_input_description = 0x7f1403d0;

  public static final int m3c_date_input_title = 0x7f1403d1;

  public static final int m3c_date_picker_headline = 0x7f1403d2;

  public static final int m3c_date_picker_headline_description = 0x7f1403d3;

  public static final int m3c_date_picker_navigate_to_year_description = 0x7f1403d4;

  public static final int m3c_date_picker_no_selection_description = 0x7f1403d5;

  public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f1403d6;

  public static final int m3c_date_picker_scroll_to_later_years = 0x7f1403d7;

  public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f1403d8;

  public static final int m3c_date_picker_switch_to_day_selection = 0x7f1403d9;

  public static final int m3c_date_picker_switch_to_input_mode = 0x7f1403da;

  public static final int m3c_date_picker_switch_to_next_month = 0x7f1403db;

  public static final int m3c_date_picker_switch_to_previous_month = 0x7f1403dc;

  public static final int m3c_date_picker_switch_to_year_selection = 0x7f1403dd;

  public static final int m3c_date_picker_title = 0x7f1403de;

  public static final int m3c_date_picker_today_description = 0x7f1403df;

  public static final int m3c_date_picker_year_picker_pane_title = 0x7f1403e0;

  public static final int m3c_date_range_input_invalid_range_input = 0x7f1403e1;

  public static final int m3c_date_range_input_title = 0x7f1403e2;

  public static final int m3c_date_range_picker_day_in_range = 0x7f1403e3;

  public static final int m3c_date_range_picker_end_headline = 0x7f1403e4;

  public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f1403e5;

  public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f1403e6;

  public static final int m3c_date_range_picker_start_headline = 0x7f1403e7;

  public static final int m3c_date_range_picker_title = 0x7f1403e8;

  public static final int m3c_dialog = 0x7f1403e9;

  public static final int m3c_dropdown_menu_collapsed = 0x7f1403ea;

  public static final int m3c_dropdown_menu_expanded = 0x7f1403eb;

  public static final int m3c_dropdown_menu_toggle = 0x7f1403ec;

  public static final int m3c_search_bar_search = 0x7f1403ed;

  public static final int m3c_snackbar_dismiss = 0x7f1403ee;

  public static final int m3c_suggestions_available = 0x7f1403ef;

  /**
   * Like every other field, this one is assigned exactly once, by its initializer. Because the
   * field is final, no code can replace the number at runtime.
   */
  public static final int m3c_time_picker_am = 0x7f1403f0;

  public static final int m3c_time_picker_hour = 0x7f1403f1;

  public static final int m3c_time_picker_hour_24h_suffix = 0x7f1403f2;

  public static final int m3c_time_picker_hour_selection = 0x7f1403f3;

  public static final int m3c_time_picker_hour_suffix = 0x7f1403f4;

  public static final int m3c_time_picker_hour_text_field = 0x7f1403f5;

  public static final int m3c_time_picker_minute = 0x7f1403f6;

  public static final int m3c_time_picker_minute_selection = 0x7f1403f7;

  public static final int m3c_time_picker_minute_suffix = 0x7f1403f8;

  public static final int m3c_time_picker_minute_text_field = 0x7f1403f9;

  public static final int m3c_time_picker_period_toggle_description = 0x7f1403fa;

  public static final int m3c_time_picker_pm = 0x7f1403fb;

  public static final int m3c_tooltip_long_press_label = 0x7f1403fc;

  public static final int m3c_tooltip_pane_description = 0x7f1403fd;

  /**
   * The material_ fields cover 0x3fe through 0x413, which is 22 values, matching the 22 fields in
   * this group.
   */
  public static final int material_clock_display_divider = 0x7f1403fe;

  public static final int material_clock_toggle_content_description = 0x7f1403ff;

  public static final int material_hour_24h_suffix = 0x7f140400;

  public static final int material_hour_selection = 0x7f140401;

  public static final int material_hour_suffix = 0x7f140402;

  public static final int material_minute_selection = 0x7f140403;

  public static final int material_minute_suffix = 0x7f140404;

  public static final int material_motion_easing_accelerated = 0x7f140405;

  public static final int material_motion_easing_decelerated = 0x7f140406;

  public static final int material_motion_easing_emphasized = 0x7f140407;

  public static final int material_motion_easing_linear = 0x7f140408;

  public static final int material_motion_easing_standard = 0x7f140409;

  public static final int material_slider_range_end = 0x7f14040a;

  public static final int material_slider_range_start = 0x7f14040b;

  public static final int material_slider_value = 0x7f14040c;

  public static final int material_timepicker_am = 0x7f14040d;

  public static final int material_timepicker_clock_mode_description = 0x7f14040e;

  public static final int material_timepicker_hour = 0x7f14040f;

  public static final int material_timepicker_minute = 0x7f140410;

  public static final int material_timepicker_pm = 0x7f140411;

  public static final int material_timepicker_select_time = 0x7f140412;

  public static final int material_timepicker_text_input_mode_description = 0x7f140413;

  /**
   * This is the longest unbroken run in the table. Its 62 fields go from 0x420 to 0x45d, and 0x45d
   * − 0x420 + 1 = 62.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f140420;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140421;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140422;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f140423;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f140424;

  public static final int mtrl_checkbox_button_path_checked = 0x7f140425;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f140426;

  public static final int mtrl_checkbox_button_path_name = 0x7f140427;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f140428;

  public static final int mtrl_checkbox_state_description_checked = 0x7f140429;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f14042a;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f14042b;

  public static final int mtrl_chip_close_icon_content_description = 0x7f14042c;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f14042d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f14042e;

  public static final int mtrl_picker_a11y_next_month = 0x7f14042f;

  public static final int mtrl_picker_a11y_prev_month = 0x7f140430;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f140431;

  public static final int mtrl_picker_announce_current_selection = 0x7f140432;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f140433;

  public static final int mtrl_picker_cancel = 0x7f140434;

  public static final int mtrl_picker_confirm = 0x7f140435;

  public static final int mtrl_picker_date_header_selected = 0x7f140436;

  public static final int mtrl_picker_date_header_title = 0x7f140437;

  public static final int mtrl_picker_date_header_unselected = 0x7f140438;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f140439;

  public static final int mtrl_picker_end_date_description = 0x7f14043a;

  public static final int mtrl_picker_invalid_format = 0x7f14043b;

  public static final int mtrl_picker_invalid_format_example = 0x7f14043c;

  public static final int mtrl_picker_invalid_format_use = 0x7f14043d;

  public static final int mtrl_picker_invalid_range = 0x7f14043e;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f14043f;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f140440;

  public static final int mtrl_picker_out_of_range = 0x7f140441;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f140442;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f140443;

  public static final int mtrl_picker_range_header_selected = 0x7f140444;

  public static final int mtrl_picker_range_header_title = 0x7f140445;

  public static final int mtrl_picker_range_header_unselected = 0x7f140446;

  public static final int mtrl_picker_save = 0x7f140447;

  public static final int mtrl_picker_start_date_description = 0x7f140448;

  public static final int mtrl_picker_text_input_date_hint = 0x7f140449;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f14044a;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f14044b;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f14044c;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f14044d;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f14044e;

  public static final int mtrl_picker_today_description = 0x7f14044f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140450;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f140451;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140452;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f140453;

  public static final int mtrl_switch_thumb_group_name = 0x7f140454;

  public static final int mtrl_switch_thumb_path_checked = 0x7f140455;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f140456;

  public static final int mtrl_switch_thumb_path_name = 0x7f140457;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f140458;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f140459;

  public static final int mtrl_switch_track_decoration_path = 0x7f14045a;

  public static final int mtrl_switch_track_path = 0x7f14045b;

  public static final int mtrl_timepicker_cancel = 0x7f14045c;

  public static final int mtrl_timepicker_confirm = 0x7f14045d;

  /**
   * After 0x45d the values resume at 0x478, so another gap falls between groups here.
   */
  public static final int navigation_menu = 0x7f140478;

  public static final int not_selected = 0x7f140484;

  public static final int password_toggle_content_description = 0x7f14048c;

  public static final int path_password_eye = 0x7f14048d;

  public static final int path_password_eye_mask_strike_through = 0x7f14048e;

  public static final int path_password_eye_mask_visible = 0x7f14048f;

  public static final int path_password_strike_through = 0x7f140490;

  /**
   * range_end (0x4e0) and range_start (0x4e3) differ by three, not one. Even names that sort next
   * to each other need not have adjacent values.
   */
  public static final int range_end = 0x7f1404e0;

  public static final int range_start = 0x7f1404e3;

  public static final int retry = 0x7f1404fd;

  public static final int search_menu_title = 0x7f140504;

  public static final int searchbar_scrolling_view_behavior = 0x7f140505;

  public static final int searchview_clear_text_content_description = 0x7f140506;

  public static final int searchview_navigation_content_description = 0x7f140507;

  /**
   * The values stay strictly ascending through the rest of the table: 0x50a, 0x511, 0x512, then
   * the state_ run from 0x524 to 0x527.
   */
  public static final int selected = 0x7f14050a;

  public static final int side_sheet_accessibility_pane_title = 0x7f140511;

  public static final int side_sheet_behavior = 0x7f140512;

  public static final int state_empty = 0x7f140524;

  public static final int state_off = 0x7f140525;

  public static final int state_on = 0x7f140526;

  public static final int status_bar_notification_info_overflow = 0x7f140527;

  public static final int switch_role = 0x7f140552;

  public static final int tab = 0x7f140554;

  public static final int template_percent = 0x7f14055b;

  public static final int title_activity_main = 0x7f140561;

  public static final int tooltip_description = 0x7f140569;

  /**
   * At 0x56a, this is the highest value in the listing, 2132018538 in decimal (2132017152 + 1386).
   * Every field lies between this value and 0x7f14002c.
   */
  public static final int tooltip_label = 0x7f14056a;

  /**
   * Being private, this constructor is the only one, so nothing outside the class can create an
   * instance. Together with the final class modifier, it means the fields are reached only through
   * the class name, as in R$string.retry.
   */
  private R$string() {}
}
