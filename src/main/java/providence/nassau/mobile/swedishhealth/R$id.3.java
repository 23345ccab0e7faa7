package providence.nassau.mobile.swedishhealth;

// Resource identifier constants for the wp_ views.
public final class R$id {
  /**
   * The 28 constants from here through wp_reminder_text_view run from 2131365277 to 2131365304,
   * one apart. That continues the sequence ending at wp_queued_time_label (2131365276) at the
   * bottom of the class, so file order is not value order. Never infer a constant's value from its
   * neighbour in the file.
   */
  public static final int wp_quicklink_container = 2131365277;

  public static final int wp_quicklinks = 2131365278;

  public static final int wp_reason_root = 2131365279;

  /**
   * wp_recycler_view (2131365280) and wp_recyclerview (2131365281) are two separate ids. A lookup
   * with one never finds a view tagged with the other, so callers must use exactly the name the
   * view was given.
   */
  public static final int wp_recycler_view = 2131365280;

  public static final int wp_recyclerview = 2131365281;

  public static final int wp_refusal_message_text_view = 2131365282;

  /**
   * Java names are case-sensitive, so the upper-case CSN part must be kept exactly as written
   * wherever this id is referenced.
   */
  public static final int wp_regionmonitor_CSN_value = 2131365283;

  public static final int wp_regionmonitor_firstidentifier_label = 2131365284;

  public static final int wp_regionmonitor_firstidentifier_value = 2131365285;

  public static final int wp_regionmonitor_orgid_value = 2131365286;

  public static final int wp_regionmonitor_regiontypeicon = 2131365287;

  public static final int wp_regionmonitor_secondidentifier_label = 2131365288;

  public static final int wp_regionmonitor_secondidentifier_value = 2131365289;

  public static final int wp_regionmonitor_thirdidentifier_label = 2131365290;

  public static final int wp_regionmonitor_thirdidentifier_value = 2131365291;

  /**
   * This name does not follow the same pattern as wp_regionmonitor_windowstarttime_value. Code
   * referencing it must use this exact spelling or it will not compile.
   */
  public static final int wp_regionmonitor_windowendime_value = 2131365292;

  public static final int wp_regionmonitor_windowstarttime_value = 2131365293;

  public static final int wp_remember_container = 2131365294;

  public static final int wp_remember_description = 2131365295;

  public static final int wp_remember_my_choice = 2131365296;

  public static final int wp_remember_switch = 2131365297;

  public static final int wp_reminder_schedule_bucket_description = 2131365298;

  public static final int wp_reminder_schedule_bucket_icon = 2131365299;

  public static final int wp_reminder_schedule_bucket_loading_icon = 2131365300;

  public static final int wp_reminder_schedule_bucket_name = 2131365301;

  public static final int wp_reminder_schedule_bucket_time = 2131365302;

  public static final int wp_reminder_schedule_info_header = 2131365303;

  /**
   * This is the largest value in the class, 2131365304. It is below Integer.MAX_VALUE (2147483647)
   * by 16118343, so every id here stays a positive int and signed comparisons order them the same
   * as their values.
   */
  public static final int wp_reminder_text_view = 2131365304;

  /**
   * This run of 330 constants climbs by exactly one per line, from 2131364947 here to 2131365276
   * at wp_queued_time_label. Because every value is a static final int, it is a compile-time
   * constant that javac copies into each class using it. Any change to a number here therefore
   * needs every caller recompiled, or they keep the old id.
   */
  public static final int wp_medicationitem_infoicon = 2131364947;

  public static final int wp_medicationitem_instructiontext = 2131364948;

  public static final int wp_medicationitem_meddosagetext = 2131364949;

  public static final int wp_medicationitem_mednametext = 2131364950;

  public static final int wp_medicationitem_medrefilltext = 2131364951;

  public static final int wp_medications_tab_layout = 2131364952;

  public static final int wp_medications_tabbar_h2g_error = 2131364953;

  public static final int wp_medications_tabbar_icon = 2131364954;

  public static final int wp_medications_tabbar_text = 2131364955;

  public static final int wp_medications_viewpager = 2131364956;

  public static final int wp_meds_bucket_date = 2131364957;

  public static final int wp_meds_bucket_markallastaken_button = 2131364958;

  public static final int wp_meds_bucket_name = 2131364959;

  public static final int wp_meds_bucket_recyclerview = 2131364960;

