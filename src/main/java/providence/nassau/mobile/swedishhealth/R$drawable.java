/*
 * Assigns each drawable name a fixed int id in the Android packed resource layout: the top byte
 * 0x7f marks the app package, the next byte 0x08 is the type shared by every entry here, and the
 * low 16 bits hold the entry index. The class has no methods, no instance state and no required
 * call order; it holds 1,516 public static final int constants and a private constructor. Values
 * climb by exactly one in declaration order from 0x7f08004b to 0x7f080636, so no two names share
 * an id and any id maps back to exactly one name. Every field is a compile-time constant, so Java
 * copies its literal into each class that reads it when that class is compiled.
 */
package providence.nassau.mobile.swedishhealth;

/**
 * Final, with only static members and a private constructor, so the type serves purely as a
 * namespace for its constants. The $ is an ordinary identifier character in Java, so callers write
 * R$drawable.arrow like any other qualified field. Since each field is a constant variable, it may
 * also serve as a case label in a switch over an int. Editing one literal here does not change any
 * class already compiled against the old value; those classes keep the copied number until they
 * are recompiled.
 */
public final class R$drawable {
  /**
   * This is the lowest id in the class. Splitting 0x7f08004b gives package byte 0x7f (127), type
   * byte 0x08 and entry 0x004b (75). In decimal that is 127 × 16,777,216 + 8 × 65,536 + 75 =
   * 2,130,706,432 + 524,288 + 75 = 2,131,230,795. Every later field adds one, so the field k
   * places further down, counting from zero, holds 2,131,230,795 + k. For example, k = 1515 gives
   * 2,131,232,310, the value of yield_yellow at the end of the class.
   */
  public static final int _emblem_circlewitharrow = 0x7f08004b;
  
  /**
   * The difference between two ids here is their distance in declaration order. For example,
   * 0x7f08004c − 0x7f08004b = 1 for this field and the one above. No field is computed from
   * another, so each literal stands alone, and changing one value by hand changes only that name.
   */
  public static final int _emblem_proxies = 0x7f08004c;
  
  public static final int _emblem_yieldyellow = 0x7f08004d;
  
  /**
   * The abc_ names start here at entry 0x4e (78), decimal 2,131,230,798. They run unbroken through
   * abc_vector_test at 0x9c (156), giving 156 − 78 + 1 = 79 consecutive ids. Within this class the
   * entry is recovered as id & 0xffff; for this field, 0x7f08004e & 0xffff = 0x4e.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08004e;
  
  public static final int abc_action_bar_item_background_material = 0x7f08004f;
  
  public static final int abc_btn_borderless_material = 0x7f080050;
  
  public static final int abc_btn_check_material = 0x7f080051;
  
  public static final int abc_btn_check_material_anim = 0x7f080052;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080053;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080054;
  
  public static final int abc_btn_colored_material = 0x7f080055;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080056;
  
  public static final int abc_btn_radio_material = 0x7f080057;
  
  public static final int abc_btn_radio_material_anim = 0x7f080058;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080059;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08005a;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005b;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005c;
  
  public static final int abc_cab_background_internal_bg = 0x7f08005d;
  
  public static final int abc_cab_background_top_material = 0x7f08005e;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08005f;
  
  public static final int abc_control_background_material = 0x7f080060;
  
  public static final int abc_dialog_material_background = 0x7f080061;
  
  public static final int abc_edit_text_material = 0x7f080062;
  
  public static final int abc_ic_ab_back_material = 0x7f080063;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080064;
  
  public static final int abc_ic_clear_material = 0x7f080065;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080066;
  
  public static final int abc_ic_go_search_api_material = 0x7f080067;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080068;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080069;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08006a;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006b;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006c;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08006d;
  
  public static final int abc_ic_search_api_material = 0x7f08006e;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08006f;
  
  public static final int abc_item_background_holo_dark = 0x7f080070;
  
  public static final int abc_item_background_holo_light = 0x7f080071;
  
  public static final int abc_list_divider_material = 0x7f080072;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080073;
  
  public static final int abc_list_focused_holo = 0x7f080074;
  
  public static final int abc_list_longpressed_holo = 0x7f080075;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080076;
  
  public static final int abc_list_pressed_holo_light = 0x7f080077;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080078;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080079;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08007a;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08007b;
  
  public static final int abc_list_selector_holo_dark = 0x7f08007c;
  
  public static final int abc_list_selector_holo_light = 0x7f08007d;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08007e;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08007f;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080080;
  
  public static final int abc_ratingbar_material = 0x7f080081;
  
  public static final int abc_ratingbar_small_material = 0x7f080082;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080083;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080084;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080085;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080086;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080087;
  
  public static final int abc_seekbar_thumb_material = 0x7f080088;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080089;
  
  public static final int abc_seekbar_track_material = 0x7f08008a;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08008b;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08008c;
  
  public static final int abc_star_black_48dp = 0x7f08008d;
  
  public static final int abc_star_half_black_48dp = 0x7f08008e;
  
  public static final int abc_switch_thumb_material = 0x7f08008f;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080090;
  
  public static final int abc_tab_indicator_material = 0x7f080091;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080092;
  
  public static final int abc_text_cursor_material = 0x7f080093;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080094;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080095;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080096;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080097;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080098;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080099;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08009a;
  
  public static final int abc_textfield_search_material = 0x7f08009b;
  
  /**
   * This is the last abc_ name, at entry 0x9c (156), decimal 2,131,230,876. The next field,
   * action_menu, continues at 0x9d (157), so no id is skipped between the two name groups.
   */
  public static final int abc_vector_test = 0x7f08009c;
  
  /**
   * The three action_ names take entries 0x9d to 0x9f (157 to 159), decimal 2,131,230,877 to
   * 2,131,230,879. activity_exploremore then follows at 0xa0 (160).
   */
  public static final int action_menu = 0x7f08009d;
  
  public static final int action_signout = 0x7f08009e;
  
  public static final int action_x = 0x7f08009f;
  
  public static final int activity_exploremore = 0x7f0800a0;
  
  public static final int ai_sparkle_heart = 0x7f0800a1;
  
  /**
   * The amu_ pair takes entries 0xa2 (162) and 0xa3 (163), decimal 2,131,230,882 and
   * 2,131,230,883. They sit between ai_sparkle_heart at 0xa1 and the announcements_ names.
   */
  public static final int amu_bubble_mask = 0x7f0800a2;
  
  public static final int amu_bubble_shadow = 0x7f0800a3;
  
  /**
   * The announcements_ names fill five ids, 0xa4 (164) through 0xa8 (168). Subtracting the type
   * base 0x7f080000 (2,131,230,720) from any id recovers its entry. For the last one,
   * 2,131,230,888 − 2,131,230,720 = 168.
   */
  public static final int announcements_alert = 0x7f0800a4;
  
  public static final int announcements_information = 0x7f0800a5;
  
  public static final int announcements_traffic = 0x7f0800a6;
  
  public static final int announcements_warning = 0x7f0800a7;
  
  public static final int announcements_weather = 0x7f0800a8;
  
  public static final int appointment_task_watermark = 0x7f0800a9;
  
  public static final int appointmentarrival_onboardingimage = 0x7f0800aa;
  
  /**
   * The apptentive_ names fill twenty ids, 0xab (171) through 0xbe (190), decimal 2,131,230,891 to
   * 2,131,230,910. The shift id >>> 16 gives 0x7f08 (32,520) for each of them, the same upper half
   * as every other field in the class.
   */
  public static final int apptentive_attachment_background = 0x7f0800ab;
  
  public static final int apptentive_custom_focus_overlay = 0x7f0800ac;
  
  public static final int apptentive_edit_text_border = 0x7f0800ad;
  
  public static final int apptentive_ic_arrow_left = 0x7f0800ae;
  
  public static final int apptentive_ic_attachment = 0x7f0800af;
  
  public static final int apptentive_ic_close = 0x7f0800b0;
  
  public static final int apptentive_ic_compose_edit_text_border = 0x7f0800b1;
  
  public static final int apptentive_ic_document = 0x7f0800b2;
  
  public static final int apptentive_ic_download = 0x7f0800b3;
  
  public static final int apptentive_ic_inbound_bubble = 0x7f0800b4;
  
  public static final int apptentive_ic_outbound_bubble = 0x7f0800b5;
  
  public static final int apptentive_ic_placeholder_message_homescreen = 0x7f0800b6;
  
  public static final int apptentive_ic_preview = 0x7f0800b7;
  
  public static final int apptentive_ic_profile = 0x7f0800b8;
  
  public static final int apptentive_ic_remove = 0x7f0800b9;
  
  public static final int apptentive_ic_send = 0x7f0800ba;
  
  public static final int apptentive_mtrl_text_cursor = 0x7f0800bb;
  
  public static final int apptentive_pill_current = 0x7f0800bc;
  
  public static final int apptentive_pill_next = 0x7f0800bd;
  
  public static final int apptentive_pill_previous = 0x7f0800be;
  
  public static final int arrow = 0x7f0800bf;
  
  public static final int arrow_with_clock = 0x7f0800c0;
  
  public static final int arrowrightsmall = 0x7f0800c1;
  
  public static final int article = 0x7f0800c2;
  
  /**
   * avd_hide_password and avd_show_password take 0xc3 and 0xc4. The m3_avd_hide_password and
   * m3_avd_show_password fields further down take 0x2f7 and 0x2f8. Names that share an ending
   * still carry separate ids.
   */
  public static final int avd_hide_password = 0x7f0800c3;
  
  public static final int avd_show_password = 0x7f0800c4;
  
  public static final int beaker = 0x7f0800c5;
  
  public static final int beaker_emblem = 0x7f0800c6;
  
  public static final int beakerwithcritical_emblem = 0x7f0800c7;
  
  public static final int bed = 0x7f0800c8;
  
  public static final int bg_options_menu = 0x7f0800c9;
  
  public static final int bg_splash = 0x7f0800ca;
  
  public static final int bluearrow_with_shadow = 0x7f0800cb;
  
  public static final int bordered_banner = 0x7f0800cc;
  
  public static final int bottom_sheet_close = 0x7f0800cd;
  
  public static final int box_with_outward_arrow = 0x7f0800ce;
  
  public static final int branded_logo = 0x7f0800cf;
  
  /**
   * The branding_ names run from 0xd0 (208) to 0xf1 (241), 34 ids, decimal 2,131,230,928 to
   * 2,131,230,961. branded_logo, just above at 0xcf, does not share the branding_ prefix, so it
   * falls outside that count.
   */
  public static final int branding_actionbar_logo = 0x7f0800d0;
  
  public static final int branding_header_background = 0x7f0800d1;
  
  public static final int branding_login_background = 0x7f0800d2;
  
  public static final int branding_login_banner = 0x7f0800d3;
  
  public static final int branding_notification_icon = 0x7f0800d4;
  
  public static final int branding_splash_background = 0x7f0800d5;
  
  public static final int branding_splash_logo = 0x7f0800d6;
  
  /**
   * The branding_springboard_ names form the tail of the branding_ group. They take 27 ids, from
   * 0xd7 (215, decimal 2,131,230,935) to 0xf1 (241, decimal 2,131,230,961).
   */
  public static final int branding_springboard_accountsettings = 0x7f0800d7;
  
  public static final int branding_springboard_appointments = 0x7f0800d8;
  
  public static final int branding_springboard_billing = 0x7f0800d9;
  
  public static final int branding_springboard_covidstatus = 0x7f0800da;
  
  public static final int branding_springboard_customapp = 0x7f0800db;
  
  public static final int branding_springboard_customweb = 0x7f0800dc;
  
  public static final int branding_springboard_document_center = 0x7f0800dd;
  
  public static final int branding_springboard_education = 0x7f0800de;
  
  public static final int branding_springboard_estimates = 0x7f0800df;
  
  public static final int branding_springboard_evisits = 0x7f0800e0;
  
  public static final int branding_springboard_healthadvisories = 0x7f0800e1;
  
  public static final int branding_springboard_healthsummary = 0x7f0800e2;
  
  public static final int branding_springboard_insurance = 0x7f0800e3;
  
  public static final int branding_springboard_letters = 0x7f0800e4;
  
  public static final int branding_springboard_medications = 0x7f0800e5;
  
  public static final int branding_springboard_messages = 0x7f0800e6;
  
  public static final int branding_springboard_onmyway = 0x7f0800e7;
  
  public static final int branding_springboard_premium_billing = 0x7f0800e8;
  
  public static final int branding_springboard_questionnaires = 0x7f0800e9;
  
  public static final int branding_springboard_quickschedule = 0x7f0800ea;
  
  public static final int branding_springboard_shareeverywhere = 0x7f0800eb;
  
  public static final int branding_springboard_symptom_checker = 0x7f0800ec;
  
  public static final int branding_springboard_symptomchecker = 0x7f0800ed;
  
  public static final int branding_springboard_testresults = 0x7f0800ee;
  
  public static final int branding_springboard_todo = 0x7f0800ef;
  
  public static final int branding_springboard_todo_changes = 0x7f0800f0;
  
  public static final int branding_springboard_trackmyhealth = 0x7f0800f1;
  
  /**
   * The btn_ names take 19 ids, 0xf2 (242) to 0x104 (260). The entry passes from 0xff (255) at
   * btn_segmented_end_shape to 0x100 (256) at btn_segmented_middle. That step leaves the type byte
   * 0x08 untouched, because the entry field is 16 bits wide.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f2;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f3;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f4;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f5;
  
  public static final int btn_google_light_normal = 0x7f0800f6;
  
  public static final int btn_radio_off_mtrl = 0x7f0800f7;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f8;
  
  public static final int btn_radio_on_mtrl = 0x7f0800f9;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fa;
  
  public static final int btn_rounded_end = 0x7f0800fb;
  
  public static final int btn_rounded_end_shape = 0x7f0800fc;
  
  public static final int btn_segmented_divider_enabled = 0x7f0800fd;
  
  public static final int btn_segmented_end = 0x7f0800fe;
  
  public static final int btn_segmented_end_shape = 0x7f0800ff;
  
  public static final int btn_segmented_middle = 0x7f080100;
  
  public static final int btn_segmented_middle_shape = 0x7f080101;
  
  public static final int btn_segmented_rounded = 0x7f080102;
  
  public static final int btn_segmented_start = 0x7f080103;
  
  public static final int btn_segmented_start_shape = 0x7f080104;
  
  /**
   * The bx_ names take 23 ids, 0x105 (261) to 0x11b (283), decimal 2,131,230,981 to 2,131,231,003.
   * Note that 0x11b − 0x105 = 0x16 = 22, and adding one for the first entry gives the count of 23.
   */
  public static final int bx_badge = 0x7f080105;
  
