/*
 * Holds the int identifiers of the app's string resources, one public static final field per
 * resource name. The text itself is not stored here. Code elsewhere passes one of these ints to
 * the platform's resource lookup, such as Context.getString, and gets the string for the current
 * configuration back. Every field is a compile-time constant, so javac copies its value into each
 * class that reads it. A changed value therefore takes effect in a reader only after that reader
 * is recompiled too. No field depends on another, there is no shared mutable state, and no call
 * order is required.
 */
package org.prilenex.priceestimate;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every use is a static read such as R$string.retry, which needs no initialization
 * step.
 */
public final class R$string {
    /**
     * The two upper-case names are plain identifiers like every other field. The int only locates
     * a string resource, and whatever value that resource carries is resolved at run time rather
     * than held in this class.
     */
    public static final int DATADOG_CLIENT_TOKEN = 2132017196;
    public static final int RUM_APP_ID = 2132017253;
    /**
     * In this abc_ group each value is one more than the one before. The run goes from 2132017278
     * here to 2132017304 at abc_toolbar_collapse_description, so these 27 names occupy 27
     * consecutive ids.
     */
    public static final int abc_action_bar_home_description = 2132017278;
    public static final int abc_action_bar_up_description = 2132017279;
    public static final int abc_action_menu_overflow_description = 2132017280;
    public static final int abc_action_mode_done = 2132017281;
    public static final int abc_activity_chooser_view_see_all = 2132017282;
    public static final int abc_activitychooserview_choose_application = 2132017283;
    public static final int abc_capital_off = 2132017284;
    public static final int abc_capital_on = 2132017285;
    public static final int abc_menu_alt_shortcut_label = 2132017286;
    public static final int abc_menu_ctrl_shortcut_label = 2132017287;
    public static final int abc_menu_delete_shortcut_label = 2132017288;
    public static final int abc_menu_enter_shortcut_label = 2132017289;
    public static final int abc_menu_function_shortcut_label = 2132017290;
    public static final int abc_menu_meta_shortcut_label = 2132017291;
    public static final int abc_menu_shift_shortcut_label = 2132017292;
    public static final int abc_menu_space_shortcut_label = 2132017293;
    public static final int abc_menu_sym_shortcut_label = 2132017294;
    public static final int abc_prepend_shortcut_label = 2132017295;
    public static final int abc_search_hint = 2132017296;
    public static final int abc_searchview_description_clear = 2132017297;
    public static final int abc_searchview_description_query = 2132017298;
    public static final int abc_searchview_description_search = 2132017299;
    public static final int abc_searchview_description_submit = 2132017300;
    public static final int abc_searchview_description_voice = 2132017301;
    public static final int abc_shareactionprovider_share_with = 2132017302;
    public static final int abc_shareactionprovider_share_with_application = 2132017303;
    public static final int abc_toolbar_collapse_description = 2132017304;
    /**
     * The values jump here from 2132017304 to 2132017388, a step of 84. No field in the class
     * holds any of the 83 ids in between, so one id can never be derived from another by adding an
     * offset.
     */
    public static final int androidx_startup = 2132017388;
    public static final int appbar_scrolling_view_behavior = 2132017403;
    /**
     * This value is 2132017406, two above appbar_scrolling_view_behavior. The id 2132017404
     * between them belongs to applied, which is declared at the very end of the class.
     */
    public static final int appointment_title = 2132017406;
    public static final int bottom_sheet_behavior = 2132017456;
    public static final int bottomsheet_action_collapse = 2132017457;
    public static final int bottomsheet_action_expand = 2132017458;
    public static final int bottomsheet_action_expand_halfway = 2132017459;
    public static final int bottomsheet_drag_handle_clicked = 2132017460;
    public static final int bottomsheet_drag_handle_content_description = 2132017461;
    /**
     * The seven call_notification names hold the consecutive ids 2132017659 through 2132017665.
     * Each is a separate resource, so code must pass the exact field it needs.
     */
    public static final int call_notification_answer_action = 2132017659;
    public static final int call_notification_answer_video_action = 2132017660;
    public static final int call_notification_decline_action = 2132017661;
    public static final int call_notification_hang_up_action = 2132017662;
    public static final int call_notification_incoming_text = 2132017663;
    public static final int call_notification_ongoing_text = 2132017664;
    public static final int call_notification_screening_text = 2132017665;
    /**
     * The three character_counter names sit on consecutive ids 2132017684 to 2132017686, but they
     * are independent fields. Replacing one with a neighbour loads a different string, and the
     * lookup raises no error.
     */
    public static final int character_counter_content_description = 2132017684;
    public static final int character_counter_overflowed_content_description = 2132017685;
    public static final int character_counter_pattern = 2132017686;
    public static final int clear_text_end_icon_content_description = 2132017695;
    public static final int close_drawer = 2132017699;
    public static final int close_sheet = 2132017700;
    /**
     * Every value in the class is distinct, so a lookup by id matches exactly one name. Any new
     * field must take a value not already used here, or two names would resolve to the same
     * resource.
     */
    public static final int cta_estimate_details = 2132017770;
    public static final int cta_pre_pay_now = 2132017771;
    /**
     * default_error_message (2132017797) and generic_error_message (2132018057) are different ids.
     * Code that shows an error picks one of them explicitly, and swapping the field changes which
     * resource is shown.
     */
    public static final int default_error_message = 2132017797;
    public static final int default_popup_window_title = 2132017800;
    public static final int dest_title = 2132017820;
    public static final int dropdown_menu = 2132017926;
    public static final int error_a11y_label = 2132017931;
    public static final int error_icon_content_description = 2132017942;
    /**
     * The estimate names from here through estimated_costs_title run without a gap, from
     * 2132017946 to 2132017952, giving seven ids for seven names.
     */
    public static final int estimate_details_owed_amount_label = 2132017946;
    public static final int estimate_details_title = 2132017947;
    public static final int estimate_title = 2132017948;
    /**
     * These three names differ only in their suffixes hb_only, hb_pb and pb_only, and they hold
     * the consecutive ids 2132017949, 2132017950 and 2132017951. A caller choosing among them
     * selects purely by which field it reads. Picking the wrong one silently loads a different
     * resource, because all three ids are valid.
     */
    public static final int estimated_costs_details_hb_only = 2132017949;
    public static final int estimated_costs_details_hb_pb = 2132017950;
    public static final int estimated_costs_details_pb_only = 2132017951;
    public static final int estimated_costs_title = 2132017952;
    public static final int exposed_dropdown_menu_content_description = 2132018011;
    /**
     * The fa_ names and the financial_assistance names further down are separate fields with
     * unrelated ids (2132018015 against 2132018031). Neither stands in for the other.
     */
    public static final int fa_apply_desc = 2132018015;
    public static final int fa_apply_title = 2132018016;
    public static final int fab_transformation_scrim_behavior = 2132018017;
    public static final int fab_transformation_sheet_behavior = 2132018018;
    public static final int financial_assistance_details = 2132018031;
    public static final int financial_assistance_label = 2132018032;
    public static final int financial_assistance_title = 2132018033;
    /**
     * generic_error_message is 2132018057 and generic_error_title is 2132018060. The step of three
     * means the two ids in between are held by no field of this class.
     */
    public static final int generic_error_message = 2132018057;
    public static final int generic_error_title = 2132018060;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018076;
    public static final int icon_content_description = 2132018078;
    public static final int in_progress = 2132018079;
    public static final int indeterminate = 2132018081;
    /**
     * insurance_title (2132018082) and no_insurance_coverage (2132018305) are independent
     * resources. Nothing in this class ties one to the other.
     */
    public static final int insurance_title = 2132018082;
    public static final int item_view_role_description = 2132018093;
    /**
     * The m3_ names run consecutively from 2132018101 to 2132018116, sixteen ids in all. The next
     * group, m3c_, continues directly at 2132018117.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132018101;
    public static final int m3_ref_typeface_brand_medium = 2132018102;
    public static final int m3_ref_typeface_brand_regular = 2132018103;
    public static final int m3_ref_typeface_plain_medium = 2132018104;
    public static final int m3_ref_typeface_plain_regular = 2132018105;
    public static final int m3_sys_motion_easing_emphasized = 2132018106;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018107;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018108;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018109;
    public static final int m3_sys_motion_easing_legacy = 2132018110;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018111;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018112;
    public static final int m3_sys_motion_easing_linear = 2132018113;
    public static final int m3_sys_motion_easing_standard = 2132018114;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018115;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018116;
    /**
     * The m3c_ group spans 2132018117 through 2132018173 with no gap, 57 names for 57 ids. The
     * material_ names that follow carry the run on unbroken from 2132018174.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2132018117;
    public static final int m3c_bottom_sheet_dismiss_description = 2132018118;
    public static final int m3c_bottom_sheet_drag_handle_description = 2132018119;
    public static final int m3c_bottom_sheet_expand_description = 2132018120;
    public static final int m3c_bottom_sheet_pane_title = 2132018121;
    public static final int m3c_date_input_headline = 2132018122;
    public static final int m3c_date_input_headline_description = 2132018123;
    public static final int m3c_date_input_invalid_for_pattern = 2132018124;
    public static final int m3c_date_input_invalid_not_allowed = 2132018125;
    public static final int m3c_date_input_invalid_year_range = 2132018126;
    public static final int m3c_date_input_label = 2132018127;
    public static final int m3c_date_input_no_input_description = 2132018128;
    public static final int m3c_date_input_title = 2132018129;
    public static final int m3c_date_picker_headline = 2132018130;
    public static final int m3c_date_picker_headline_description = 2132018131;
    public static final int m3c_date_picker_navigate_to_year_description = 2132018132;
    public static final int m3c_date_picker_no_selection_description = 2132018133;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2132018134;
    public static final int m3c_date_picker_scroll_to_later_years = 2132018135;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2132018136;
    public static final int m3c_date_picker_switch_to_day_selection = 2132018137;
    public static final int m3c_date_picker_switch_to_input_mode = 2132018138;
    public static final int m3c_date_picker_switch_to_next_month = 2132018139;
    public static final int m3c_date_picker_switch_to_previous_month = 2132018140;
    public static final int m3c_date_picker_switch_to_year_selection = 2132018141;
    public static final int m3c_date_picker_title = 2132018142;
    public static final int m3c_date_picker_today_description = 2132018143;
    public static final int m3c_date_picker_year_picker_pane_title = 2132018144;
    public static final int m3c_date_range_input_invalid_range_input = 2132018145;
    public static final int m3c_date_range_input_title = 2132018146;
    public static final int m3c_date_range_picker_day_in_range = 2132018147;
    public static final int m3c_date_range_picker_end_headline = 2132018148;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2132018149;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132018150;
    public static final int m3c_date_range_picker_start_headline = 2132018151;
    public static final int m3c_date_range_picker_title = 2132018152;
    public static final int m3c_dialog = 2132018153;
    public static final int m3c_dropdown_menu_collapsed = 2132018154;
    public static final int m3c_dropdown_menu_expanded = 2132018155;
    public static final int m3c_dropdown_menu_toggle = 2132018156;
    public static final int m3c_search_bar_search = 2132018157;
    public static final int m3c_snackbar_dismiss = 2132018158;
    public static final int m3c_suggestions_available = 2132018159;
    /**
     * The time picker names come in matched pairs such as m3c_time_picker_am and
     * m3c_time_picker_pm. Each half of a pair has its own id (2132018160 and 2132018171), so both
     * must be referenced separately.
     */
    public static final int m3c_time_picker_am = 2132018160;
    public static final int m3c_time_picker_hour = 2132018161;
    public static final int m3c_time_picker_hour_24h_suffix = 2132018162;
    public static final int m3c_time_picker_hour_selection = 2132018163;
    public static final int m3c_time_picker_hour_suffix = 2132018164;
    public static final int m3c_time_picker_hour_text_field = 2132018165;
    public static final int m3c_time_picker_minute = 2132018166;
    public static final int m3c_time_picker_minute_selection = 2132018167;
    public static final int m3c_time_picker_minute_suffix = 2132018168;
    public static final int m3c_time_picker_minute_text_field = 2132018169;
    public static final int m3c_time_picker_period_toggle_description = 2132018170;
    public static final int m3c_time_picker_pm = 2132018171;
    public static final int m3c_tooltip_long_press_label = 2132018172;
    public static final int m3c_tooltip_pane_description = 2132018173;
    /**
     * The material_ names end at 2132018195 with material_timepicker_text_input_mode_description.
     * mtrl_badge_numberless_content_description then starts at 2132018208, leaving the twelve ids
     * 2132018196 to 2132018207 unused by any field here.
     */
    public static final int material_clock_display_divider = 2132018174;
    public static final int material_clock_toggle_content_description = 2132018175;
    public static final int material_hour_24h_suffix = 2132018176;
    public static final int material_hour_selection = 2132018177;
    public static final int material_hour_suffix = 2132018178;
    public static final int material_minute_selection = 2132018179;
    public static final int material_minute_suffix = 2132018180;
    public static final int material_motion_easing_accelerated = 2132018181;
    public static final int material_motion_easing_decelerated = 2132018182;
    public static final int material_motion_easing_emphasized = 2132018183;
    public static final int material_motion_easing_linear = 2132018184;
    public static final int material_motion_easing_standard = 2132018185;
    public static final int material_slider_range_end = 2132018186;
    public static final int material_slider_range_start = 2132018187;
    public static final int material_slider_value = 2132018188;
    /**
     * material_timepicker_am and material_timepicker_pm are distinct from the m3c_time_picker_am
     * and m3c_time_picker_pm pair above. Each of the four names has its own id.
     */
    public static final int material_timepicker_am = 2132018189;
    public static final int material_timepicker_clock_mode_description = 2132018190;
    public static final int material_timepicker_hour = 2132018191;
    public static final int material_timepicker_minute = 2132018192;
    public static final int material_timepicker_pm = 2132018193;
    public static final int material_timepicker_select_time = 2132018194;
    public static final int material_timepicker_text_input_mode_description = 2132018195;
    public static final int mtrl_badge_numberless_content_description = 2132018208;
    /**
     * The names containing path_ are string resources like the rest. The field holds only the id,
     * and the content is read through the resource lookup.
     */
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018209;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018210;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018211;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018212;
    public static final int mtrl_checkbox_button_path_checked = 2132018213;
    public static final int mtrl_checkbox_button_path_group_name = 2132018214;
    public static final int mtrl_checkbox_button_path_name = 2132018215;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018216;
    public static final int mtrl_checkbox_state_description_checked = 2132018217;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018218;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018219;
    public static final int mtrl_chip_close_icon_content_description = 2132018220;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018221;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018222;
    /**
     * The mtrl_picker_ group covers 2132018223 to 2132018259 without a gap, 37 names in all. The
     * mtrl_switch_ and mtrl_timepicker_ names continue straight on from 2132018260.
     */
    public static final int mtrl_picker_a11y_next_month = 2132018223;
    public static final int mtrl_picker_a11y_prev_month = 2132018224;
    public static final int mtrl_picker_announce_current_range_selection = 2132018225;
    public static final int mtrl_picker_announce_current_selection = 2132018226;
    public static final int mtrl_picker_announce_current_selection_none = 2132018227;
    public static final int mtrl_picker_cancel = 2132018228;
    public static final int mtrl_picker_confirm = 2132018229;
    public static final int mtrl_picker_date_header_selected = 2132018230;
    public static final int mtrl_picker_date_header_title = 2132018231;
    public static final int mtrl_picker_date_header_unselected = 2132018232;
    public static final int mtrl_picker_day_of_week_column_header = 2132018233;
    public static final int mtrl_picker_end_date_description = 2132018234;
    public static final int mtrl_picker_invalid_format = 2132018235;
    public static final int mtrl_picker_invalid_format_example = 2132018236;
    public static final int mtrl_picker_invalid_format_use = 2132018237;
    public static final int mtrl_picker_invalid_range = 2132018238;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018239;
    public static final int mtrl_picker_navigate_to_year_description = 2132018240;
    public static final int mtrl_picker_out_of_range = 2132018241;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018242;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018243;
    public static final int mtrl_picker_range_header_selected = 2132018244;
    public static final int mtrl_picker_range_header_title = 2132018245;
    public static final int mtrl_picker_range_header_unselected = 2132018246;
    public static final int mtrl_picker_save = 2132018247;
    public static final int mtrl_picker_start_date_description = 2132018248;
    public static final int mtrl_picker_text_input_date_hint = 2132018249;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018250;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018251;
    public static final int mtrl_picker_text_input_day_abbr = 2132018252;
    public static final int mtrl_picker_text_input_month_abbr = 2132018253;
    public static final int mtrl_picker_text_input_year_abbr = 2132018254;
    public static final int mtrl_picker_today_description = 2132018255;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018256;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018257;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018258;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018259;
    public static final int mtrl_switch_thumb_group_name = 2132018260;
    public static final int mtrl_switch_thumb_path_checked = 2132018261;
    public static final int mtrl_switch_thumb_path_morphing = 2132018262;
    public static final int mtrl_switch_thumb_path_name = 2132018263;
    public static final int mtrl_switch_thumb_path_pressed = 2132018264;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018265;
    public static final int mtrl_switch_track_decoration_path = 2132018266;
    public static final int mtrl_switch_track_path = 2132018267;
    /**
     * mtrl_timepicker_cancel and mtrl_timepicker_confirm (2132018268 and 2132018269) are separate
     * from mtrl_picker_cancel and mtrl_picker_confirm (2132018228 and 2132018229). Code must
     * reference the pair it means.
     */
    public static final int mtrl_timepicker_cancel = 2132018268;
    public static final int mtrl_timepicker_confirm = 2132018269;
    /**
     * After mtrl_timepicker_confirm at 2132018269 the values jump to 2132018294. The 24 ids
     * between are held by no field of this class.
     */
    public static final int nav_app_bar_navigate_up_description = 2132018294;
    public static final int nav_app_bar_open_drawer_description = 2132018295;
    public static final int navigation_menu = 2132018296;
    /**
     * no_discounts_applied and no_insurance_coverage are one apart, but they are separate
     * resources. Neither depends on the other.
     */
    public static final int no_discounts_applied = 2132018304;
    public static final int no_insurance_coverage = 2132018305;
    public static final int not_selected = 2132018308;
    public static final int other_ways_to_pay = 2132018311;
    /**
     * The password_ and path_password_ names run from 2132018316 to 2132018320 without a gap.
     */
    public static final int password_toggle_content_description = 2132018316;
    public static final int path_password_eye = 2132018317;
    public static final int path_password_eye_mask_strike_through = 2132018318;
    public static final int path_password_eye_mask_visible = 2132018319;
    public static final int path_password_strike_through = 2132018320;
    /**
     * pay_later_desc, pay_later_title and pay_now_and_save are three ids, 2132018323 to
     * 2132018325. After them the values skip to 2132018351 for pre_pay_actual_payment_date_label.
     */
    public static final int pay_later_desc = 2132018323;
    public static final int pay_later_title = 2132018324;
    public static final int pay_now_and_save = 2132018325;
    /**
     * The pre_pay_ and prepay_ spellings are different fields with different ids,
     * 2132018351–2132018352 and 2132018354–2132018355. A reference to one never reaches the other.
     */
    public static final int pre_pay_actual_payment_date_label = 2132018351;
    public static final int pre_pay_discount_label = 2132018352;
    public static final int prepay_detail_desc = 2132018354;
    public static final int prepay_detail_title = 2132018355;
    /**
     * The priceEstimate_ group runs without a gap from 2132018356 to 2132018381, 26 names for 26
     * ids.
     */
    public static final int priceEstimate_details_button_prepay = 2132018356;
    public static final int priceEstimate_details_item = 2132018357;
    public static final int priceEstimate_details_item_label_amount = 2132018358;
    public static final int priceEstimate_details_item_label_description = 2132018359;
    public static final int priceEstimate_details_item_label_title = 2132018360;
    public static final int priceEstimate_details_label_description = 2132018361;
    public static final int priceEstimate_details_label_disclaimer = 2132018362;
    public static final int priceEstimate_details_label_title = 2132018363;
    public static final int priceEstimate_details_label_totalAmount = 2132018364;
    public static final int priceEstimate_main_card_financialAssistance_label_description = 2132018365;
    public static final int priceEstimate_main_card_financialAssistance_label_title = 2132018366;
    public static final int priceEstimate_main_card_payLater_label_description = 2132018367;
    public static final int priceEstimate_main_card_payLater_label_title = 2132018368;
    public static final int priceEstimate_main_card_payNow = 2132018369;
    public static final int priceEstimate_main_card_payNow_button_estimateDetails = 2132018370;
    public static final int priceEstimate_main_card_payNow_button_prepay = 2132018371;
    public static final int priceEstimate_main_card_payNow_image_icon = 2132018372;
    public static final int priceEstimate_main_card_payNow_label_description = 2132018373;
    public static final int priceEstimate_main_card_payNow_label_discountDate = 2132018374;
    public static final int priceEstimate_main_card_payNow_label_finalAmount = 2132018375;
    public static final int priceEstimate_main_card_payNow_label_originalAmount = 2132018376;
    public static final int priceEstimate_main_card_payNow_label_title = 2132018377;
    public static final int priceEstimate_main_label_description = 2132018378;
    public static final int priceEstimate_main_label_disclaimer = 2132018379;
    public static final int priceEstimate_main_label_otherWaysToPay = 2132018380;
    public static final int priceEstimate_main_label_title = 2132018381;
    /**
     * The price_estimate_ names are spelled with underscores and are distinct from the
     * priceEstimate_ names above. They hold 2132018382 to 2132018384, directly after the last
     * priceEstimate_ value.
     */
    public static final int price_estimate_no_insurance = 2132018382;
    public static final int price_estimate_with_verified_date = 2132018383;
    public static final int price_estimate_without_verified_date = 2132018384;
    /**
     * range_end is 2132018400 and range_start is 2132018403. The two are not adjacent, so neither
     * can be computed from the other.
     */
    public static final int range_end = 2132018400;
    public static final int range_start = 2132018403;
    /**
     * retry (2132018429) and review_estimate (2132018430) are independent ids that happen to be
     * consecutive.
     */
    public static final int retry = 2132018429;
    public static final int review_estimate = 2132018430;
    /**
     * The search names are separate fields. search_menu_title is 2132018436, and the searchbar_
     * and searchview_ names follow at 2132018437 to 2132018439.
     */
    public static final int search_menu_title = 2132018436;
    public static final int searchbar_scrolling_view_behavior = 2132018437;
    public static final int searchview_clear_text_content_description = 2132018438;
    public static final int searchview_navigation_content_description = 2132018439;
    /**
     * Declaration order stops matching ascending value here. self_pay_discount holds 2132018443
     * and self_pay_discount_applied 2132018444, yet selected below holds 2132018442, one less than
     * either. Anything that sorts or compares these must use the values, not the order of the
     * fields.
     */
    public static final int self_pay_discount = 2132018443;
    public static final int self_pay_discount_applied = 2132018444;
    public static final int selected = 2132018442;
    /**
     * side_sheet_accessibility_pane_title (2132018449) and side_sheet_behavior (2132018450) are
     * adjacent ids for separate resources.
     */
    public static final int side_sheet_accessibility_pane_title = 2132018449;
    public static final int side_sheet_behavior = 2132018450;
    /**
     * The three state_ names hold 2132018468 to 2132018470. status_bar_notification_info_overflow
     * follows at 2132018471.
     */
    public static final int state_empty = 2132018468;
    public static final int state_off = 2132018469;
    public static final int state_on = 2132018470;
    public static final int status_bar_notification_info_overflow = 2132018471;
    /**
     * switch_role is 2132018514 and tab is 2132018516. No field here holds 2132018515.
     */
    public static final int switch_role = 2132018514;
    public static final int tab = 2132018516;
    /**
     * template_percent is an id like any other field. Any formatting of the string it points to
     * happens in the code that looks it up, not here.
     */
    public static final int template_percent = 2132018523;
    /**
     * title_activity_main (2132018529) and the two tooltip_ names (2132018537 and 2132018538) are
     * the highest values in the class. Every value stays well under the int maximum, so all are
     * positive.
     */
    public static final int title_activity_main = 2132018529;
    public static final int tooltip_description = 2132018537;
    public static final int tooltip_label = 2132018538;
    /**
     * applied is declared last, but its value 2132017404 lies between
     * appbar_scrolling_view_behavior (2132017403) and appointment_title (2132017406). Where a
     * field appears in the file has no effect on its id, which comes only from its literal.
     */
    public static final int applied = 2132017404;

    /**
     * The empty private constructor keeps the class from being instantiated, even from outside its
     * package. Nothing in the class needs an instance, because every member is a static constant.
     */
    private R$string() {
    }
}