  /**
   * The capital N sorts after lower-case "m" is compared, so this lands between
   * wp_meds_bucket_recyclerview (2131364960) and wp_menu_button (2131364962). "mem" sorts before
   * "men".
   */
  public static final int wp_memberNumber = 2131364961;

  public static final int wp_menu_button = 2131364962;

  public static final int wp_menu_cancel_button = 2131364963;

  public static final int wp_menu_clear_search = 2131364964;

  public static final int wp_menu_content = 2131364965;

  public static final int wp_menu_header_text = 2131364966;

  public static final int wp_menu_personalize_save = 2131364967;

  public static final int wp_menu_recycler_view = 2131364968;

  public static final int wp_menu_row_image = 2131364969;

  public static final int wp_menu_row_spacer = 2131364970;

  public static final int wp_menu_row_subtext = 2131364971;

  public static final int wp_menu_row_text = 2131364972;

  public static final int wp_menu_save = 2131364973;

  public static final int wp_menu_search_bar = 2131364974;

  public static final int wp_menu_spacer = 2131364975;

  public static final int wp_menu_title = 2131364976;

  public static final int wp_menu_todo_filter = 2131364977;

  public static final int wp_message_background = 2131364978;

  public static final int wp_message_banner = 2131364979;

  public static final int wp_message_body_attachments = 2131364980;

  public static final int wp_message_body_attachments_imageview = 2131364981;

  public static final int wp_message_body_attachments_linearlayout = 2131364982;

  public static final int wp_message_body_attachments_progress_bar = 2131364983;

  public static final int wp_message_body_attachments_scrollview = 2131364984;

  public static final int wp_message_body_attachments_text = 2131364985;

  public static final int wp_message_body_root = 2131364986;

  public static final int wp_message_body_viewers = 2131364987;

  public static final int wp_message_body_viewers_text = 2131364988;

  public static final int wp_message_cell_root = 2131364989;

  public static final int wp_message_coordinator = 2131364990;

  public static final int wp_message_delete_cell_left = 2131364991;

  public static final int wp_message_delete_cell_right = 2131364992;

  public static final int wp_message_fragment_container = 2131364993;

  public static final int wp_message_layout_root = 2131364994;

  public static final int wp_message_new = 2131364995;

  public static final int wp_message_preview = 2131364996;

  public static final int wp_message_reply = 2131364997;

  public static final int wp_message_stack = 2131364998;

  public static final int wp_message_tail = 2131364999;

  public static final int wp_message_tail_border = 2131365000;

  public static final int wp_message_task_button_text = 2131365001;

  public static final int wp_message_task_icon = 2131365002;

  /**
   * The capital L sorts before every lower-case letter. That is why this constant takes
   * 2131365003, ahead of wp_messages_bottom_navigation_layout at 2131365004.
   */
  public static final int wp_messages_Loading = 2131365003;

  public static final int wp_messages_bottom_navigation_layout = 2131365004;

  public static final int wp_messages_bottom_navigation_layout_parent = 2131365005;

  public static final int wp_messages_navigation = 2131365006;

  public static final int wp_messages_root = 2131365007;

  public static final int wp_middle_entry = 2131365008;

  public static final int wp_middle_label_group = 2131365009;

  public static final int wp_middle_percentage = 2131365010;

  public static final int wp_mo_loading_indicator = 2131365011;

  public static final int wp_mo_loading_overlay = 2131365012;

  public static final int wp_more_info = 2131365013;

  public static final int wp_msg_h2g_error_banner = 2131365014;

  public static final int wp_msg_h2g_error_banner_container = 2131365015;

  public static final int wp_msg_h2g_error_icon = 2131365016;

  public static final int wp_msg_list_container = 2131365017;

  public static final int wp_mychart_header_icon = 2131365018;

  public static final int wp_mychart_loading = 2131365019;

  public static final int wp_mychart_now_activities_header = 2131365020;

  public static final int wp_mychart_now_activity_grid = 2131365021;

  public static final int wp_mychart_now_activity_list = 2131365022;

  public static final int wp_mychart_now_close_menu_item = 2131365023;

  /**
   * This is distinct from wp_mychart_now_fullscreen_toolbar_container (2131365029) even though
   * both belong to the same fullscreen group. Each view in that group needs its own id so lookups
   * do not collide.
   */
  public static final int wp_mychart_now_fullscreen_appBarLayout = 2131365024;

  public static final int wp_mychart_now_fullscreen_close_button = 2131365025;

  public static final int wp_mychart_now_fullscreen_main_content = 2131365026;

  public static final int wp_mychart_now_fullscreen_scrollview = 2131365027;