  public static final int bx_blue_round_button = 0x7f080106;
  
  public static final int bx_bottom_sheet_round = 0x7f080107;
  
  public static final int bx_dashboard_clinic_icon = 0x7f080108;
  
  public static final int bx_dashboard_mail_icon = 0x7f080109;
  
  public static final int bx_dashboard_menu_icon = 0x7f08010a;
  
  public static final int bx_dashboard_mychart_icon = 0x7f08010b;
  
  public static final int bx_dashboard_mydoc_icon = 0x7f08010c;
  
  public static final int bx_dashboard_virtual_icon = 0x7f08010d;
  
  public static final int bx_dashed_rounded_rectangle = 0x7f08010e;
  
  public static final int bx_error_bubble = 0x7f08010f;
  
  public static final int bx_launcher_icon = 0x7f080110;
  
  public static final int bx_list_item_clinic_background = 0x7f080111;
  
  public static final int bx_options_menu_close = 0x7f080112;
  
  public static final int bx_round_border_button = 0x7f080113;
  
  public static final int bx_rounded_button = 0x7f080114;
  
  public static final int bx_rounded_button_grace = 0x7f080115;
  
  public static final int bx_rounded_button_grey = 0x7f080116;
  
  public static final int bx_rounded_edit_text = 0x7f080117;
  
  public static final int bx_rounded_reload_button = 0x7f080118;
  
  public static final int bx_rounded_white_button = 0x7f080119;
  
  public static final int bx_toggleable_rounded_button = 0x7f08011a;
  
  public static final int bx_virtual_landing_arrows = 0x7f08011b;
  
  public static final int calendar_with_shadow = 0x7f08011c;
  
  public static final int calendarwithcheckmark = 0x7f08011d;
  
  public static final int captured_workflow_icon_background = 0x7f08011e;
  
  public static final int cardcontent_building = 0x7f08011f;
  
  public static final int cardcontent_clock = 0x7f080120;
  
  public static final int cardcontent_provider = 0x7f080121;
  
  public static final int care_everywhere_gray = 0x7f080122;
  
  /**
   * The careplans_ names take 35 ids, 0x123 (291) to 0x145 (325), decimal 2,131,231,011 to
   * 2,131,231,045. careplans_default sits at 0x126 (294), in name order among the others rather
   * than at the head of the group.
   */
  public static final int careplans_allergy = 0x7f080123;
  
  public static final int careplans_cardiology = 0x7f080124;
  
  public static final int careplans_chiropractic = 0x7f080125;
  
  public static final int careplans_default = 0x7f080126;
  
  public static final int careplans_dentistry = 0x7f080127;
  
  public static final int careplans_dermatology = 0x7f080128;
  
  public static final int careplans_diabetes = 0x7f080129;
  
  public static final int careplans_endocrinology = 0x7f08012a;
  
  public static final int careplans_ent = 0x7f08012b;
  
  public static final int careplans_gastroenterology = 0x7f08012c;
  
  public static final int careplans_genetics = 0x7f08012d;
  
  public static final int careplans_infectiousdisease = 0x7f08012e;
  
  public static final int careplans_nephrology = 0x7f08012f;
  
  public static final int careplans_neurology = 0x7f080130;
  
  public static final int careplans_obstetrics = 0x7f080131;
  
  public static final int careplans_oncology = 0x7f080132;
  
  public static final int careplans_ophthalmology = 0x7f080133;
  
  public static final int careplans_orthopedics = 0x7f080134;
  
  public static final int careplans_painmedicine = 0x7f080135;
  
  public static final int careplans_palliative = 0x7f080136;
  
  public static final int careplans_pediatrics = 0x7f080137;
  
  public static final int careplans_physicaltherapy = 0x7f080138;
  
  public static final int careplans_podiatry = 0x7f080139;
  
  public static final int careplans_pregnancy = 0x7f08013a;
  
  public static final int careplans_psychiatry = 0x7f08013b;
  
  public static final int careplans_pulmonology = 0x7f08013c;
  
  public static final int careplans_rheumatology = 0x7f08013d;
  
  public static final int careplans_speechpathology = 0x7f08013e;
  
  public static final int careplans_surgery = 0x7f08013f;
  
  public static final int careplans_tobaccocessation = 0x7f080140;
  
  public static final int careplans_transplant = 0x7f080141;
  
  public static final int careplans_urgentcare = 0x7f080142;
  
  public static final int careplans_urology = 0x7f080143;
  
  public static final int careplans_weightmanagement = 0x7f080144;
  
  public static final int careplans_wellness = 0x7f080145;
  
  public static final int chat_input_round_bg = 0x7f080146;
  
  public static final int chat_spacer = 0x7f080147;
  
  public static final int chevron_auto_mirrored = 0x7f080148;
  
  public static final int chevrondown = 0x7f080149;
  
  /**
   * The cio_ names take eight ids, 0x14a (330) to 0x151 (337), decimal 2,131,231,050 to
   * 2,131,231,057. circle_background follows directly at 0x152.
   */
  public static final int cio_card_io_logo = 0x7f08014a;
  
  public static final int cio_ic_amex = 0x7f08014b;
  
  public static final int cio_ic_discover = 0x7f08014c;
  
  public static final int cio_ic_jcb = 0x7f08014d;
  
  public static final int cio_ic_mastercard = 0x7f08014e;
  
  public static final int cio_ic_paypal_monogram = 0x7f08014f;
  
  public static final int cio_ic_visa = 0x7f080150;
  
  public static final int cio_paypal_logo = 0x7f080151;
  
  public static final int circle_background = 0x7f080152;
  
  public static final int circle_check_icon = 0x7f080153;
  
  public static final int circlewithi = 0x7f080154;
  
  public static final int clipboard = 0x7f080155;
  
  public static final int clipboard_with_check = 0x7f080156;
  
  public static final int clipboard_with_checkmarks = 0x7f080157;
  
  public static final int clipboard_with_heart = 0x7f080158;
  
  public static final int clipboard_with_magnifying_glass = 0x7f080159;
  
  public static final int clipboard_with_pencil = 0x7f08015a;
  
  public static final int clipboard_with_question_mark = 0x7f08015b;
  
  public static final int clock = 0x7f08015c;
  
  public static final int clock_emblem = 0x7f08015d;
  
  public static final int common_full_open_on_phone = 0x7f08015e;
  
  /**
   * The common_google_signin_btn_ names take 18 ids, 0x15f (351) to 0x170 (368), decimal
   * 2,131,231,071 to 2,131,231,088. The icon_ variants come first, nine of them at 0x15f to 0x167,
   * and the text_ variants follow, nine of them at 0x168 to 0x170.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08015f;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080160;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080161;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080162;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f080163;
  
  public static final int common_google_signin_btn_icon_light = 0x7f080164;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080165;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080166;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080167;
  
  public static final int common_google_signin_btn_text_dark = 0x7f080168;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080169;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08016a;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08016b;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f08016c;
  
  public static final int common_google_signin_btn_text_light = 0x7f08016d;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f08016e;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f08016f;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080170;
  
  /**
   * The companion_ footers take three ids, 0x171 to 0x173 (369 to 371), in name order: afternoon,
   * morning, night. Because of that ordering, an id's position does not follow time of day.
   */
  public static final int companion_afternoon_footer = 0x7f080171;
  
  public static final int companion_morning_footer = 0x7f080172;
  
  public static final int companion_night_footer = 0x7f080173;
  
  public static final int complete_task_or_med = 0x7f080174;
  
  public static final int computer_and_phone_with_lock = 0x7f080175;
  
  public static final int corner = 0x7f080176;
  
  public static final int covid_barcode_border = 0x7f080177;
  
  public static final int covid_prelogin_new_login = 0x7f080178;
  
  public static final int curved_arrow = 0x7f080179;
  
  public static final int dashed_line = 0x7f08017a;
  
  public static final int delete_account_dialog_warning_sign = 0x7f08017b;
  
  public static final int demo_qr_code = 0x7f08017c;
  
  /**
   * The design_ names take five ids, 0x17d (381) to 0x181 (385), decimal 2,131,231,101 to
   * 2,131,231,105. The next field continues at 0x182.
   */
  public static final int design_fab_background = 0x7f08017d;
  
  public static final int design_ic_visibility = 0x7f08017e;
  
  public static final int design_ic_visibility_off = 0x7f08017f;
  
  public static final int design_password_eye = 0x7f080180;
  
  public static final int design_snackbar_background = 0x7f080181;
  
  /**
   * Start of the elroro_ names, at entry 0x182 (386), decimal 2131231106.
   */
  public static final int elroro_button_bg_disabled = 0x7f080182;
  
  /**
   * The elroro_ names hold seven ids, 0x182 through 0x188 (392), decimal up to 2,131,231,112.
   * After them, dissmiss_sheet_top_bar continues the count at 0x189 (393), decimal 2,131,231,113.
   */
  public static final int elroro_button_bg_enabled = 0x7f080183;
  
  public static final int elroro_button_outlined = 0x7f080184;
  
  public static final int elroro_outline_button_bg_disabled = 0x7f080185;
  
  public static final int elroro_outline_button_bg_enabled = 0x7f080186;
  
  public static final int elroro_solid_button = 0x7f080187;
  
  public static final int elroro_tytocare_bottomsheet_background = 0x7f080188;
  
  public static final int dissmiss_sheet_top_bar = 0x7f080189;
  
  public static final int door = 0x7f08018a;
  
  public static final int education_task_watermark = 0x7f08018b;
  
  /**
   * The epicfun_ names take 29 ids, 0x18c (396) to 0x1a8 (424), decimal 2,131,231,116 to
   * 2,131,231,144. The epicid fields then resume at 0x1a9.
   */
  public static final int epicfun_apartment_with_arrow = 0x7f08018c;
  
  public static final int epicfun_bike = 0x7f08018d;
  
  public static final int epicfun_book = 0x7f08018e;
  
  public static final int epicfun_buildings_interoperability = 0x7f08018f;
  
  public static final int epicfun_calendar = 0x7f080190;
  
  public static final int epicfun_calf = 0x7f080191;
  
  public static final int epicfun_cyclist_and_dog = 0x7f080192;
  
  public static final int epicfun_doctor_with_phone = 0x7f080193;
  
  public static final int epicfun_donkey = 0x7f080194;
  
  public static final int epicfun_download_document = 0x7f080195;
  
  public static final int epicfun_earth_with_pins = 0x7f080196;
  
  public static final int epicfun_edit_shortcuts = 0x7f080197;
  
  public static final int epicfun_epic_friends = 0x7f080198;
  
  public static final int epicfun_epic_sign = 0x7f080199;
  
  public static final int epicfun_family = 0x7f08019a;
  
  public static final int epicfun_farm_animals = 0x7f08019b;
  
  public static final int epicfun_fingerprint = 0x7f08019c;
  
  public static final int epicfun_flowers = 0x7f08019d;
  
  public static final int epicfun_linking_accounts = 0x7f08019e;
  
  public static final int epicfun_lock = 0x7f08019f;
  
  public static final int epicfun_madison_capitol = 0x7f0801a0;
  
  public static final int epicfun_mychart_flag = 0x7f0801a1;
  
  public static final int epicfun_palette = 0x7f0801a2;
  
  public static final int epicfun_patients_on_phones = 0x7f0801a3;
  
  public static final int epicfun_people_in_heart_formation = 0x7f0801a4;
  
  public static final int epicfun_share_everywhere = 0x7f0801a5;
  
  public static final int epicfun_slide = 0x7f0801a6;
  
  public static final int epicfun_treehouse = 0x7f0801a7;
  
  public static final int epicfun_update_health_infp = 0x7f0801a8;
  
  public static final int epicid = 0x7f0801a9;
  
  public static final int epicid_gray = 0x7f0801aa;
  
  public static final int epicid_withkey = 0x7f0801ab;
  
  /**
   * The event_ names take five ids, 0x1ac (428) to 0x1b0 (432). As an example of the split,
   * 0x7f0801ac >>> 24 is 0x7f (127), (0x7f0801ac >>> 16) & 0xff is 8, and 0x7f0801ac & 0xffff is
   * 0x1ac.
   */
  public static final int event_medication = 0x7f0801ac;
  
  public static final int event_nursing = 0x7f0801ad;
  
  public static final int event_schedule = 0x7f0801ae;
  
  public static final int event_surgery = 0x7f0801af;
  
  public static final int event_user = 0x7f0801b0;
  
  public static final int evisit_icon = 0x7f0801b1;
  
  public static final int exclamationcircle = 0x7f0801b2;
  
  /**
   * The exo_ names span 79 ids, 0x1b3 (435) to 0x201 (513), decimal 2,131,231,155 to
   * 2,131,231,233. They split into the ic_, icon_, legacy_controls_, notification_ and
   * styled_controls_ runs below, together with two single names, exo_edit_mode_logo and
   * exo_rounded_rectangle.
   */
  public static final int exo_edit_mode_logo = 0x7f0801b3;
  
  public static final int exo_ic_audiotrack = 0x7f0801b4;
  
  public static final int exo_ic_check = 0x7f0801b5;
  
  public static final int exo_ic_chevron_left = 0x7f0801b6;
  
  public static final int exo_ic_chevron_right = 0x7f0801b7;
  
  public static final int exo_ic_default_album_image = 0x7f0801b8;
  
  public static final int exo_ic_forward = 0x7f0801b9;
  
  public static final int exo_ic_fullscreen_enter = 0x7f0801ba;
  
  public static final int exo_ic_fullscreen_exit = 0x7f0801bb;
  
  public static final int exo_ic_pause_circle_filled = 0x7f0801bc;
  
  public static final int exo_ic_play_circle_filled = 0x7f0801bd;
  
  public static final int exo_ic_rewind = 0x7f0801be;
  
  public static final int exo_ic_settings = 0x7f0801bf;
  
  public static final int exo_ic_skip_next = 0x7f0801c0;
  