  public static final int wp_mychart_now_fullscreen_toolbar = 2131365028;

  public static final int wp_mychart_now_fullscreen_toolbar_container = 2131365029;

  public static final int wp_mychart_now_fullscreen_toolbar_profileImage = 2131365030;

  public static final int wp_mychart_now_fullscreen_toolbar_title = 2131365031;

  public static final int wp_mychart_now_swipe_refresh_layout = 2131365032;

  public static final int wp_mychart_now_widget_header = 2131365033;

  public static final int wp_mychart_now_widget_holder = 2131365034;

  public static final int wp_mychart_orgIcon = 2131365035;

  public static final int wp_mychart_orgInfoView = 2131365036;

  public static final int wp_mychart_orgName = 2131365037;

  public static final int wp_mychart_pdfholder = 2131365038;

  public static final int wp_mychart_webview = 2131365039;

  /**
   * wp_mychartweb_* sorts after every wp_mychart_* name because '_' (95) is lower than 'w' (119).
   * That places the first of them at 2131365040, right after wp_mychart_webview.
   */
  public static final int wp_mychartweb_close = 2131365040;

  public static final int wp_mychartweb_finishlater = 2131365041;

  public static final int wp_mychartweb_print = 2131365042;

  public static final int wp_name_text_view = 2131365043;

  public static final int wp_need_help_label = 2131365044;

  public static final int wp_negative_button = 2131365045;

  public static final int wp_neutral_button = 2131365046;

  public static final int wp_new_offer_container = 2131365047;

  public static final int wp_new_offer_header = 2131365048;

  public static final int wp_new_password_edittext = 2131365049;

  public static final int wp_next_button = 2131365050;

  public static final int wp_nickname_edit_text = 2131365051;

  /**
   * 'C' sorts before '_', so this takes 2131365052, one below wp_no_tasks_text.
   */
  public static final int wp_noCoveragesView = 2131365052;

  public static final int wp_no_tasks_text = 2131365053;

  public static final int wp_no_todo_changes = 2131365054;

  public static final int wp_notes_button_spacer_middle = 2131365055;

  /**
   * This id (2131365056) and the wp_notificationgroups_* ids (2131365125–2131365128) share letters
   * but differ in case and separator. They are unrelated numbers, and swapping the spellings
   * resolves to a different view.
   */
  public static final int wp_notificationGroupsContainer = 2131365056;

  public static final int wp_notification_savebutton = 2131365057;

  /**
   * Each task type in the notification settings has its own label, loading_icon, row, toggle and
   * watermark ids, five consecutive values per type. For example, appointment uses
   * 2131365058–2131365062. A caller that walks one type's views must use that type's five names,
   * not offsets from another type.
   */
  public static final int wp_notification_settings_appointment_task_label = 2131365058;

  public static final int wp_notification_settings_appointment_task_loading_icon = 2131365059;

  public static final int wp_notification_settings_appointment_task_row = 2131365060;

  public static final int wp_notification_settings_appointment_task_toggle = 2131365061;

  public static final int wp_notification_settings_appointment_task_watermark = 2131365062;

  public static final int wp_notification_settings_daily_digest_checkmark = 2131365063;

  public static final int wp_notification_settings_daily_digest_label = 2131365064;

  public static final int wp_notification_settings_daily_digest_loading_icon = 2131365065;

  public static final int wp_notification_settings_daily_digest_row = 2131365066;

  public static final int wp_notification_settings_daily_time_detail_label = 2131365067;

  public static final int wp_notification_settings_daily_time_label = 2131365068;

  public static final int wp_notification_settings_education_task_label = 2131365069;

  public static final int wp_notification_settings_education_task_loading_icon = 2131365070;

  public static final int wp_notification_settings_education_task_row = 2131365071;

  public static final int wp_notification_settings_education_task_toggle = 2131365072;

  public static final int wp_notification_settings_education_task_watermark = 2131365073;

  public static final int wp_notification_settings_flowsheet_task_label = 2131365074;

  public static final int wp_notification_settings_flowsheet_task_loading_icon = 2131365075;

  public static final int wp_notification_settings_flowsheet_task_row = 2131365076;

  public static final int wp_notification_settings_flowsheet_task_toggle = 2131365077;

  public static final int wp_notification_settings_flowsheet_task_watermark = 2131365078;

  public static final int wp_notification_settings_frequency_footer = 2131365079;

  public static final int wp_notification_settings_frequency_header = 2131365080;

  public static final int wp_notification_settings_frequency_section = 2131365081;