  public static final int exo_ic_skip_previous = 0x7f0801c1;
  
  public static final int exo_ic_speed = 0x7f0801c2;
  
  public static final int exo_ic_subtitle_off = 0x7f0801c3;
  
  public static final int exo_ic_subtitle_on = 0x7f0801c4;
  
  /**
   * The exo_icon_ names take 16 ids, 0x1c5 (453) to 0x1d4 (468), decimal 2,131,231,173 to
   * 2,131,231,188.
   */
  public static final int exo_icon_circular_play = 0x7f0801c5;
  
  public static final int exo_icon_fastforward = 0x7f0801c6;
  
  public static final int exo_icon_fullscreen_enter = 0x7f0801c7;
  
  public static final int exo_icon_fullscreen_exit = 0x7f0801c8;
  
  public static final int exo_icon_next = 0x7f0801c9;
  
  public static final int exo_icon_pause = 0x7f0801ca;
  
  public static final int exo_icon_play = 0x7f0801cb;
  
  public static final int exo_icon_previous = 0x7f0801cc;
  
  public static final int exo_icon_repeat_all = 0x7f0801cd;
  
  public static final int exo_icon_repeat_off = 0x7f0801ce;
  
  public static final int exo_icon_repeat_one = 0x7f0801cf;
  
  public static final int exo_icon_rewind = 0x7f0801d0;
  
  public static final int exo_icon_shuffle_off = 0x7f0801d1;
  
  public static final int exo_icon_shuffle_on = 0x7f0801d2;
  
  public static final int exo_icon_stop = 0x7f0801d3;
  
  public static final int exo_icon_vr = 0x7f0801d4;
  
  /**
   * The exo_legacy_controls_ names take 14 ids, 0x1d5 (469) to 0x1e2 (482), decimal 2,131,231,189
   * to 2,131,231,202. Many of them end in the same words as exo_icon_ names, yet each keeps its
   * own id.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f0801d5;
  
  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0801d6;
  
  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0801d7;
  
  public static final int exo_legacy_controls_next = 0x7f0801d8;
  
  public static final int exo_legacy_controls_pause = 0x7f0801d9;
  
  public static final int exo_legacy_controls_play = 0x7f0801da;
  
  public static final int exo_legacy_controls_previous = 0x7f0801db;
  
  public static final int exo_legacy_controls_repeat_all = 0x7f0801dc;
  
  public static final int exo_legacy_controls_repeat_off = 0x7f0801dd;
  
  public static final int exo_legacy_controls_repeat_one = 0x7f0801de;
  
  public static final int exo_legacy_controls_rewind = 0x7f0801df;
  
  public static final int exo_legacy_controls_shuffle_off = 0x7f0801e0;
  
  public static final int exo_legacy_controls_shuffle_on = 0x7f0801e1;
  
  public static final int exo_legacy_controls_vr = 0x7f0801e2;
  
  /**
   * The exo_notification_ names take eight ids, 0x1e3 (483) to 0x1ea (490), decimal 2,131,231,203
   * to 2,131,231,210.
   */
  public static final int exo_notification_fastforward = 0x7f0801e3;
  
  public static final int exo_notification_next = 0x7f0801e4;
  
  public static final int exo_notification_pause = 0x7f0801e5;
  
  public static final int exo_notification_play = 0x7f0801e6;
  
  public static final int exo_notification_previous = 0x7f0801e7;
  
  public static final int exo_notification_rewind = 0x7f0801e8;
  
  public static final int exo_notification_small_icon = 0x7f0801e9;
  
  public static final int exo_notification_stop = 0x7f0801ea;
  
  public static final int exo_rounded_rectangle = 0x7f0801eb;
  
  /**
   * The exo_styled_controls_ names take 22 ids, 0x1ec (492) to 0x201 (513). The entry passes 0x1ff
   * at subtitle_off and reaches 0x200 at subtitle_on, still under type byte 0x08.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0801ec;
  
  public static final int exo_styled_controls_check = 0x7f0801ed;
  
  public static final int exo_styled_controls_fastforward = 0x7f0801ee;
  
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801ef;
  
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801f0;
  
  public static final int exo_styled_controls_next = 0x7f0801f1;
  
  public static final int exo_styled_controls_overflow_hide = 0x7f0801f2;
  
  public static final int exo_styled_controls_overflow_show = 0x7f0801f3;
  
  public static final int exo_styled_controls_pause = 0x7f0801f4;
  
  public static final int exo_styled_controls_play = 0x7f0801f5;
  
  public static final int exo_styled_controls_previous = 0x7f0801f6;
  
  public static final int exo_styled_controls_repeat_all = 0x7f0801f7;
  
  public static final int exo_styled_controls_repeat_off = 0x7f0801f8;
  
  public static final int exo_styled_controls_repeat_one = 0x7f0801f9;
  
  public static final int exo_styled_controls_rewind = 0x7f0801fa;
  
  public static final int exo_styled_controls_settings = 0x7f0801fb;
  
  public static final int exo_styled_controls_shuffle_off = 0x7f0801fc;
  
  public static final int exo_styled_controls_shuffle_on = 0x7f0801fd;
  
  public static final int exo_styled_controls_speed = 0x7f0801fe;
  
  public static final int exo_styled_controls_subtitle_off = 0x7f0801ff;
  
  public static final int exo_styled_controls_subtitle_on = 0x7f080200;
  
  public static final int exo_styled_controls_vr = 0x7f080201;
  
  /**
   * The exploremore_ names take ten ids, 0x202 (514) to 0x20b (523), decimal 2,131,231,234 to
   * 2,131,231,243. activity_exploremore, near the top at 0xa0, is a separate field.
   */
  public static final int exploremore_communityresources = 0x7f080202;
  
  public static final int exploremore_covidstatus = 0x7f080203;
  
  public static final int exploremore_endoflifeplanning = 0x7f080204;
  
  public static final int exploremore_estimates = 0x7f080205;
  
  public static final int exploremore_organdonor = 0x7f080206;
  
  public static final int exploremore_proxyinvites = 0x7f080207;
  
  public static final int exploremore_research = 0x7f080208;
  
  public static final int exploremore_shareeverywhere = 0x7f080209;
  
  public static final int exploremore_video = 0x7f08020a;
  
  public static final int exploremore_videovisits = 0x7f08020b;
  
  public static final int export = 0x7f08020c;
  
  public static final int feedbackthumbsup = 0x7f08020d;
  
  public static final int fingerprint_dialog_error = 0x7f08020e;
  
  public static final int fingerprint_dialog_fp_icon = 0x7f08020f;
  
  public static final int fingerprint_on_b = 0x7f080210;
  
  public static final int floating_action_mode_shape = 0x7f080211;
  
  public static final int floating_button_background_white = 0x7f080212;
  
  public static final int flowsheet_task_watermark = 0x7f080213;
  
  public static final int folder_heart_arrow = 0x7f080214;
  
  public static final int folder_with_app_icon = 0x7f080215;
  
  public static final int folder_with_heart = 0x7f080216;
  
  /**
   * framework_app_1_icon through framework_app_5_icon take 0x217 (535) to 0x21b (539). Both the
   * digit in the name and the id rise by one, so for n from 1 to 5 the value is 0x7f080216 + n.
   * For example, n = 3 gives 0x7f080219.
   */
  public static final int framework_app_1_icon = 0x7f080217;
  
  public static final int framework_app_2_icon = 0x7f080218;
  
  public static final int framework_app_3_icon = 0x7f080219;
  
  public static final int framework_app_4_icon = 0x7f08021a;
  
  public static final int framework_app_5_icon = 0x7f08021b;
  
  public static final int future_task_icon = 0x7f08021c;
  
  public static final int generic_task_watermark = 0x7f08021d;
  
  public static final int globe_with_pin = 0x7f08021e;
  
  public static final int googleg_disabled_color_18 = 0x7f08021f;
  
  public static final int googleg_standard_color_18 = 0x7f080220;
  
  public static final int gpay_logo_generic_dark = 0x7f080221;
  
  public static final int gpay_logo_generic_light = 0x7f080222;
  
  public static final int greencheck_with_shadow = 0x7f080223;
  
  public static final int happy_together_alert = 0x7f080224;
  
  public static final int header_gradient_day = 0x7f080225;
  
  public static final int header_gradient_evening = 0x7f080226;
  
  public static final int header_gradient_morning = 0x7f080227;
  
  public static final int health_advisory_task_watermark = 0x7f080228;
  
  public static final int health_wallet = 0x7f080229;
  
  /**
   * The healthfeed_ names take 90 ids, 0x22a (554) to 0x283 (643), decimal 2,131,231,274 to
   * 2,131,231,363. The zerostate names at the end belong to this same run.
   */
  public static final int healthfeed_accountsummary = 0x7f08022a;
  
  public static final int healthfeed_accountsummarymajorwarning = 0x7f08022b;
  
  public static final int healthfeed_accountsummaryminorwarning = 0x7f08022c;
  
  public static final int healthfeed_accountsummaryzerobalance = 0x7f08022d;
  
  public static final int healthfeed_advancedcareplanning = 0x7f08022e;
  
  public static final int healthfeed_appreview = 0x7f08022f;
  
  public static final int healthfeed_availablequestionnaire = 0x7f080230;
  
  public static final int healthfeed_bedsideinfo = 0x7f080231;
  
  public static final int healthfeed_careeverywhere = 0x7f080232;
  
  public static final int healthfeed_carejourney = 0x7f080233;
  
  public static final int healthfeed_central_logo_with_decoration = 0x7f080234;
  
  public static final int healthfeed_communityresourceusage = 0x7f080235;
  
  public static final int healthfeed_consolidatedsecurecontacts = 0x7f080236;
  
  public static final int healthfeed_coordinationofbenefits = 0x7f080237;
  
  public static final int healthfeed_covidstatus = 0x7f080238;
  
  public static final int healthfeed_deviceconnection = 0x7f080239;
  
  public static final int healthfeed_emailneedsattention = 0x7f08023a;
  
  public static final int healthfeed_esigndocument = 0x7f08023b;
  
  public static final int healthfeed_estimate = 0x7f08023c;
  
  public static final int healthfeed_fastpass = 0x7f08023d;
  
  public static final int healthfeed_fastpassfailure = 0x7f08023e;
  
  public static final int healthfeed_featurelibrary = 0x7f08023f;
  
  public static final int healthfeed_feedbacksurvey = 0x7f080240;
  
  public static final int healthfeed_financialassistanceletter = 0x7f080241;
  
  public static final int healthfeed_generativeai_swoop = 0x7f080242;
  
  public static final int healthfeed_happytogether = 0x7f080243;
  
  public static final int healthfeed_healthconnectbackgroundaccess = 0x7f080244;
  
  public static final int healthfeed_healthgoals = 0x7f080245;
  
  public static final int healthfeed_healthreminder = 0x7f080246;
  
  public static final int healthfeed_insuranceh2g = 0x7f080247;
  
  public static final int healthfeed_insurancepremiumbalance = 0x7f080248;
  
  public static final int healthfeed_message = 0x7f080249;
  
  public static final int healthfeed_messageattachment = 0x7f08024a;
  
  public static final int healthfeed_mobileneedsattention = 0x7f08024b;
  
  public static final int healthfeed_newbillingletter = 0x7f08024c;
  
  public static final int healthfeed_neweob = 0x7f08024d;
  
  public static final int healthfeed_newletter = 0x7f08024e;
  
  public static final int healthfeed_newscheduleorder = 0x7f08024f;
  
  public static final int healthfeed_newsimpleorder = 0x7f080250;
  
  public static final int healthfeed_nosecurecontacts = 0x7f080251;
  
  public static final int healthfeed_notificationpreferences = 0x7f080252;
  
  public static final int healthfeed_paperless = 0x7f080253;
  
  public static final int healthfeed_paperlesseob = 0x7f080254;
  
  public static final int healthfeed_paperlesseobsubicon = 0x7f080255;
  
  public static final int healthfeed_paperlessinvoice = 0x7f080256;
  
  public static final int healthfeed_paperlessinvoicesubicon = 0x7f080257;
  
  public static final int healthfeed_paperlesssubicon = 0x7f080258;
  
  public static final int healthfeed_passwordexpiration = 0x7f080259;
  
  public static final int healthfeed_preghub = 0x7f08025a;
  
  public static final int healthfeed_pregnancyhubad = 0x7f08025b;
  
  public static final int healthfeed_pregnancyjourney = 0x7f08025c;
  
  public static final int healthfeed_premiumbalance = 0x7f08025d;
  
  public static final int healthfeed_premiumbalanceinformational = 0x7f08025e;
  
  public static final int healthfeed_premiumbalancemajorwarning = 0x7f08025f;
  
  public static final int healthfeed_premiumbalanceminorwarning = 0x7f080260;
  
  public static final int healthfeed_premiumbalancepositive = 0x7f080261;
  
  public static final int healthfeed_premiumbalancewithcard = 0x7f080262;
  
  public static final int healthfeed_procedureapptjourney = 0x7f080263;
  
  public static final int healthfeed_procedurejourney = 0x7f080264;
  
  public static final int healthfeed_proxyconfirmation = 0x7f080265;
  
  public static final int healthfeed_releaseddocument = 0x7f080266;
  
  public static final int healthfeed_research = 0x7f080267;
  
  public static final int healthfeed_researchjourney = 0x7f080268;
  
  public static final int healthfeed_rxexpiring = 0x7f080269;
  
  public static final int healthfeed_rxready = 0x7f08026a;
  
  public static final int healthfeed_secondarylogin = 0x7f08026b;
  
  public static final int healthfeed_shareeverywhere = 0x7f08026c;
  
  public static final int healthfeed_socialcare = 0x7f08026d;
  
  public static final int healthfeed_suggestedtasks = 0x7f08026e;
  
  public static final int healthfeed_testresult = 0x7f08026f;
  
  public static final int healthfeed_ticket = 0x7f080270;
  
  public static final int healthfeed_todo = 0x7f080271;
  
  public static final int healthfeed_todochanges = 0x7f080272;
  
  public static final int healthfeed_todochangessubicon = 0x7f080273;
  
  public static final int healthfeed_todooverdue = 0x7f080274;
  
  public static final int healthfeed_transplantdonorjourney = 0x7f080275;
  
  public static final int healthfeed_transplantrecipientjourney = 0x7f080276;
  