  public static final int wp_notification_settings_general_task_label = 2131365082;

  public static final int wp_notification_settings_general_task_loading_icon = 2131365083;

  public static final int wp_notification_settings_general_task_row = 2131365084;

  public static final int wp_notification_settings_general_task_toggle = 2131365085;

  public static final int wp_notification_settings_general_task_watermark = 2131365086;

  public static final int wp_notification_settings_medication_task_label = 2131365087;

  public static final int wp_notification_settings_medication_task_loading_icon = 2131365088;

  public static final int wp_notification_settings_medication_task_row = 2131365089;

  public static final int wp_notification_settings_medication_task_toggle = 2131365090;

  public static final int wp_notification_settings_medication_task_watermark = 2131365091;

  public static final int wp_notification_settings_onoff_footer = 2131365092;

  public static final int wp_notification_settings_onoff_icon = 2131365093;

  public static final int wp_notification_settings_onoff_label = 2131365094;

  public static final int wp_notification_settings_onoff_loading_icon = 2131365095;

  public static final int wp_notification_settings_onoff_row = 2131365096;

  public static final int wp_notification_settings_onoff_section = 2131365097;

  public static final int wp_notification_settings_onoff_toggle = 2131365098;

  public static final int wp_notification_settings_questionnaire_task_label = 2131365099;

  public static final int wp_notification_settings_questionnaire_task_loading_icon = 2131365100;

  public static final int wp_notification_settings_questionnaire_task_row = 2131365101;

  public static final int wp_notification_settings_questionnaire_task_toggle = 2131365102;

  public static final int wp_notification_settings_questionnaire_task_watermark = 2131365103;

  public static final int wp_notification_settings_root = 2131365104;

  public static final int wp_notification_settings_schedule_footer = 2131365105;

  public static final int wp_notification_settings_schedule_icon = 2131365106;

  public static final int wp_notification_settings_schedule_link_label = 2131365107;

  public static final int wp_notification_settings_schedule_link_row = 2131365108;

  public static final int wp_notification_settings_schedule_section = 2131365109;

  public static final int wp_notification_settings_task_type_footer = 2131365110;

  public static final int wp_notification_settings_task_type_header = 2131365111;

  public static final int wp_notification_settings_task_type_section = 2131365112;

  public static final int wp_notification_settings_time_loading_icon = 2131365113;

  public static final int wp_notification_settings_time_row = 2131365114;

  public static final int wp_notification_settings_when_due_checkmark = 2131365115;

  public static final int wp_notification_settings_when_due_label = 2131365116;

  public static final int wp_notification_settings_when_due_loading_icon = 2131365117;

  public static final int wp_notification_settings_when_due_row = 2131365118;

  public static final int wp_notification_time_zone_footer = 2131365119;

  public static final int wp_notification_time_zone_label_textview = 2131365120;

  public static final int wp_notification_time_zone_loading_icon = 2131365121;

  public static final int wp_notification_time_zone_row = 2131365122;

  public static final int wp_notification_time_zone_textview = 2131365123;

  public static final int wp_notification_update_root = 2131365124;

  /**
   * wp_notificationgroups_emptyView and wp_pct_emptyView (2131365196) are different ids. An
   * empty-state view must be looked up with the constant for its own screen.
   */
  public static final int wp_notificationgroups_emptyView = 2131365125;

  public static final int wp_notificationgroups_list = 2131365126;

  public static final int wp_notificationgroups_loading = 2131365127;

  public static final int wp_notificationgroups_root = 2131365128;

  public static final int wp_now_activity_button_badge = 2131365129;

  public static final int wp_now_activity_button_image = 2131365130;

  public static final int wp_now_activity_button_spacer = 2131365131;

  public static final int wp_now_activity_button_title = 2131365132;

  public static final int wp_now_home_desc = 2131365133;

  public static final int wp_offer_date_view = 2131365134;

  public static final int wp_offer_info_department_address_label = 2131365135;

  public static final int wp_offer_info_department_label = 2131365136;

  public static final int wp_offer_info_header = 2131365137;

  public static final int wp_offer_info_provider_label = 2131365138;

  public static final int wp_offer_info_time_label = 2131365139;

  public static final int wp_offer_info_visit_type_label = 2131365140;

  public static final int wp_offered_appointment_info_view = 2131365141;

  public static final int wp_old_password_edittext = 2131365142;

  public static final int wp_onboarding_bottom_buttons = 2131365143;

  public static final int wp_onboarding_header = 2131365144;