  public static final int healthfeed_trendsdashboard = 0x7f080277;
  
  public static final int healthfeed_upcomingappointment = 0x7f080278;
  
  public static final int healthfeed_videovisit = 0x7f080279;
  
  public static final int healthfeed_visitsummary = 0x7f08027a;
  
  /**
   * The healthfeed_zerostate names take nine ids, 0x27b (635) to 0x283 (643), decimal
   * 2,131,231,355 to 2,131,231,363. heart_in_hands follows at 0x284.
   */
  public static final int healthfeed_zerostateboat = 0x7f08027b;
  
  public static final int healthfeed_zerostateglasses = 0x7f08027c;
  
  public static final int healthfeed_zerostatehelicopter = 0x7f08027d;
  
  public static final int healthfeed_zerostatehotairballoon = 0x7f08027e;
  
  public static final int healthfeed_zerostatekite = 0x7f08027f;
  
  public static final int healthfeed_zerostateplant = 0x7f080280;
  
  public static final int healthfeed_zerostatestar = 0x7f080281;
  
  public static final int healthfeed_zerostatesubmarine = 0x7f080282;
  
  public static final int healthfeed_zerostatesun = 0x7f080283;
  
  public static final int heart_in_hands = 0x7f080284;
  
  public static final int heart_key = 0x7f080285;
  
  public static final int heartkey_flat = 0x7f080286;
  
  public static final int heartkey_with_circle = 0x7f080287;
  
  public static final int homepage_settings = 0x7f080288;
  
  public static final int hospital_bed = 0x7f080289;
  
  public static final int hospital_building = 0x7f08028a;
  
  public static final int hospital_with_arrows = 0x7f08028b;
  
  /**
   * The ic_ names take 91 ids, 0x28c (652) to 0x2e6 (742), decimal 2,131,231,372 to 2,131,231,462.
   * Names that differ only in a suffix, such as ic_clear_black_24 and ic_clear_black_24dp at 0x2a4
   * and 0x2a5, are distinct fields.
   */
  public static final int ic_arrow = 0x7f08028c;
  
  public static final int ic_arrow_back = 0x7f08028d;
  
  public static final int ic_arrow_back_black_24 = 0x7f08028e;
  
  public static final int ic_arrow_down_24dp = 0x7f08028f;
  
  public static final int ic_bot = 0x7f080290;
  
  public static final int ic_calendar = 0x7f080291;
  
  public static final int ic_call_answer = 0x7f080292;
  
  public static final int ic_call_answer_low = 0x7f080293;
  
  public static final int ic_call_answer_video = 0x7f080294;
  
  public static final int ic_call_answer_video_low = 0x7f080295;
  
  public static final int ic_call_decline = 0x7f080296;
  
  public static final int ic_call_decline_low = 0x7f080297;
  
  public static final int ic_call_orange_35dp = 0x7f080298;
  
  public static final int ic_camera = 0x7f080299;
  
  public static final int ic_chat = 0x7f08029a;
  
  public static final int ic_chat_shape = 0x7f08029b;
  
  public static final int ic_check = 0x7f08029c;
  
  public static final int ic_check_circle_green_24dp = 0x7f08029d;
  
  public static final int ic_checkmark_circle = 0x7f08029e;
  
  public static final int ic_chevron_left = 0x7f08029f;
  
  public static final int ic_chevron_left_white = 0x7f0802a0;
  
  public static final int ic_chevron_right = 0x7f0802a1;
  
  public static final int ic_chevron_small_right = 0x7f0802a2;
  
  public static final int ic_circle_shape = 0x7f0802a3;
  
  public static final int ic_clear_black_24 = 0x7f0802a4;
  
  public static final int ic_clear_black_24dp = 0x7f0802a5;
  
  public static final int ic_clear_button = 0x7f0802a6;
  
  public static final int ic_clock_black_24dp = 0x7f0802a7;
  
  public static final int ic_close = 0x7f0802a8;
  
  public static final int ic_close_x = 0x7f0802a9;
  
  public static final int ic_date_chevron = 0x7f0802aa;
  
  public static final int ic_elroro_info = 0x7f0802ab;
  
  public static final int ic_directions = 0x7f0802ac;
  
  public static final int ic_dismiss = 0x7f0802ad;
  
  public static final int ic_done = 0x7f0802ae;
  
  public static final int ic_dropdown = 0x7f0802af;
  
  public static final int ic_editable_icon = 0x7f0802b0;
  
  public static final int ic_error_red_24dp = 0x7f0802b1;
  
  public static final int ic_find_me = 0x7f0802b2;
  
  public static final int ic_flip_camera = 0x7f0802b3;
  
  public static final int ic_hangup = 0x7f0802b4;
  
  public static final int ic_indicator = 0x7f0802b5;
  
  public static final int ic_kebab_menu = 0x7f0802b6;
  
  public static final int ic_keyboard_black_24dp = 0x7f0802b7;
  
  public static final int ic_left_arrow = 0x7f0802b8;
  
  public static final int ic_list = 0x7f0802b9;
  
  public static final int ic_logo = 0x7f0802ba;
  
  public static final int ic_m3_chip_check = 0x7f0802bb;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0802bc;
  
  public static final int ic_m3_chip_close = 0x7f0802bd;
  
  public static final int ic_meat_ball_menu = 0x7f0802be;
  
  public static final int ic_menu_message_button = 0x7f0802bf;
  
  public static final int ic_mic = 0x7f0802c0;
  
  public static final int ic_mic_off = 0x7f0802c1;
  
  public static final int ic_mtrl_checked_circle = 0x7f0802c2;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0802c3;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c4;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0802c5;
  
  public static final int ic_options_menu_close = 0x7f0802c6;
  
  public static final int ic_options_more_info = 0x7f0802c7;
  
  public static final int ic_options_profile = 0x7f0802c8;
  
  public static final int ic_options_sign_out = 0x7f0802c9;
  
  public static final int ic_play = 0x7f0802ca;
  
  public static final int ic_profile_logo = 0x7f0802cb;
  
  public static final int ic_question = 0x7f0802cc;
  
  public static final int ic_question_mark = 0x7f0802cd;
  
  public static final int ic_report_problem_red = 0x7f0802ce;
  
  public static final int ic_right_arrow = 0x7f0802cf;
  
  public static final int ic_ring = 0x7f0802d0;
  
  public static final int ic_search_black_24 = 0x7f0802d1;
  
  public static final int ic_send_message = 0x7f0802d2;
  
  public static final int ic_small_home_nav_logo_white = 0x7f0802d3;
  
  /**
   * The ic_tab_ names take six ids, 0x2d4 (724) to 0x2d9 (729), as selected and unselected pairs
   * for three tabs. The tab_*_icon_selector fields at 0x495 to 0x497 are separate ids, not aliases
   * of these.
   */
  public static final int ic_tab_home_selected = 0x7f0802d4;
  
  public static final int ic_tab_home_unselected = 0x7f0802d5;
  
  public static final int ic_tab_mychart_selected = 0x7f0802d6;
  
  public static final int ic_tab_mychart_unselected = 0x7f0802d7;
  
  public static final int ic_tab_wellness_selected = 0x7f0802d8;
  
  public static final int ic_tab_wellness_unselected = 0x7f0802d9;
  
  public static final int ic_toggle_camera = 0x7f0802da;
  
  public static final int ic_toolbar = 0x7f0802db;
  
  public static final int ic_touch_id_icon = 0x7f0802dc;
  
  public static final int ic_tytocare_bird = 0x7f0802dd;
  
  public static final int ic_videocam = 0x7f0802de;
  
  public static final int ic_videocam_off = 0x7f0802df;
  
  public static final int ic_web_back_arrow = 0x7f0802e0;
  
  public static final int ic_web_back_arrow_disabled = 0x7f0802e1;
  
  public static final int ic_web_back_arrow_statelist = 0x7f0802e2;
  
  public static final int ic_web_forward_arrow = 0x7f0802e3;
  
  public static final int ic_web_forward_arrow_disabled = 0x7f0802e4;
  
  public static final int ic_web_forward_arrow_statelist = 0x7f0802e5;
  
  public static final int ic_white = 0x7f0802e6;
  
  public static final int id_card = 0x7f0802e7;
  
  public static final int idcard = 0x7f0802e8;
  
  public static final int image_camera_off = 0x7f0802e9;
  
  public static final int incomplete_task_or_med = 0x7f0802ea;
  
  public static final int indeterminate_static = 0x7f0802eb;
  
  public static final int info_button = 0x7f0802ec;
  
  public static final int information_circle_with_outline = 0x7f0802ed;
  
  public static final int list_item_background_selector = 0x7f0802ee;
  
  public static final int location_pin = 0x7f0802ef;
  
  public static final int locationpin_with_shadow = 0x7f0802f0;
  
  public static final int lock = 0x7f0802f1;
  
  public static final int lockwithresetsymbol = 0x7f0802f2;
  
  public static final int login_nav_mychartbyepic = 0x7f0802f3;
  
  public static final int logo_promo = 0x7f0802f4;
  
  public static final int logo_splash = 0x7f0802f5;
  
  public static final int logos = 0x7f0802f6;
  
  /**
   * The m3_ names take eleven ids, 0x2f7 (759) to 0x301 (769), decimal 2,131,231,479 to
   * 2,131,231,489.
   */
  public static final int m3_avd_hide_password = 0x7f0802f7;
  
  public static final int m3_avd_show_password = 0x7f0802f8;
  
  public static final int m3_bottom_sheet_drag_handle = 0x7f0802f9;
  
  public static final int m3_password_eye = 0x7f0802fa;
  
  public static final int m3_popupmenu_background_overlay = 0x7f0802fb;
  
  public static final int m3_radiobutton_ripple = 0x7f0802fc;
  
  public static final int m3_selection_control_ripple = 0x7f0802fd;
  
  public static final int m3_tabs_background = 0x7f0802fe;
  
  public static final int m3_tabs_line_indicator = 0x7f0802ff;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f080300;
  
  public static final int m3_tabs_transparent_background = 0x7f080301;
  
  public static final int magnifying_glass = 0x7f080302;
  
  /**
   * The material_ names take ten ids, 0x303 (771) to 0x30c (780). magnifying_glass sits just
   * before them at 0x302.
   */
  public static final int material_cursor_drawable = 0x7f080303;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080304;
  
  public static final int material_ic_clear_black_24dp = 0x7f080305;
  
  public static final int material_ic_edit_black_24dp = 0x7f080306;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080307;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080308;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080309;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08030a;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08030b;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08030c;
  
  /**
   * The md_ names take twelve ids, 0x30d (781) to 0x318 (792), decimal 2,131,231,501 to
   * 2,131,231,512.
   */
  public static final int md_btn_selected = 0x7f08030d;
  
  public static final int md_btn_selected_dark = 0x7f08030e;
  
  public static final int md_btn_selector = 0x7f08030f;
  
  public static final int md_btn_selector_dark = 0x7f080310;
  
  public static final int md_btn_shape = 0x7f080311;
  
  public static final int md_item_selected = 0x7f080312;
  
  public static final int md_item_selected_dark = 0x7f080313;
  
  public static final int md_item_selector = 0x7f080314;
  
  public static final int md_item_selector_dark = 0x7f080315;
  
  public static final int md_item_shape = 0x7f080316;
  
  public static final int md_nav_back = 0x7f080317;
  
  public static final int md_transparent = 0x7f080318;
  
  public static final int medical_bag = 0x7f080319;
  
  public static final int medication_task_watermark = 0x7f08031a;
  
  public static final int medications = 0x7f08031b;
  
  /**
   * The menu_ names take 87 ids, 0x31c (796) to 0x372 (882), decimal 2,131,231,516 to
   * 2,131,231,602.
   */
  public static final int menu_adddependent = 0x7f08031c;
  
  public static final int menu_apppreferences = 0x7f08031d;
  
  public static final int menu_appsanddevices = 0x7f08031e;
  
  public static final int menu_autoupdatesettings = 0x7f08031f;
  
  public static final int menu_bedside = 0x7f080320;
  
  public static final int menu_cancelyourcoverage = 0x7f080321;
  
  public static final int menu_carejourneys = 0x7f080322;
  
  public static final int menu_careplans = 0x7f080323;
  
  public static final int menu_careteam = 0x7f080324;
  
  public static final int menu_changeaddress = 0x7f080325;
  
  public static final int menu_changepcp = 0x7f080326;
  
  public static final int menu_changeshortcuts = 0x7f080327;
  
  public static final int menu_claims = 0x7f080328;
  
  public static final int menu_cliniccalls = 0x7f080329;
  
  public static final int menu_cliniclocations = 0x7f08032a;
  
  public static final int menu_communicationpreferences = 0x7f08032b;
  
  public static final int menu_communityresources = 0x7f08032c;
  
  public static final int menu_computerreadableexport = 0x7f08032d;
  
  public static final int menu_coveragechangerequests = 0x7f08032e;
  
  public static final int menu_coveragedetails = 0x7f08032f;
  
  public static final int menu_covidstatus = 0x7f080330;
  
  public static final int menu_dayataglance = 0x7f080331;
  
  public static final int menu_education = 0x7f080332;
  
  public static final int menu_endoflifeplanning = 0x7f080333;
  
  public static final int menu_estimates = 0x7f080334;
  
  public static final int menu_evisit = 0x7f080335;
  
  public static final int menu_eyeglassprescription = 0x7f080336;
  
  public static final int menu_familytree = 0x7f080337;
  
  public static final int menu_financialassistance = 0x7f080338;
  
  public static final int menu_geneticprofile = 0x7f080339;
  
  public static final int menu_glucometerrecordings = 0x7f08033a;
  
  public static final int menu_growthcharts = 0x7f08033b;
  
  public static final int menu_healthreports = 0x7f08033c;
  
  public static final int menu_healthsummary = 0x7f08033d;
  
  public static final int menu_healthtracker = 0x7f08033e;
  
  public static final int menu_historyquestionnaire = 0x7f08033f;
  
  public static final int menu_implants = 0x7f080340;
  
  public static final int menu_insurance = 0x7f080341;
  
  public static final int menu_insuranceidcard = 0x7f080342;
  
  public static final int menu_learninglibrary = 0x7f080343;
  
  public static final int menu_letters = 0x7f080344;
  
  public static final int menu_linkmyaccounts = 0x7f080345;
  
  public static final int menu_logout = 0x7f080346;
  
  public static final int menu_lucy = 0x7f080347;
  
  public static final int menu_medicaladvice = 0x7f080348;
  
  public static final int menu_medicalandfamilyhistory = 0x7f080349;
  
  public static final int menu_medicalhistory = 0x7f08034a;
  
  public static final int menu_medications = 0x7f08034b;
  
  public static final int menu_messagecenter = 0x7f08034c;
  
  public static final int menu_mobileaccountsettings = 0x7f08034d;
  
  public static final int menu_mobilepersonalize = 0x7f08034e;
  
  public static final int menu_mppp = 0x7f08034f;
  
  public static final int menu_myconditions = 0x7f080350;
  
  public static final int menu_mydocuments = 0x7f080351;
  
  public static final int menu_onmyway = 0x7f080352;
  
  public static final int menu_otherpreferences = 0x7f080353;
  
  public static final int menu_paybills = 0x7f080354;
  
  public static final int menu_personalinformation = 0x7f080355;
  
  public static final int menu_planofcare = 0x7f080356;
  
  public static final int menu_premiumbill = 0x7f080357;
  
  public static final int menu_preventivecare = 0x7f080358;
  
  public static final int menu_profile = 0x7f080359;
  
  public static final int menu_providersearch = 0x7f08035a;
  
  public static final int menu_questionnaires = 0x7f08035b;
  
  public static final int menu_referrals = 0x7f08035c;
  
  public static final int menu_reimbursements = 0x7f08035d;
  
  public static final int menu_removedependent = 0x7f08035e;
  
  public static final int menu_requestreferral = 0x7f08035f;
  
  public static final int menu_researchstudies = 0x7f080360;
  
  public static final int menu_scheduleappointment = 0x7f080361;
  
  public static final int menu_searchmedicallibrary = 0x7f080362;
  
  public static final int menu_security = 0x7f080363;
  
  public static final int menu_shareeverywhere = 0x7f080364;
  
  public static final int menu_sharemyrecord = 0x7f080365;
  
  public static final int menu_socialassistance = 0x7f080366;
  
  public static final int menu_stork = 0x7f080367;
  
  public static final int menu_switchorganizations = 0x7f080368;
  
  public static final int menu_symptomchecker = 0x7f080369;
  
  public static final int menu_telehealth = 0x7f08036a;
  
  public static final int menu_testresults = 0x7f08036b;
  
  public static final int menu_todo = 0x7f08036c;
  
  public static final int menu_trackmyhealth = 0x7f08036d;
  
  public static final int menu_trendsdashboard = 0x7f08036e;
  
  public static final int menu_upcomingtestsandprocedures = 0x7f08036f;
  
  public static final int menu_visits = 0x7f080370;
  
  public static final int menu_waitinglists = 0x7f080371;
  
  public static final int menu_whosaccessedmyrecord = 0x7f080372;
  
  /**
   * The metric_ names take 28 ids, 0x373 (883) to 0x38e (910), decimal 2,131,231,603 to
   * 2,131,231,630.
   */
  public static final int metric_audio = 0x7f080373;
  
  public static final int metric_biking = 0x7f080374;
  
  public static final int metric_blooddrop = 0x7f080375;
  
  public static final int metric_bloodpressure = 0x7f080376;
  
  public static final int metric_body = 0x7f080377;
  
  public static final int metric_dietary = 0x7f080378;
  
  public static final int metric_exercise = 0x7f080379;
  
  public static final int metric_fallen = 0x7f08037a;
  
  public static final int metric_flame = 0x7f08037b;
  
  public static final int metric_galvanic = 0x7f08037c;
  
  public static final int metric_glucose = 0x7f08037d;
  
  public static final int metric_height = 0x7f08037e;
  
  public static final int metric_insulin = 0x7f08037f;
  
  public static final int metric_lungs = 0x7f080380;
  
  public static final int metric_mindfulness = 0x7f080381;
  
  public static final int metric_pulse = 0x7f080382;
  
  public static final int metric_running = 0x7f080383;
  
  public static final int metric_snowsports = 0x7f080384;
  
  public static final int metric_stairs = 0x7f080385;
  
  public static final int metric_steps = 0x7f080386;
  
  public static final int metric_swimming = 0x7f080387;
  
  public static final int metric_temperature = 0x7f080388;
  
  public static final int metric_toothbrushing = 0x7f080389;
  
  public static final int metric_uvindex = 0x7f08038a;
  
  public static final int metric_waistcircumference = 0x7f08038b;
  
  public static final int metric_water = 0x7f08038c;
  
  public static final int metric_weight = 0x7f08038d;
  
  public static final int metric_wheelchair = 0x7f08038e;
  
  public static final int microphone_icon = 0x7f08038f;
  
  /**
   * The mtrl_ names take 37 ids, 0x390 (912) to 0x3b4 (948), decimal 2,131,231,632 to
   * 2,131,231,668.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080390;
  
  /**
   * The mtrl_checkbox_button names take ten ids, 0x391 to 0x39a. The states in their names do not
   * map to fixed offsets, so the code needs the field itself, not arithmetic on a neighbour.
   */
  public static final int mtrl_checkbox_button = 0x7f080391;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080392;
  
  public static final int mtrl_checkbox_button_icon = 0x7f080393;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080394;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080395;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080396;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080397;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080398;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080399;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08039a;
  
  public static final int mtrl_dialog_background = 0x7f08039b;
  
  public static final int mtrl_dropdown_arrow = 0x7f08039c;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f08039d;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f08039e;
  
  public static final int mtrl_ic_cancel = 0x7f08039f;
  
  public static final int mtrl_ic_check_mark = 0x7f0803a0;
  
  public static final int mtrl_ic_checkbox_checked = 0x7f0803a1;
  
  public static final int mtrl_ic_checkbox_unchecked = 0x7f0803a2;
  
  public static final int mtrl_ic_error = 0x7f0803a3;
  
  public static final int mtrl_ic_indeterminate = 0x7f0803a4;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0803a5;
  
  public static final int mtrl_popupmenu_background = 0x7f0803a6;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f0803a7;
  
  /**
   * The mtrl_switch_thumb names take ten ids, 0x3a8 (936) to 0x3b1 (945). mtrl_switch_track
   * follows at 0x3b2.
   */
  public static final int mtrl_switch_thumb = 0x7f0803a8;
  
  public static final int mtrl_switch_thumb_checked = 0x7f0803a9;
  
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0803aa;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0803ab;
  
  public static final int mtrl_switch_thumb_pressed = 0x7f0803ac;
  
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0803ad;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0803ae;
  
  public static final int mtrl_switch_thumb_unchecked = 0x7f0803af;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0803b0;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0803b1;
  
  public static final int mtrl_switch_track = 0x7f0803b2;
  
  public static final int mtrl_switch_track_decoration = 0x7f0803b3;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0803b4;
  
  public static final int mychart = 0x7f0803b5;
  
  public static final int mychart_central_pink_circle = 0x7f0803b6;
  
  public static final int mychart_epiclogoblack = 0x7f0803b7;
  
  public static final int mychart_epiclogoblack_inline = 0x7f0803b8;
  
  public static final int mychart_epiclogowhite = 0x7f0803b9;
  
  public static final int mychart_header = 0x7f0803ba;
  
  public static final int nav_epiclogoblack = 0x7f0803bb;
  
  public static final int nav_epiclogowhite = 0x7f0803bc;
  
  public static final int navigation_empty_icon = 0x7f0803bd;
  
  public static final int new_data_text_capsule = 0x7f0803be;
  
  public static final int new_data_text_capsule_small_corners = 0x7f0803bf;
  
  /**
   * The notification_ names take twelve ids, 0x3c0 (960) to 0x3cb (971), decimal 2,131,231,680 to
   * 2,131,231,691. notify_panel_notification_icon_bg at 0x3cc uses a different prefix.
   */
  public static final int notification_action_background = 0x7f0803c0;
  
  public static final int notification_bg = 0x7f0803c1;
  
  public static final int notification_bg_low = 0x7f0803c2;
  
  public static final int notification_bg_low_normal = 0x7f0803c3;
  
  public static final int notification_bg_low_pressed = 0x7f0803c4;
  
  public static final int notification_bg_normal = 0x7f0803c5;
  
  public static final int notification_bg_normal_pressed = 0x7f0803c6;
  
  public static final int notification_icon_background = 0x7f0803c7;
  
  public static final int notification_oversize_large_icon_bg = 0x7f0803c8;
  
  public static final int notification_template_icon_bg = 0x7f0803c9;
  
  public static final int notification_template_icon_low_bg = 0x7f0803ca;
  
  public static final int notification_tile_bg = 0x7f0803cb;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0803cc;
  
  /**
   * The onboarding_ names take ten ids, 0x3cd (973) to 0x3d6 (982), decimal 2,131,231,693 to
   * 2,131,231,702.
   */
  public static final int onboarding_covid_quick_access = 0x7f0803cd;
  
  public static final int onboarding_feed = 0x7f0803ce;
  
  public static final int onboarding_mixed_feed = 0x7f0803cf;
  
  public static final int onboarding_ms_circles = 0x7f0803d0;
  
  public static final int onboarding_ms_icons = 0x7f0803d1;
  
  public static final int onboarding_ms_main_circle = 0x7f0803d2;
  
  public static final int onboarding_ms_menu_bars = 0x7f0803d3;
  
  public static final int onboarding_proxy_selector = 0x7f0803d4;
  
  public static final int onboarding_welcome = 0x7f0803d5;
  
  public static final int onboarding_welcome_background = 0x7f0803d6;
  
  public static final int overdue_task_icon = 0x7f0803d7;
  
  public static final int pacv_popup_background_white = 0x7f0803d8;
  
  public static final int pacv_powered_by_google_on_non_white = 0x7f0803d9;
  
  public static final int pacv_powered_by_google_on_white = 0x7f0803da;
  
  public static final int passkey_hero = 0x7f0803db;
  
  public static final int pause_in_circle = 0x7f0803dc;
  
  public static final int pay_button_generic_background_dark = 0x7f0803dd;
  
  public static final int pay_button_generic_background_light = 0x7f0803de;
  
  public static final int pay_button_generic_background_mask_dark = 0x7f0803df;
  
  public static final int pay_button_generic_background_mask_light = 0x7f0803e0;
  
  public static final int pay_now_icon = 0x7f0803e1;
  
  public static final int person = 0x7f0803e2;
  
  public static final int personwithheartkey = 0x7f0803e3;
  
  public static final int personwithkey = 0x7f0803e4;
  
  public static final int phone_bell_with_slash = 0x7f0803e5;
  
  public static final int phone_with_bell = 0x7f0803e6;
  
  public static final int phone_with_detailed_notification = 0x7f0803e7;
  
  public static final int phone_with_detailed_notification_half = 0x7f0803e8;
  
  public static final int phone_with_lock = 0x7f0803e9;
  
  public static final int phone_with_standard_notification = 0x7f0803ea;
  
  public static final int phone_with_standard_notification_half = 0x7f0803eb;
  
  public static final int pin_icon_large = 0x7f0803ec;
  
  public static final int pin_large = 0x7f0803ed;
  
  public static final int pin_small = 0x7f0803ee;
  
  public static final int pin_with_medical_cross = 0x7f0803ef;
  
  public static final int play_in_circle = 0x7f0803f0;
  
  public static final int plus_icon = 0x7f0803f1;
  
  public static final int podcasts = 0x7f0803f2;
  
  public static final int preference_list_divider_material = 0x7f0803f3;
  
  /**
   * The pregnancyhub_ names take 55 ids, 0x3f4 (1012) to 0x42a (1066), decimal 2,131,231,732 to
   * 2,131,231,786. The entry passes from 0x3ff (1023) at cabbage to 0x400 (1024) at cantaloupe.
   */
  public static final int pregnancyhub_acornsquash = 0x7f0803f4;
  
  public static final int pregnancyhub_almond = 0x7f0803f5;
  
  public static final int pregnancyhub_apple = 0x7f0803f6;
  
  public static final int pregnancyhub_artichoke = 0x7f0803f7;
  
  public static final int pregnancyhub_avocado = 0x7f0803f8;
  
  public static final int pregnancyhub_beetroot = 0x7f0803f9;
  
  public static final int pregnancyhub_bellpepper = 0x7f0803fa;
  
  public static final int pregnancyhub_blackberry = 0x7f0803fb;
  
  public static final int pregnancyhub_blueberry = 0x7f0803fc;
  
  public static final int pregnancyhub_broccoli = 0x7f0803fd;
  
  public static final int pregnancyhub_butternutsquash = 0x7f0803fe;
  
  public static final int pregnancyhub_cabbage = 0x7f0803ff;
  
  public static final int pregnancyhub_cantaloupe = 0x7f080400;
  
  public static final int pregnancyhub_carrot = 0x7f080401;
  
  public static final int pregnancyhub_cauliflower = 0x7f080402;
  
  public static final int pregnancyhub_celeriac = 0x7f080403;
  
  public static final int pregnancyhub_celery = 0x7f080404;
  
  public static final int pregnancyhub_cherry = 0x7f080405;
  
  public static final int pregnancyhub_coconut = 0x7f080406;
  
  public static final int pregnancyhub_corn = 0x7f080407;
  
  public static final int pregnancyhub_cucumber = 0x7f080408;
  
  public static final int pregnancyhub_durian = 0x7f080409;
  
  public static final int pregnancyhub_grape = 0x7f08040a;
  
  public static final int pregnancyhub_grapefruit = 0x7f08040b;
  
  public static final int pregnancyhub_honeydewmelon = 0x7f08040c;
  
  public static final int pregnancyhub_jackfruit = 0x7f08040d;
  
  public static final int pregnancyhub_jicama = 0x7f08040e;
  
  public static final int pregnancyhub_kale = 0x7f08040f;
  
  public static final int pregnancyhub_leek = 0x7f080410;
  
  public static final int pregnancyhub_lemon = 0x7f080411;
  
  public static final int pregnancyhub_lettuce = 0x7f080412;
  
  public static final int pregnancyhub_lime = 0x7f080413;
  
  public static final int pregnancyhub_mango = 0x7f080414;
  
  public static final int pregnancyhub_mushroom = 0x7f080415;
  