  public static final int wp_onboarding_item_root = 2131365145;

  public static final int wp_onboarding_navigation_control = 2131365146;

  public static final int wp_onboarding_pager = 2131365147;

  public static final int wp_onboarding_text_content = 2131365148;

  public static final int wp_option_main_patient_personalize = 2131365149;

  public static final int wp_options_apt_monitoring_debug = 2131365150;

  public static final int wp_options_main_settings = 2131365151;

  public static final int wp_org_background = 2131365152;

  public static final int wp_org_content_container_view = 2131365153;

  public static final int wp_org_indicator_dots = 2131365154;

  public static final int wp_org_indicator_dots_click_controls = 2131365155;

  public static final int wp_org_indicator_dots_click_decrement = 2131365156;

  public static final int wp_org_indicator_dots_click_increment = 2131365157;

  public static final int wp_org_indicator_dots_parent = 2131365158;

  public static final int wp_org_pager = 2131365159;

  public static final int wp_overdue_container = 2131365160;

  public static final int wp_overlay_image = 2131365161;

  public static final int wp_overlay_window = 2131365162;

  public static final int wp_pager_image = 2131365163;

  public static final int wp_pager_page_indicator = 2131365164;

  public static final int wp_pager_recyclerview = 2131365165;

  public static final int wp_pager_title = 2131365166;

  public static final int wp_parent = 2131365167;

  public static final int wp_passcode_image = 2131365168;

  public static final int wp_password_change_password_subtitle = 2131365169;

  public static final int wp_password_change_root_view = 2131365170;

  public static final int wp_password_change_submit_button = 2131365171;

  public static final int wp_password_edit_text = 2131365172;

  public static final int wp_past_appointment_avs_icon_text_button = 2131365173;

  public static final int wp_past_appointment_card_view = 2131365174;

  public static final int wp_past_appointment_clickable_view = 2131365175;

  public static final int wp_past_appointment_date_view = 2131365176;

  public static final int wp_past_appointment_notes_icon_text_button = 2131365177;

  public static final int wp_past_appointment_qnr_icon_text_button = 2131365178;

  public static final int wp_pastappointment_header = 2131365179;

  public static final int wp_pastappointment_warningsholder = 2131365180;

  public static final int wp_patient_access_error_image = 2131365181;

  public static final int wp_patient_access_expires_text = 2131365182;

  public static final int wp_patient_access_warning = 2131365183;

  public static final int wp_patient_goals_cancel_button = 2131365184;

  public static final int wp_patient_goals_edit_box = 2131365185;

  public static final int wp_patient_goals_edit_button = 2131365186;

  public static final int wp_patient_goals_edit_view = 2131365187;

  public static final int wp_patient_goals_remaining_chars = 2131365188;

  public static final int wp_patient_goals_save_button = 2131365189;

  public static final int wp_patient_goals_text = 2131365190;

  public static final int wp_patient_name = 2131365191;

  public static final int wp_patient_nickname = 2131365192;

  public static final int wp_patient_view_pager = 2131365193;

  /**
   * 'S' sorts before '_', so wp_pctSubmitButton (2131365194) precedes all wp_pct_* ids. It is not
   * grouped with wp_pct_create_button by value order.
   */
  public static final int wp_pctSubmitButton = 2131365194;

  public static final int wp_pct_create_button = 2131365195;

  public static final int wp_pct_emptyView = 2131365196;

  public static final int wp_pct_list_container = 2131365197;

  public static final int wp_pct_loadingView = 2131365198;

  public static final int wp_pct_recycler_view = 2131365199;

  public static final int wp_pct_recycler_view_container = 2131365200;

  public static final int wp_pdf_display_loading = 2131365201;

  public static final int wp_pdf_viewer = 2131365202;

  /**
   * wp_person_icon, wp_person_image and wp_person_photo (2131365203, 2131365204, 2131365208) are
   * three distinct ids. Each lookup must use the name of the exact view it targets.
   */
  public static final int wp_person_icon = 2131365203;

  public static final int wp_person_image = 2131365204;

  public static final int wp_person_label = 2131365205;

  public static final int wp_person_list = 2131365206;

  public static final int wp_person_name = 2131365207;

  public static final int wp_person_photo = 2131365208;

  public static final int wp_person_view = 2131365209;

  public static final int wp_personalize_root = 2131365210;

  /**
   * wp_phone_edit_text (2131365211) and wp_phone_edittext (2131365212) are separate ids one apart.
   * Code that finds one must not assume the other points to the same view.
   */
  public static final int wp_phone_edit_text = 2131365211;