  public static final int pregnancyhub_onion = 0x7f080416;
  
  public static final int pregnancyhub_orange = 0x7f080417;
  
  public static final int pregnancyhub_papaya = 0x7f080418;
  
  public static final int pregnancyhub_pea = 0x7f080419;
  
  public static final int pregnancyhub_peach = 0x7f08041a;
  
  public static final int pregnancyhub_pear = 0x7f08041b;
  
  public static final int pregnancyhub_pineapple = 0x7f08041c;
  
  public static final int pregnancyhub_plum = 0x7f08041d;
  
  public static final int pregnancyhub_pomegranate = 0x7f08041e;
  
  public static final int pregnancyhub_poppyseed = 0x7f08041f;
  
  public static final int pregnancyhub_potato = 0x7f080420;
  
  public static final int pregnancyhub_pumpkin = 0x7f080421;
  
  public static final int pregnancyhub_raspberry = 0x7f080422;
  
  public static final int pregnancyhub_redcabbage = 0x7f080423;
  
  public static final int pregnancyhub_rhubarb = 0x7f080424;
  
  public static final int pregnancyhub_rutabaga = 0x7f080425;
  
  public static final int pregnancyhub_smallerthanpoppyseed = 0x7f080426;
  
  public static final int pregnancyhub_strawberry = 0x7f080427;
  
  public static final int pregnancyhub_sunflowerseed = 0x7f080428;
  
  public static final int pregnancyhub_watermelon = 0x7f080429;
  
  public static final int pregnancyhub_wintermelon = 0x7f08042a;
  
  public static final int progress = 0x7f08042b;
  
  public static final int push_notification_icon = 0x7f08042c;
  
  public static final int qr_code = 0x7f08042d;
  
  public static final int questionnaire_task_watermark = 0x7f08042e;
  
  /**
   * The read_indicator_ names take six ids, 0x42f (1071) to 0x434 (1076). The unread_indicator_
   * set at 0x4a1 also contains dot. Because of that, beaker and document differ from their unread_
   * twins by 0x72 (114), while envelope, medkit, note and xray differ by 0x73 (115).
   */
  public static final int read_indicator_beaker = 0x7f08042f;
  
  public static final int read_indicator_document = 0x7f080430;
  
  public static final int read_indicator_envelope = 0x7f080431;
  
  public static final int read_indicator_medkit = 0x7f080432;
  
  public static final int read_indicator_note = 0x7f080433;
  
  public static final int read_indicator_xray = 0x7f080434;
  
  public static final int right_chevron = 0x7f080435;
  
  public static final int right_vector = 0x7f080436;
  
  public static final int signal_with_slash = 0x7f080437;
  
  public static final int spacer_dashboard_cards = 0x7f080438;
  
  public static final int splash = 0x7f080439;
  
  public static final int splash_logo = 0x7f08043a;
  
  public static final int status_test_result = 0x7f08043b;
  
  public static final int stethoscope = 0x7f08043c;
  
  /**
   * The stripe_ names take 84 ids, 0x43d (1085) to 0x490 (1168), decimal 2,131,231,805 to
   * 2,131,231,888. syringe follows at 0x491.
   */
  public static final int stripe_3ds2_ic_amex = 0x7f08043d;
  
  public static final int stripe_3ds2_ic_discover = 0x7f08043e;
  
  public static final int stripe_3ds2_ic_mastercard = 0x7f08043f;
  
  public static final int stripe_3ds2_ic_unknown = 0x7f080440;
  
  public static final int stripe_3ds2_ic_visa = 0x7f080441;
  
  public static final int stripe_card_form_view_text_input_layout_background = 0x7f080442;
  
  public static final int stripe_card_progress_background = 0x7f080443;
  
  public static final int stripe_google_pay_mark = 0x7f080444;
  
  public static final int stripe_googlepay_button_background = 0x7f080445;
  
  public static final int stripe_googlepay_button_background_image = 0x7f080446;
  
  public static final int stripe_googlepay_button_background_image_focused = 0x7f080447;
  
  public static final int stripe_googlepay_button_background_image_pressed = 0x7f080448;
  
  public static final int stripe_googlepay_button_content = 0x7f080449;
  
  public static final int stripe_googlepay_button_no_shadow_background = 0x7f08044a;
  
  public static final int stripe_googlepay_button_no_shadow_background_image = 0x7f08044b;
  
  public static final int stripe_googlepay_button_no_shadow_background_image_focused = 0x7f08044c;
  
  public static final int stripe_googlepay_button_no_shadow_background_image_pressed = 0x7f08044d;
  
  public static final int stripe_googlepay_button_overlay = 0x7f08044e;
  
  public static final int stripe_ic_add_black_32dp = 0x7f08044f;
  
  public static final int stripe_ic_amex = 0x7f080450;
  
  public static final int stripe_ic_amex_template_32 = 0x7f080451;
  
  public static final int stripe_ic_bank = 0x7f080452;
  
  /**
   * The stripe_ic_bank_ names take 19 ids, 0x453 (1107) to 0x465 (1125), decimal 2,131,231,827 to
   * 2,131,231,845.
   */
  public static final int stripe_ic_bank_affin = 0x7f080453;
  
  public static final int stripe_ic_bank_alliance = 0x7f080454;
  
  public static final int stripe_ic_bank_ambank = 0x7f080455;
  
  public static final int stripe_ic_bank_bsn = 0x7f080456;
  
  public static final int stripe_ic_bank_cimb = 0x7f080457;
  
  public static final int stripe_ic_bank_error = 0x7f080458;
  
  public static final int stripe_ic_bank_generic = 0x7f080459;
  
  public static final int stripe_ic_bank_hong_leong = 0x7f08045a;
  
  public static final int stripe_ic_bank_hsbc = 0x7f08045b;
  
  public static final int stripe_ic_bank_islam = 0x7f08045c;
  
  public static final int stripe_ic_bank_kfh = 0x7f08045d;
  
  public static final int stripe_ic_bank_maybank = 0x7f08045e;
  
  public static final int stripe_ic_bank_muamalat = 0x7f08045f;
  
  public static final int stripe_ic_bank_ocbc = 0x7f080460;
  
  public static final int stripe_ic_bank_public = 0x7f080461;
  
  public static final int stripe_ic_bank_raykat = 0x7f080462;
  
  public static final int stripe_ic_bank_rhb = 0x7f080463;
  
  public static final int stripe_ic_bank_standard_chartered = 0x7f080464;
  
  public static final int stripe_ic_bank_uob = 0x7f080465;
  
  public static final int stripe_ic_check_circle = 0x7f080466;
  
  public static final int stripe_ic_checkmark = 0x7f080467;
  
  public static final int stripe_ic_checkmark_tinted = 0x7f080468;
  
  public static final int stripe_ic_cvc = 0x7f080469;
  
  public static final int stripe_ic_cvc_amex = 0x7f08046a;
  
  public static final int stripe_ic_diners = 0x7f08046b;
  
  public static final int stripe_ic_diners_template_32 = 0x7f08046c;
  
  public static final int stripe_ic_discover = 0x7f08046d;
  
  public static final int stripe_ic_discover_template_32 = 0x7f08046e;
  
  public static final int stripe_ic_error = 0x7f08046f;
  
  public static final int stripe_ic_error_amex = 0x7f080470;
  
  public static final int stripe_ic_jcb = 0x7f080471;
  
  public static final int stripe_ic_jcb_template_32 = 0x7f080472;
  
  public static final int stripe_ic_mastercard = 0x7f080473;
  
  public static final int stripe_ic_mastercard_template_32 = 0x7f080474;
  
  public static final int stripe_ic_paymentsheet_add = 0x7f080475;
  
  public static final int stripe_ic_paymentsheet_back_disabled = 0x7f080476;
  
  public static final int stripe_ic_paymentsheet_back_enabled = 0x7f080477;
  
  /**
   * The stripe_ic_paymentsheet_card_ names take eight ids, 0x478 (1144) to 0x47f (1151), decimal
   * 2,131,231,864 to 2,131,231,871.
   */
  public static final int stripe_ic_paymentsheet_card_amex = 0x7f080478;
  
  public static final int stripe_ic_paymentsheet_card_dinersclub = 0x7f080479;
  
  public static final int stripe_ic_paymentsheet_card_discover = 0x7f08047a;
  
  public static final int stripe_ic_paymentsheet_card_jcb = 0x7f08047b;
  
  public static final int stripe_ic_paymentsheet_card_mastercard = 0x7f08047c;
  
  public static final int stripe_ic_paymentsheet_card_unionpay = 0x7f08047d;
  
  public static final int stripe_ic_paymentsheet_card_unknown = 0x7f08047e;
  
  public static final int stripe_ic_paymentsheet_card_visa = 0x7f08047f;
  
  public static final int stripe_ic_paymentsheet_close_disabled = 0x7f080480;
  
  public static final int stripe_ic_paymentsheet_close_enabled = 0x7f080481;
  
  public static final int stripe_ic_paymentsheet_cvc = 0x7f080482;
  
  public static final int stripe_ic_paymentsheet_primary_button_checkmark = 0x7f080483;
  
  public static final int stripe_ic_paymentsheet_primary_button_lock = 0x7f080484;
  
  public static final int stripe_ic_trash = 0x7f080485;
  
  public static final int stripe_ic_unionpay = 0x7f080486;
  
  public static final int stripe_ic_unionpay_template_32 = 0x7f080487;
  
  public static final int stripe_ic_unknown = 0x7f080488;
  
  public static final int stripe_ic_visa = 0x7f080489;
  
  public static final int stripe_ic_visa_template_32 = 0x7f08048a;
  
  public static final int stripe_paymentsheet_paymentmethod_item_background = 0x7f08048b;
  
  public static final int stripe_paymentsheet_primary_button_confirmed_background = 0x7f08048c;
  
  public static final int stripe_paymentsheet_primary_button_default_background = 0x7f08048d;
  
  public static final int stripe_paymentsheet_toolbar_back = 0x7f08048e;
  
  public static final int stripe_paymentsheet_toolbar_close = 0x7f08048f;
  
  public static final int stripe_simple_button_background = 0x7f080490;
  
  public static final int syringe = 0x7f080491;
  
  public static final int syringe_emblem = 0x7f080492;
  
  public static final int syringe_emblem_yield = 0x7f080493;
  
  public static final int syringe_yield = 0x7f080494;
  
  /**
   * The three tab_*_icon_selector names take 0x495 (1173) to 0x497 (1175), decimal 2,131,231,893
   * to 2,131,231,895.
   */
  public static final int tab_home_icon_selector = 0x7f080495;
  
  public static final int tab_mychart_icon_selector = 0x7f080496;
  
  public static final int tab_wellness_icon_selector = 0x7f080497;
  
  public static final int test_level_drawable = 0x7f080498;
  
  public static final int thumbnail_covidcredentials = 0x7f080499;
  
  public static final int thumbnail_shareeverywhere = 0x7f08049a;
  
  public static final int thumbnail_videovisit = 0x7f08049b;
  
  public static final int timeslot_button_bg = 0x7f08049c;
  
  public static final int timeslot_button_empty_bg = 0x7f08049d;
  
  public static final int toast_bg = 0x7f08049e;
  
  public static final int tooltip_frame_dark = 0x7f08049f;
  
  public static final int tooltip_frame_light = 0x7f0804a0;
  
  /**
   * The unread_indicator_ names take seven ids, 0x4a1 (1185) to 0x4a7 (1191), decimal
   * 2,131,231,905 to 2,131,231,911. unread_indicator_dot at 0x4a3 has no read_indicator_
   * counterpart.
   */
  public static final int unread_indicator_beaker = 0x7f0804a1;
  
  public static final int unread_indicator_document = 0x7f0804a2;
  
  public static final int unread_indicator_dot = 0x7f0804a3;
  
  public static final int unread_indicator_envelope = 0x7f0804a4;
  
  public static final int unread_indicator_medkit = 0x7f0804a5;
  
  public static final int unread_indicator_note = 0x7f0804a6;
  
  public static final int unread_indicator_xray = 0x7f0804a7;
  
  public static final int video_icon = 0x7f0804a8;
  
  public static final int warning_banner_icon = 0x7f0804a9;
  
  public static final int welcome_screen_logo = 0x7f0804aa;
  
  public static final int works_with_mychart = 0x7f0804ab;
  
  /**
   * The wp_ names take 394 ids, 0x4ac (1196) to 0x635 (1589), decimal 2,131,231,916 to
   * 2,131,232,309. That is just over a quarter of the 1,516 fields in the class.
   */
  public static final int wp_2do_expand_more_white = 0x7f0804ac;
  
  public static final int wp_abnormal = 0x7f0804ad;
  
  public static final int wp_actionbar_logo_dark = 0x7f0804ae;
  
  public static final int wp_actionbar_logo_light = 0x7f0804af;
  
  public static final int wp_add_attachment = 0x7f0804b0;
  
  public static final int wp_add_icon = 0x7f0804b1;
  
  public static final int wp_alert_access_expiry = 0x7f0804b2;
  
  public static final int wp_alert_jump = 0x7f0804b3;
  
  public static final int wp_alert_notification_background = 0x7f0804b4;
  
  public static final int wp_alert_notification_background_dark = 0x7f0804b5;
  
  public static final int wp_allergies_icon = 0x7f0804b6;
  
  public static final int wp_allergy_animal = 0x7f0804b7;
  
  public static final int wp_allergy_chemical = 0x7f0804b8;
  
  public static final int wp_allergy_default = 0x7f0804b9;
  
  public static final int wp_allergy_drug = 0x7f0804ba;
  
  public static final int wp_allergy_environment = 0x7f0804bb;
  
  public static final int wp_allergy_food = 0x7f0804bc;
  
  public static final int wp_allergy_plant = 0x7f0804bd;
  
  public static final int wp_allergy_systemic = 0x7f0804be;
  
  public static final int wp_announcements_alert = 0x7f0804bf;
  
  public static final int wp_apt_arrival_permission_warning = 0x7f0804c0;
  
  public static final int wp_attachments_paperclip = 0x7f0804c1;
  
  public static final int wp_authenticate_code_icon = 0x7f0804c2;
  
  public static final int wp_banner_background_default = 0x7f0804c3;
  
  public static final int wp_bottom_end_shadow = 0x7f0804c4;
  
  public static final int wp_brokenlink_badge = 0x7f0804c5;
  
  public static final int wp_button_background_round = 0x7f0804c6;
  
  public static final int wp_button_background_round_shape = 0x7f0804c7;
  
  public static final int wp_button_flat_disabled = 0x7f0804c8;
  
  public static final int wp_button_login = 0x7f0804c9;
  
  public static final int wp_button_login_selector = 0x7f0804ca;
  
  public static final int wp_calendar = 0x7f0804cb;
  
  public static final int wp_card_transparency_pressed = 0x7f0804cc;
  
  public static final int wp_card_transparency_white_pressed = 0x7f0804cd;
  
  public static final int wp_card_type_american_express = 0x7f0804ce;
  
  public static final int wp_card_type_diners_club = 0x7f0804cf;
  
  public static final int wp_card_type_discover = 0x7f0804d0;
  
  public static final int wp_card_type_master_card = 0x7f0804d1;
  
  public static final int wp_card_type_visa = 0x7f0804d2;
  
  public static final int wp_careteam_black_translucent_background = 0x7f0804d3;
  
  public static final int wp_careteam_featured_provider_pin = 0x7f0804d4;
  
  public static final int wp_careteam_icon_forward_chevron_ios_style = 0x7f0804d5;
  
  public static final int wp_careteam_location_status_icon = 0x7f0804d6;
  
  public static final int wp_careteam_providerlist_filter_icon = 0x7f0804d7;
  
  public static final int wp_careteam_schedule_appointment_icon = 0x7f0804d8;
  
  public static final int wp_careteam_send_message_icon = 0x7f0804d9;
  
  public static final int wp_careteam_widget_encounter_seeall_icon = 0x7f0804da;
  
  public static final int wp_checkbox_background_gray = 0x7f0804db;
  
  public static final int wp_checkbox_background_green = 0x7f0804dc;
  
  public static final int wp_checkbox_remember_selector = 0x7f0804dd;
  
  public static final int wp_checkmark = 0x7f0804de;
  
  public static final int wp_circle = 0x7f0804df;
  
  public static final int wp_circle_border = 0x7f0804e0;
  
  public static final int wp_circle_with_question_mark = 0x7f0804e1;
  
  public static final int wp_clock_lightgray = 0x7f0804e2;
  
  public static final int wp_colored_external_data_icon = 0x7f0804e3;
  
  public static final int wp_colored_magnifying_glass = 0x7f0804e4;
  
  public static final int wp_companion_appointment_background = 0x7f0804e5;
  
  public static final int wp_component_table_background = 0x7f0804e6;
  
  public static final int wp_connected_device = 0x7f0804e7;
  
  public static final int wp_core_circle_background = 0x7f0804e8;
  
  public static final int wp_core_rounded_rectangle_background = 0x7f0804e9;
  
  public static final int wp_critical_status_badge = 0x7f0804ea;
  
  public static final int wp_data_loading_error = 0x7f0804eb;
  
  public static final int wp_day_week_month_year_background = 0x7f0804ec;
  
  public static final int wp_dot_indicator_empty = 0x7f0804ed;
  
  public static final int wp_dot_indicator_empty_bk = 0x7f0804ee;
  
  public static final int wp_dot_indicator_full = 0x7f0804ef;
  
  public static final int wp_dot_indicator_full_bk = 0x7f0804f0;
  
  public static final int wp_download_generic = 0x7f0804f1;
  
  public static final int wp_edit_text_password = 0x7f0804f2;
  
  public static final int wp_edit_text_round_rect_box = 0x7f0804f3;
  
  public static final int wp_edit_text_style = 0x7f0804f4;
  
  public static final int wp_edit_text_username = 0x7f0804f5;
  
  public static final int wp_empty_divider = 0x7f0804f6;
  
  public static final int wp_envelope_filled = 0x7f0804f7;
  
  public static final int wp_existing_device = 0x7f0804f8;
  
  public static final int wp_external_data = 0x7f0804f9;
  
  public static final int wp_external_data_badge = 0x7f0804fa;
  
  public static final int wp_external_data_default_logo = 0x7f0804fb;
  
  public static final int wp_external_data_error = 0x7f0804fc;
  
  public static final int wp_external_h2g_organization = 0x7f0804fd;
  
  public static final int wp_eye = 0x7f0804fe;
  
  public static final int wp_eye_crossed_out = 0x7f0804ff;
  
  public static final int wp_feature_circle = 0x7f080500;
  
  public static final int wp_feed_error = 0x7f080501;
  
  /**
   * The wp_flag_icon_ names take 17 ids, 0x502 (1282) to 0x512 (1298), decimal 2,131,232,002 to
   * 2,131,232,018. That count includes the none and search entries alongside the two-letter codes.
   */
  public static final int wp_flag_icon_ae = 0x7f080502;
  
  public static final int wp_flag_icon_au = 0x7f080503;
  
  public static final int wp_flag_icon_be = 0x7f080504;
  
  public static final int wp_flag_icon_ca = 0x7f080505;
  
  public static final int wp_flag_icon_ch = 0x7f080506;
  
  public static final int wp_flag_icon_dk = 0x7f080507;
  
  public static final int wp_flag_icon_fi = 0x7f080508;
  
  public static final int wp_flag_icon_gb = 0x7f080509;
  
  public static final int wp_flag_icon_lb = 0x7f08050a;
  
  public static final int wp_flag_icon_nl = 0x7f08050b;
  
  public static final int wp_flag_icon_no = 0x7f08050c;
  
  public static final int wp_flag_icon_none = 0x7f08050d;
  
  public static final int wp_flag_icon_sa = 0x7f08050e;
  
  public static final int wp_flag_icon_search = 0x7f08050f;
  
  public static final int wp_flag_icon_sg = 0x7f080510;
  
  public static final int wp_flag_icon_us = 0x7f080511;
  
  public static final int wp_flag_icon_za = 0x7f080512;
  
  public static final int wp_fragment_personalize_item_color_selected = 0x7f080513;
  
  public static final int wp_fragment_personalize_item_color_unselected = 0x7f080514;
  
  public static final int wp_geo_needle = 0x7f080515;
  
  public static final int wp_gft_device = 0x7f080516;
  
  public static final int wp_gft_google_fit = 0x7f080517;
  
  public static final int wp_globe = 0x7f080518;
  
  public static final int wp_globe_hospitalbuilding = 0x7f080519;
  
  public static final int wp_h2g_error = 0x7f08051a;
  
  public static final int wp_happy_together_intro = 0x7f08051b;
  
  public static final int wp_health_connect_app = 0x7f08051c;
  
  public static final int wp_health_connect_device = 0x7f08051d;
  
  public static final int wp_health_issues_icon = 0x7f08051e;
  
  public static final int wp_health_links_android_device = 0x7f08051f;
  
  public static final int wp_health_links_arrow = 0x7f080520;
  
  public static final int wp_health_links_arrow_dotted = 0x7f080521;
  
  public static final int wp_health_links_sync = 0x7f080522;
  
  public static final int wp_health_links_wifi = 0x7f080523;
  
  public static final int wp_hmp_new_tail = 0x7f080524;
  
  public static final int wp_hmp_new_tail_border = 0x7f080525;
  
  public static final int wp_hmp_whats_new_background = 0x7f080526;
  
  public static final int wp_hsu_screening_background = 0x7f080527;
  
  public static final int wp_ic_chevron_end = 0x7f080528;
  
  public static final int wp_ic_circle = 0x7f080529;
  
  public static final int wp_ic_search = 0x7f08052a;
  
  /**
   * wp_icon sits at 0x52b (1323), one below the wp_icon_ names. Those take 103 ids, 0x52c (1324)
   * to 0x592 (1426), decimal 2,131,232,044 to 2,131,232,146.
   */
  public static final int wp_icon = 0x7f08052b;
  
  public static final int wp_icon_action_accept = 0x7f08052c;
  
  public static final int wp_icon_action_accounts = 0x7f08052d;
  
  public static final int wp_icon_action_compose = 0x7f08052e;
  
  public static final int wp_icon_action_discard = 0x7f08052f;
  
  public static final int wp_icon_action_edit = 0x7f080530;
  
  public static final int wp_icon_action_home = 0x7f080531;
  
  public static final int wp_icon_action_new = 0x7f080532;
  
  public static final int wp_icon_action_next_item = 0x7f080533;
  
  public static final int wp_icon_action_next_item_dark = 0x7f080534;
  
  public static final int wp_icon_action_previous_item = 0x7f080535;
  
  public static final int wp_icon_action_previous_item_dark = 0x7f080536;
  
  public static final int wp_icon_action_reply = 0x7f080537;
  
  public static final int wp_icon_action_save = 0x7f080538;
  
  public static final int wp_icon_action_schedule = 0x7f080539;
  
  public static final int wp_icon_action_sendmsg = 0x7f08053a;
  
  public static final int wp_icon_action_settings = 0x7f08053b;
  
  public static final int wp_icon_action_view_as_list = 0x7f08053c;
  
  public static final int wp_icon_add_to_cal = 0x7f08053d;
  
  public static final int wp_icon_alarm = 0x7f08053e;
  
  public static final int wp_icon_appointment_task = 0x7f08053f;
  
  public static final int wp_icon_appointments_pvg = 0x7f080540;
  
  public static final int wp_icon_backspace = 0x7f080541;
  
  public static final int wp_icon_biometric = 0x7f080542;
  
  public static final int wp_icon_blue_arrow = 0x7f080543;
  
  public static final int wp_icon_bluetooth = 0x7f080544;
  
  public static final int wp_icon_call = 0x7f080545;
  
  public static final int wp_icon_camera_off = 0x7f080546;
  
  public static final int wp_icon_cancel = 0x7f080547;
  
  public static final int wp_icon_careteam = 0x7f080548;
  
  public static final int wp_icon_change_appointment = 0x7f080549;
  
  public static final int wp_icon_changes_tab_bar = 0x7f08054a;
  
  public static final int wp_icon_check_in_online = 0x7f08054b;
  
  public static final int wp_icon_chevron_end = 0x7f08054c;
  
  public static final int wp_icon_circle_check = 0x7f08054d;
  
  public static final int wp_icon_circle_check_outline = 0x7f08054e;
  
  public static final int wp_icon_clear_normal = 0x7f08054f;
  
  public static final int wp_icon_clock = 0x7f080550;
  
  public static final int wp_icon_completed_task = 0x7f080551;
  
  public static final int wp_icon_confirm = 0x7f080552;
  
  public static final int wp_icon_default_person = 0x7f080553;
  
  public static final int wp_icon_delete = 0x7f080554;
  
  public static final int wp_icon_directions = 0x7f080555;
  
  public static final int wp_icon_doctorwithpencil = 0x7f080556;
  
  public static final int wp_icon_double_checkmark = 0x7f080557;
  
  public static final int wp_icon_draggable = 0x7f080558;
  
  public static final int wp_icon_education_task = 0x7f080559;
  
  public static final int wp_icon_email = 0x7f08055a;
  
  public static final int wp_icon_familyaccess = 0x7f08055b;
  
  public static final int wp_icon_familyaccess_colored = 0x7f08055c;
  
  public static final int wp_icon_flowsheet_task = 0x7f08055d;
  
  public static final int wp_icon_general_task = 0x7f08055e;
  
  public static final int wp_icon_geo_monitored_active = 0x7f08055f;
  
  public static final int wp_icon_geo_monitored_active_animated = 0x7f080560;
  
  public static final int wp_icon_geo_monitored_inactive = 0x7f080561;
  
  public static final int wp_icon_hang_up = 0x7f080562;
  
  public static final int wp_icon_help = 0x7f080563;
  
  public static final int wp_icon_hm_request_appointment = 0x7f080564;
  
  public static final int wp_icon_hm_schedule_appointment = 0x7f080565;
  
  public static final int wp_icon_info = 0x7f080566;
  
  public static final int wp_icon_keyboard = 0x7f080567;
  
  public static final int wp_icon_keypad = 0x7f080568;
  
  public static final int wp_icon_location = 0x7f080569;
  
  public static final int wp_icon_med_task = 0x7f08056a;
  
  public static final int wp_icon_message_sent = 0x7f08056b;
  
  public static final int wp_icon_microphone_off = 0x7f08056c;
  
  public static final int wp_icon_microphone_on = 0x7f08056d;
  
  public static final int wp_icon_more_horizontal = 0x7f08056e;
  
  public static final int wp_icon_more_info = 0x7f08056f;
  
  public static final int wp_icon_not_done = 0x7f080570;
  
  public static final int wp_icon_notifications = 0x7f080571;
  
  public static final int wp_icon_notifications_on = 0x7f080572;
  
  public static final int wp_icon_notifications_on_indicator = 0x7f080573;
  
  public static final int wp_icon_notifications_outline = 0x7f080574;
  
  public static final int wp_icon_openurl = 0x7f080575;
  
  public static final int wp_icon_pay_copay = 0x7f080576;
  
  public static final int wp_icon_pay_copay_world = 0x7f080577;
  
  public static final int wp_icon_pct = 0x7f080578;
  
  public static final int wp_icon_person = 0x7f080579;
  
  public static final int wp_icon_phone = 0x7f08057a;
  
  public static final int wp_icon_plus = 0x7f08057b;
  
  public static final int wp_icon_prep_step_complete = 0x7f08057c;
  
  public static final int wp_icon_progress_tab_bar = 0x7f08057d;
  
  public static final int wp_icon_questionnaire = 0x7f08057e;
  
  public static final int wp_icon_refresh_alt = 0x7f08057f;
  
  public static final int wp_icon_remove_circle_outline = 0x7f080580;
  
  public static final int wp_icon_rotate_camera = 0x7f080581;
  
  public static final int wp_icon_share = 0x7f080582;
  
  public static final int wp_icon_starwand = 0x7f080583;
  
  public static final int wp_icon_statements = 0x7f080584;
  
  public static final int wp_icon_thumb = 0x7f080585;
  
  /**
   * The wp_icon_time_ names take five ids, 0x586 (1414) to 0x58a (1418), in name order: bedtime,
   * byendofday, evening, midday, morning.
   */
  public static final int wp_icon_time_bedtime = 0x7f080586;
  
  public static final int wp_icon_time_byendofday = 0x7f080587;
  