  public static final int wp_phone_edittext = 2131365212;

  public static final int wp_phone_header = 2131365213;

  public static final int wp_phone_information_container = 2131365214;

  public static final int wp_photo_button = 2131365215;

  public static final int wp_photo_image_view = 2131365216;

  public static final int wp_photo_viewer_container = 2131365217;

  public static final int wp_photo_viewer_imageview = 2131365218;

  public static final int wp_placeholder_cell_textview = 2131365219;

  public static final int wp_plain_header = 2131365220;

  public static final int wp_plain_text_instructions_text_view = 2131365221;

  public static final int wp_play_button = 2131365222;

  public static final int wp_point_graph = 2131365223;

  public static final int wp_positive_button = 2131365224;

  public static final int wp_powered_by_epic = 2131365225;

  public static final int wp_pregnancy_hub_progress_due_date_formatted = 2131365226;

  public static final int wp_pregnancy_hub_progress_gestation_age = 2131365227;

  public static final int wp_pregnancy_hub_progress_size_icon = 2131365228;

  public static final int wp_prelogin_covid_name_text = 2131365229;

  public static final int wp_prelogin_covid_show_barcodes_button = 2131365230;

  public static final int wp_prelogin_covid_show_details_button = 2131365231;

  public static final int wp_prelogin_covid_status_content = 2131365232;

  public static final int wp_prelogin_covid_status_errortext = 2131365233;

  public static final int wp_prelogin_covid_status_icon = 2131365234;

  public static final int wp_prelogin_covid_status_text = 2131365235;

  public static final int wp_prelogin_webview_container = 2131365236;

  public static final int wp_premium_amount = 2131365237;

  public static final int wp_primary_time_label = 2131365238;

  public static final int wp_problemlist_cell = 2131365239;

  public static final int wp_problemlist_emptylist_textview = 2131365240;

  public static final int wp_problemlist_encounterspecific_loading = 2131365241;

  public static final int wp_problemlist_encounterspecific_problemtext = 2131365242;

  public static final int wp_problemlist_inlineeducation = 2131365243;

  public static final int wp_problemlist_parent_fragment_content_layout = 2131365244;

  public static final int wp_problemlist_parent_fragment_switcher_layout = 2131365245;

  public static final int wp_problemlist_parent_fragment_view = 2131365246;

  public static final int wp_problemlist_recyclerview = 2131365247;

  public static final int wp_problemlist_sectionheader_textview = 2131365248;

  public static final int wp_procedures_container = 2131365249;

  public static final int wp_profile_arrow_image = 2131365250;

  public static final int wp_profile_image = 2131365251;

  public static final int wp_progress_bar_background_view = 2131365252;

  public static final int wp_progress_bar_filler_view = 2131365253;

  public static final int wp_progress_bar_progress_view = 2131365254;

  public static final int wp_progress_cell_due_today_text = 2131365255;

  public static final int wp_prompt_text_view = 2131365256;

  public static final int wp_provider_container = 2131365257;

  public static final int wp_provider_department_view = 2131365258;

  /**
   * wp_provider_image, wp_provider_image_view and wp_provider_photo (2131365260, 2131365262,
   * 2131365267) are distinct ids. A lookup with the wrong one does not reach the intended view.
   */
  public static final int wp_provider_external_label = 2131365259;

  public static final int wp_provider_image = 2131365260;

  public static final int wp_provider_image_name_alignment_barrier = 2131365261;

  public static final int wp_provider_image_view = 2131365262;

  public static final int wp_provider_label = 2131365263;

  public static final int wp_provider_name = 2131365264;

  public static final int wp_provider_name_label = 2131365265;

  public static final int wp_provider_name_linear_layout = 2131365266;

  public static final int wp_provider_photo = 2131365267;

  public static final int wp_provider_root = 2131365268;

  public static final int wp_provider_type_label = 2131365269;

  public static final int wp_provider_unread_imageview = 2131365270;

  public static final int wp_provider_unread_view = 2131365271;

  public static final int wp_proxy_subject_list = 2131365272;

  public static final int wp_proxy_switcher = 2131365273;

  public static final int wp_pt_providers_h2g_error_icon = 2131365274;

  public static final int wp_pvg_cell_icon = 2131365275;

  /**
   * This is the highest value in the lower run. wp_quicklink_container at the top of the class
   * takes the next number, 2131365277.
   */
  public static final int wp_queued_time_label = 2131365276;
}