  public static final int wp_icon_time_evening = 0x7f080588;
  
  public static final int wp_icon_time_midday = 0x7f080589;
  
  public static final int wp_icon_time_morning = 0x7f08058a;
  
  public static final int wp_icon_todo_healthadvisories = 0x7f08058b;
  
  public static final int wp_icon_undo = 0x7f08058c;
  
  public static final int wp_icon_vv_participants = 0x7f08058d;
  
  public static final int wp_icon_wait_list_add = 0x7f08058e;
  
  public static final int wp_icon_wait_list_remove = 0x7f08058f;
  
  public static final int wp_icon_wand = 0x7f080590;
  
  public static final int wp_icon_warning = 0x7f080591;
  
  public static final int wp_icon_warning_large = 0x7f080592;
  
  public static final int wp_immunizations_icon = 0x7f080593;
  
  public static final int wp_inbox_messages = 0x7f080594;
  
  public static final int wp_indicator_filled = 0x7f080595;
  
  public static final int wp_indicator_outline = 0x7f080596;
  
  public static final int wp_information_circle_gray = 0x7f080597;
  
  public static final int wp_information_circle_outline = 0x7f080598;
  
  public static final int wp_informationcircle_outline = 0x7f080599;
  
  public static final int wp_item_feed_now_new_item_circle = 0x7f08059a;
  
  public static final int wp_legacy_personalize_item_color = 0x7f08059b;
  
  public static final int wp_legacy_personalize_item_color_selected = 0x7f08059c;
  
  public static final int wp_legacy_personalize_item_color_unselected = 0x7f08059d;
  
  public static final int wp_linked_account_bell = 0x7f08059e;
  
  public static final int wp_list_divider = 0x7f08059f;
  
  public static final int wp_locationarrow = 0x7f0805a0;
  
  public static final int wp_login_button = 0x7f0805a1;
  
  public static final int wp_magnifying_glass = 0x7f0805a2;
  
  public static final int wp_magnifying_glass_grayscale = 0x7f0805a3;
  
  public static final int wp_med_encounterspecific_hidden_medications_icon = 0x7f0805a4;
  
  public static final int wp_medications_icon = 0x7f0805a5;
  
  public static final int wp_menu_circle_background = 0x7f0805a6;
  
  public static final int wp_menu_clear_search = 0x7f0805a7;
  
  public static final int wp_menu_rounded_background = 0x7f0805a8;
  
  public static final int wp_menu_search_background = 0x7f0805a9;
  
  public static final int wp_menu_search_cursor = 0x7f0805aa;
  
  public static final int wp_message_bubble_oval = 0x7f0805ab;
  
  public static final int wp_message_bubble_oval_solid_background = 0x7f0805ac;
  
  public static final int wp_message_bubble_oval_stroke_background = 0x7f0805ad;
  
  public static final int wp_message_tail = 0x7f0805ae;
  
  public static final int wp_messagetask_appointment = 0x7f0805af;
  
  public static final int wp_messagetask_complete = 0x7f0805b0;
  
  public static final int wp_messagetask_questionnaire = 0x7f0805b1;
  
  public static final int wp_messagetask_unavailable = 0x7f0805b2;
  
  public static final int wp_more_dots_background = 0x7f0805b3;
  
  public static final int wp_more_dots_icon = 0x7f0805b4;
  
  public static final int wp_msg_attachment_item_shape = 0x7f0805b5;
  
  public static final int wp_no_thumbnail_image = 0x7f0805b6;
  
  public static final int wp_no_thumbnail_video = 0x7f0805b7;
  
  public static final int wp_notification_background = 0x7f0805b8;
  
  /**
   * The wp_now_ names take 50 ids, 0x5b9 (1465) to 0x5ea (1514), decimal 2,131,232,185 to
   * 2,131,232,234. wp_onboarding_circle resumes at 0x5eb.
   */
  public static final int wp_now_activity_chevron_right = 0x7f0805b9;
  
  public static final int wp_now_activity_unread_badge = 0x7f0805ba;
  
  public static final int wp_now_close_menu_item_background = 0x7f0805bb;
  
  public static final int wp_now_context_inpatient = 0x7f0805bc;
  
  public static final int wp_now_context_inpatient_footer_left = 0x7f0805bd;
  
  public static final int wp_now_context_inpatient_footer_right = 0x7f0805be;
  
  public static final int wp_now_context_inpatient_item_feed_header_background = 0x7f0805bf;
  
  public static final int wp_now_context_inpatient_item_feed_header_background_end_afternoon = 0x7f0805c0;
  
  public static final int wp_now_context_inpatient_item_feed_header_background_end_evening = 0x7f0805c1;
  
  public static final int wp_now_context_inpatient_item_feed_header_background_end_morning = 0x7f0805c2;
  
  public static final int wp_now_context_inpatient_item_feed_header_background_start_afternoon = 0x7f0805c3;
  
  public static final int wp_now_context_inpatient_item_feed_header_background_start_evening = 0x7f0805c4;
  
  public static final int wp_now_context_inpatient_item_feed_header_background_start_morning = 0x7f0805c5;
  
  public static final int wp_now_icon = 0x7f0805c6;
  
  public static final int wp_now_icon_checklist = 0x7f0805c7;
  
  public static final int wp_now_icon_continuingcare = 0x7f0805c8;
  
  public static final int wp_now_icon_continuingcare_classic = 0x7f0805c9;
  
  public static final int wp_now_icon_custom_fdi = 0x7f0805ca;
  
  public static final int wp_now_icon_custom_fdi_classic = 0x7f0805cb;
  
  public static final int wp_now_icon_education = 0x7f0805cc;
  
  public static final int wp_now_icon_education_classic = 0x7f0805cd;
  
  public static final int wp_now_icon_friends_and_family_updates = 0x7f0805ce;
  
  public static final int wp_now_icon_inpatient_end = 0x7f0805cf;
  
  public static final int wp_now_icon_inpatient_location = 0x7f0805d0;
  
  public static final int wp_now_icon_inpatient_start = 0x7f0805d1;
  
  public static final int wp_now_icon_medications = 0x7f0805d2;
  
  public static final int wp_now_icon_medications_classic = 0x7f0805d3;
  
  public static final int wp_now_icon_messages = 0x7f0805d4;
  
  public static final int wp_now_icon_messages_classic = 0x7f0805d5;
  
  public static final int wp_now_icon_missing = 0x7f0805d6;
  
  public static final int wp_now_icon_moviecamera = 0x7f0805d7;
  
  public static final int wp_now_icon_mydocuments = 0x7f0805d8;
  
  public static final int wp_now_icon_mydocuments_classic = 0x7f0805d9;
  
  public static final int wp_now_icon_notes = 0x7f0805da;
  
  public static final int wp_now_icon_paperstack = 0x7f0805db;
  
  public static final int wp_now_icon_proxyaccess = 0x7f0805dc;
  
  public static final int wp_now_icon_questionnaires = 0x7f0805dd;
  
  public static final int wp_now_icon_questionnaires_classic = 0x7f0805de;
  
  public static final int wp_now_icon_requests = 0x7f0805df;
  
  public static final int wp_now_icon_requests_classic = 0x7f0805e0;
  
  public static final int wp_now_icon_testresults = 0x7f0805e1;
  
  public static final int wp_now_icon_testresults_classic = 0x7f0805e2;
  
  public static final int wp_now_icon_todo = 0x7f0805e3;
  
  public static final int wp_now_notification_background = 0x7f0805e4;
  
  public static final int wp_now_notification_background_switcher = 0x7f0805e5;
  
  /**
   * The wp_now_tab_icon_ names take five ids, 0x5e6 (1510) to 0x5ea (1514), and close the wp_now_
   * run.
   */
  public static final int wp_now_tab_icon_careteam = 0x7f0805e6;
  
  public static final int wp_now_tab_icon_education = 0x7f0805e7;
  
  public static final int wp_now_tab_icon_medications = 0x7f0805e8;
  
  public static final int wp_now_tab_icon_problems = 0x7f0805e9;
  
  public static final int wp_now_tab_icon_testresults = 0x7f0805ea;
  
  public static final int wp_onboarding_circle = 0x7f0805eb;
  
  public static final int wp_outline_dashed_rounded_rect = 0x7f0805ec;
  
  public static final int wp_passcode_captured_workflow = 0x7f0805ed;
  
  public static final int wp_password_change_icon = 0x7f0805ee;
  
  public static final int wp_password_forgot_icon = 0x7f0805ef;
  
  public static final int wp_pct_delete = 0x7f0805f0;
  
  public static final int wp_pct_edit = 0x7f0805f1;
  
  public static final int wp_pdf_icon = 0x7f0805f2;
  
  public static final int wp_pdf_page_count_background = 0x7f0805f3;
  
  public static final int wp_pdf_page_number_background = 0x7f0805f4;
  
  public static final int wp_pencil = 0x7f0805f5;
  
  public static final int wp_person_with_plus = 0x7f0805f6;
  
  public static final int wp_personalize_color_picker_button_background = 0x7f0805f7;
  
  public static final int wp_personalize_color_picker_button_selected = 0x7f0805f8;
  
  public static final int wp_personalize_color_picker_button_unselected = 0x7f0805f9;
  
  public static final int wp_print_onboarding_image_android = 0x7f0805fa;
  
  public static final int wp_progress_bar = 0x7f0805fb;
  
  public static final int wp_provider_unread_message = 0x7f0805fc;
  
  public static final int wp_provider_unread_shape = 0x7f0805fd;
  
  public static final int wp_proxy_switcher_arrow = 0x7f0805fe;
  
  public static final int wp_proxy_switcher_background = 0x7f0805ff;
  
  public static final int wp_pulsing_heart_bg = 0x7f080600;
  
  public static final int wp_pulsing_heart_fg = 0x7f080601;
  
  public static final int wp_question_circle = 0x7f080602;
  
  public static final int wp_read_indicator_envelope = 0x7f080603;
  
  public static final int wp_refresh_icon = 0x7f080604;
  
  public static final int wp_scanning_device = 0x7f080605;
  
  public static final int wp_schedule_hide_medications_icon = 0x7f080606;
  
  public static final int wp_search_name = 0x7f080607;
  
  public static final int wp_searchicon = 0x7f080608;
  
  public static final int wp_segmented_control_left_segment = 0x7f080609;
  
  public static final int wp_segmented_control_mid_segment = 0x7f08060a;
  
  public static final int wp_segmented_control_right_segment = 0x7f08060b;
  
  public static final int wp_sent_messages = 0x7f08060c;
  
  public static final int wp_settings_email_phone = 0x7f08060d;
  
  public static final int wp_shape_circle = 0x7f08060e;
  
  public static final int wp_share_everywhere_allergies_icon = 0x7f08060f;
  
  public static final int wp_share_everywhere_health_issues_icon = 0x7f080610;
  
  public static final int wp_share_everywhere_immunizations_icon = 0x7f080611;
  
  public static final int wp_share_everywhere_logo = 0x7f080612;
  
  public static final int wp_share_everywhere_medications_icon = 0x7f080613;
  
  public static final int wp_share_everywhere_token_background = 0x7f080614;
  
  public static final int wp_simple_globe = 0x7f080615;
  
  public static final int wp_sms_delivery_method_icon = 0x7f080616;
  
  public static final int wp_switch_org_icon = 0x7f080617;
  
  public static final int wp_task_icon = 0x7f080618;
  
  public static final int wp_test_result = 0x7f080619;
  
  public static final int wp_text_area_border = 0x7f08061a;
  
  public static final int wp_tiff_icon = 0x7f08061b;
  
  public static final int wp_tmh_add_readings = 0x7f08061c;
  
  public static final int wp_tmh_manage_connections = 0x7f08061d;
  
  public static final int wp_tmh_row_more_info = 0x7f08061e;
  
  public static final int wp_todo_checkmark_circle = 0x7f08061f;
  
  public static final int wp_todo_layout_rounded_corners = 0x7f080620;
  
  public static final int wp_todo_summary_background = 0x7f080621;
  
  public static final int wp_totp_delivery_method_icon = 0x7f080622;
  
  public static final int wp_tutorial_back = 0x7f080623;
  
  public static final int wp_tutorial_forward = 0x7f080624;
  
  public static final int wp_tutorial_page_indicator = 0x7f080625;
  
  public static final int wp_tutorial_page_indicator_default = 0x7f080626;
  
  public static final int wp_tutorial_page_indicator_selected = 0x7f080627;
  
  /**
   * The wp_two_factor_ names take eight ids, 0x628 (1576) to 0x62f (1583). The onboarding steps
   * one, three and two take 0x62d, 0x62e and 0x62f in that order, so a step number cannot be
   * computed from the id.
   */
  public static final int wp_two_factor_code_entry_background = 0x7f080628;
  
  public static final int wp_two_factor_code_entry_background_white = 0x7f080629;
  
  public static final int wp_two_factor_enrollment_icon = 0x7f08062a;
  
  public static final int wp_two_factor_enrollment_skipped_icon = 0x7f08062b;
  
  public static final int wp_two_factor_onboarding_badge_background = 0x7f08062c;
  
  public static final int wp_two_factor_onboarding_step_one = 0x7f08062d;
  
  public static final int wp_two_factor_onboarding_step_three = 0x7f08062e;
  
  public static final int wp_two_factor_onboarding_step_two = 0x7f08062f;
  
  public static final int wp_unread_indicator_envelope = 0x7f080630;
  
  public static final int wp_upcoming_appt_arrival_view_background_default = 0x7f080631;
  
  public static final int wp_video_visit_button_prefix = 0x7f080632;
  
  public static final int wp_video_visit_list = 0x7f080633;
  
  public static final int wp_video_visit_list_disabled = 0x7f080634;
  
  public static final int wp_waiting_room_background = 0x7f080635;
  
  /**
   * This is the highest id in the class, 0x7f080636, decimal 2,131,232,310, entry 1,590. The entry
   * is far below the 16-bit limit of 65,535. The whole value is below Integer.MAX_VALUE
   * (2,147,483,647), so every id here is a positive int.
   */
  public static final int yield_yellow = 0x7f080636;
  
  /**
   * The only constructor is private, so no code outside the class can create an instance, and none
   * would carry data since every member is static. Together with the final modifier, this also
   * rules out subclasses.
   */
  private R$drawable() {}
}
