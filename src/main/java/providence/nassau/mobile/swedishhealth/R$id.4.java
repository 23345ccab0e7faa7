package providence.nassau.mobile.swedishhealth;

/**
 * Holds one int constant per view id name, and nothing else. Every value in the class is distinct,
 * because across both blocks each value is exactly one more than the one before. All 372 values
 * run from 2131365305 to 2131365676 with no gaps. A new entry that reused an existing number would
 * make two names refer to the same id.
 */
public final class R$id {
        /**
         * This block carries on the numbering where the last line of the class stops. That line
         * ends at 2131365643, and this line holds 2131365644. Putting these fields above the
         * constructor does not change any value, since a field's number comes only from its
         * initializer.
         */
        public static final int wp_view_attachments_thumbnail = 2131365644;
        public static final int wp_viewing_goals_card_view = 2131365645;
        public static final int wp_visit_guide_view_main_label = 2131365646;
        public static final int wp_visit_title_label = 2131365647;
        public static final int wp_vv_participants_detail_view = 2131365648;
        public static final int wp_wait_list_detail_view = 2131365649;
        public static final int wp_wait_list_offer_prompt_label = 2131365650;
        public static final int wp_warning_image = 2131365651;
        public static final int wp_warningview = 2131365652;
        public static final int wp_warningview_careteam = 2131365653;
        public static final int wp_warningview_inpatientmeds = 2131365654;
        public static final int wp_watermark = 2131365655;
        public static final int wp_web_view_container = 2131365656;
        public static final int wp_webview = 2131365657;
        public static final int wp_webview_back = 2131365658;
        public static final int wp_webview_close = 2131365659;
        public static final int wp_webview_content = 2131365660;
        public static final int wp_webview_finishlater = 2131365661;
        public static final int wp_webview_help = 2131365662;
        public static final int wp_webview_home = 2131365663;
        public static final int wp_webview_overlay = 2131365664;
        public static final int wp_wide_search_bar_container = 2131365665;
        /**
         * From here on, names without the wp_ prefix follow, and the sequence still holds.
         * wp_wide_search_bar_container is 2131365665 and wrap is 2131365666. The ordering is by
         * name, and "wp_" sorts before "wrap" because p comes before r.
         */
        public static final int wrap = 2131365666;
        public static final int wrap_button_one = 2131365667;
        public static final int wrap_button_two = 2131365668;
        public static final int wrap_content = 2131365669;
        public static final int wrap_content_constrained = 2131365670;
        public static final int wrap_reverse = 2131365671;
        public static final int wrapped_composition_tag = 2131365672;
        /**
         * The last four names keep the same step of one: x_left is 2131365673 and zoom is
         * 2131365676.
         */
        public static final int x_left = 2131365673;
        public static final int x_right = 2131365674;
        public static final int year = 2131365675;
        /**
         * zoom holds the highest value in the class. A name placed after it in sort order would
         * take 2131365677 to keep the run unbroken.
         */
        public static final int zoom = 2131365676;

    /**
     * The constructor is private and the class is final. Nothing outside this file can create an
     * instance or subclass it, so the fields are only ever read statically.
     */
    private R$id() {}

        /**
         * This block holds the low end of the range. It starts at 2131365305 and adds one per
         * line, giving 339 entries down to 2131365643. Then the block above the constructor
         * continues at 2131365644.
         */
        public static final int wp_reminder_time_zone_container = 2131365305;
        public static final int wp_resend_code_button = 2131365306;
        public static final int wp_resend_code_text_view = 2131365307;
        public static final int wp_right_arrow = 2131365308;
        public static final int wp_root = 2131365309;
        public static final int wp_root_component_view = 2131365310;
        public static final int wp_row_linear_layout = 2131365311;
        public static final int wp_row_readings_root = 2131365312;
        public static final int wp_save_menu_item = 2131365313;
        public static final int wp_scan_qr_button = 2131365314;
        public static final int wp_schedule_fragment_container = 2131365315;
        public static final int wp_scheduled_appointment_info_view = 2131365316;
        public static final int wp_screening_action_button = 2131365317;
        public static final int wp_scroll_view = 2131365318;
        public static final int wp_scrollview_bottom_spacer = 2131365319;
        public static final int wp_search_bar_container = 2131365320;
        public static final int wp_search_button = 2131365321;
        public static final int wp_search_field = 2131365322;
        public static final int wp_search_field_background = 2131365323;
        public static final int wp_search_icon = 2131365324;
        public static final int wp_search_loading_indicator = 2131365325;
        public static final int wp_search_loading_overlay = 2131365326;
        public static final int wp_search_menu_button = 2131365327;
        public static final int wp_search_webview_container = 2131365328;
        public static final int wp_secondary_time_label = 2131365329;
        public static final int wp_secondaryloginalert_message = 2131365330;
        public static final int wp_section_header = 2131365331;
        public static final int wp_section_header_icon = 2131365332;
        public static final int wp_section_header_title = 2131365333;
        public static final int wp_section_header_view = 2131365334;
        public static final int wp_section_header_view_holder = 2131365335;
        public static final int wp_sectionheader_textview = 2131365336;
        public static final int wp_select_patient_label = 2131365337;
        public static final int wp_select_patient_sublabel = 2131365338;
        public static final int wp_send_code_email_button = 2131365339;
        public static final int wp_send_code_sms_button = 2131365340;
        public static final int wp_separator_for_attachement = 2131365341;
        public static final int wp_separator_for_recipient = 2131365342;
        public static final int wp_separator_for_topic = 2131365343;
        public static final int wp_separator_for_viewers = 2131365344;
        public static final int wp_service_area_icon = 2131365345;
        public static final int wp_service_area_name = 2131365346;
        public static final int wp_setting_loading = 2131365347;
        public static final int wp_share_everywhere_alert_edittext = 2131365348;
        public static final int wp_share_everywhere_container = 2131365349;
        public static final int wp_share_everywhere_description = 2131365350;
        public static final int wp_share_everywhere_description_text = 2131365351;
        public static final int wp_share_everywhere_description_title = 2131365352;
        public static final int wp_share_everywhere_dismiss_token_button = 2131365353;
        public static final int wp_share_everywhere_feature_columns = 2131365354;
        public static final int wp_share_everywhere_logo = 2131365355;
        public static final int wp_share_everywhere_request_token_button = 2131365356;
        public static final int wp_share_everywhere_scroll_view = 2131365357;
        public static final int wp_share_everywhere_scroll_view_content = 2131365358;
        public static final int wp_share_everywhere_share_token = 2131365359;
        public static final int wp_share_everywhere_share_token_expiration = 2131365360;
        public static final int wp_share_everywhere_token_fragment_container = 2131365361;
        public static final int wp_share_everywhere_token_icon = 2131365362;
        public static final int wp_share_everywhere_token_instructions = 2131365363;
        public static final int wp_share_everywhere_token_title = 2131365364;
        public static final int wp_shortcut_background = 2131365365;
        public static final int wp_shortcut_circle = 2131365366;
        public static final int wp_shortcut_icon = 2131365367;
        public static final int wp_shortcut_settings_button = 2131365368;
        public static final int wp_shortcut_text = 2131365369;
        public static final int wp_simplewebviewhost_webview = 2131365370;
        public static final int wp_skip_button = 2131365371;
        public static final int wp_splash_screen = 2131365372;
        public static final int wp_splash_screen_container = 2131365373;
        public static final int wp_splash_screen_selection = 2131365374;
        public static final int wp_spr_non_prd_warning = 2131365375;
        public static final int wp_springboard_alert = 2131365376;
        public static final int wp_springboard_header = 2131365377;
        public static final int wp_sso_content = 2131365378;
        public static final int wp_standard_cell_details = 2131365379;
        public static final int wp_standard_cell_title = 2131365380;
        public static final int wp_start_time_label = 2131365381;
        public static final int wp_start_video = 2131365382;
        public static final int wp_start_video_button = 2131365383;
        public static final int wp_starts_at = 2131365384;
        public static final int wp_starts_at_container = 2131365385;
        public static final int wp_status_view = 2131365386;
        public static final int wp_step_one_badge = 2131365387;
        public static final int wp_step_one_text_view = 2131365388;
        public static final int wp_step_three_badge = 2131365389;
        public static final int wp_step_three_text_view = 2131365390;
        public static final int wp_step_two_badge = 2131365391;
        public static final int wp_step_two_text_view = 2131365392;
        public static final int wp_subject_view = 2131365393;
        public static final int wp_subtitle_label = 2131365394;
        public static final int wp_subtitle_text_view = 2131365395;
        public static final int wp_subtitle_view = 2131365396;
        public static final int wp_subway_circle_stop_view = 2131365397;
        public static final int wp_subway_line_view = 2131365398;
        public static final int wp_sudo_action_bar = 2131365399;
        public static final int wp_sudo_status_bar = 2131365400;
        public static final int wp_support_options_container = 2131365401;
        public static final int wp_support_options_subtext = 2131365402;
        public static final int wp_support_options_text = 2131365403;
        public static final int wp_support_options_title = 2131365404;
        public static final int wp_switcher_layout = 2131365405;
        public static final int wp_task_appointment_background = 2131365406;
        public static final int wp_task_appt_container = 2131365407;
        public static final int wp_task_appt_text = 2131365408;
        public static final int wp_task_edu_container = 2131365409;
        public static final int wp_task_edu_text = 2131365410;
        public static final int wp_task_flowsheet_container = 2131365411;
        public static final int wp_task_flowsheet_text = 2131365412;
        public static final int wp_task_genpat_container = 2131365413;
        public static final int wp_task_genpat_text = 2131365414;
        public static final int wp_task_icon_view = 2131365415;
        public static final int wp_task_med_container = 2131365416;
        public static final int wp_task_med_text = 2131365417;
        public static final int wp_task_quest_container = 2131365418;
        public static final int wp_task_quest_text = 2131365419;
        /**
         * The wp_testdetail_ entries run as one unbroken group from 2131365420 to 2131365460,
         * which is 41 ids. Their order follows the full name, so the character after the shared
         * prefix decides the order, not the entry's role.
         */
        public static final int wp_testdetail_abnormal_icon = 2131365420;
        public static final int wp_testdetail_action_button = 2131365421;
        public static final int wp_testdetail_base_card_view = 2131365422;
        public static final int wp_testdetail_body = 2131365423;
        public static final int wp_testdetail_collection_info = 2131365424;
        public static final int wp_testdetail_commentscontainer = 2131365425;
        public static final int wp_testdetail_component_graph = 2131365426;
        public static final int wp_testdetail_component_name_units = 2131365427;
        public static final int wp_testdetail_component_stdrange = 2131365428;
        public static final int wp_testdetail_component_stdrange_label = 2131365429;
        public static final int wp_testdetail_component_value = 2131365430;
        public static final int wp_testdetail_component_value_label = 2131365431;
        public static final int wp_testdetail_container = 2131365432;
        public static final int wp_testdetail_content_linearlayout = 2131365433;
        public static final int wp_testdetail_dxr_received_from = 2131365434;
        public static final int wp_testdetail_dxr_warning = 2131365435;
        public static final int wp_testdetail_footer = 2131365436;
        public static final int wp_testdetail_graphview_acc_disclaimer = 2131365437;
        public static final int wp_testdetail_graphview_acc_icon = 2131365438;
        public static final int wp_testdetail_graphview_acc_label = 2131365439;
        public static final int wp_testdetail_header = 2131365440;
        public static final int wp_testdetail_info = 2131365441;
        public static final int wp_testdetail_inlineeducation = 2131365442;
        public static final int wp_testdetail_name = 2131365443;
        public static final int wp_testdetail_name_container = 2131365444;
        public static final int wp_testdetail_ordered_by = 2131365445;
        public static final int wp_testdetail_pretext = 2131365446;
        public static final int wp_testdetail_pretext_container = 2131365447;
        public static final int wp_testdetail_pretext_showmorebutton = 2131365448;
        public static final int wp_testdetail_provider_image = 2131365449;
        public static final int wp_testdetail_received_from = 2131365450;
        public static final int wp_testdetail_resulted_on = 2131365451;
        public static final int wp_testdetail_root = 2131365452;
        public static final int wp_testdetail_row_linearlayout = 2131365453;
        public static final int wp_testdetail_scrollview = 2131365454;
        public static final int wp_testdetail_section_name = 2131365455;
        public static final int wp_testdetail_section_units = 2131365456;
        public static final int wp_testdetail_status = 2131365457;
        public static final int wp_testdetail_stdrange_container = 2131365458;
        public static final int wp_testdetail_stickyheader = 2131365459;
        public static final int wp_testdetail_value_container = 2131365460;
        public static final int wp_testresult_scan_image = 2131365461;
        public static final int wp_testresult_scan_image_arrow = 2131365462;
        public static final int wp_testresult_scan_image_root = 2131365463;
        public static final int wp_testresult_scan_image_separator = 2131365464;
        public static final int wp_testresult_scan_on = 2131365465;
        /**
         * The wp_testresults_ group starts here at 2131365466. The wp_testresultslistitem_ names
         * come after it, from 2131365482, because an underscore sorts before a letter.
         */
        public static final int wp_testresults_empty_view = 2131365466;
        public static final int wp_testresults_h2g_error_banner = 2131365467;
        public static final int wp_testresults_h2g_error_banner_container = 2131365468;
        public static final int wp_testresults_h2g_error_icon = 2131365469;
        public static final int wp_testresults_loading = 2131365470;
        public static final int wp_testresults_parent = 2131365471;
        public static final int wp_testresults_parent_fragment_content_layout = 2131365472;
        public static final int wp_testresults_parent_fragment_switcher_layout = 2131365473;
        public static final int wp_testresults_posttext = 2131365474;
        public static final int wp_testresults_posttext_view = 2131365475;
        public static final int wp_testresults_pretext = 2131365476;
        public static final int wp_testresults_pretext_container = 2131365477;
        public static final int wp_testresults_pretext_showmorebutton = 2131365478;
        public static final int wp_testresults_pretext_view = 2131365479;
        public static final int wp_testresults_results_list = 2131365480;
        public static final int wp_testresults_root = 2131365481;
        /**
         * wp_testresultslistitem_ entries run from 2131365482 to 2131365494. The entry that
         * follows them keeps its name exactly as spelled, because code reads the constant by that
         * exact identifier.
         */
        public static final int wp_testresultslistitem_abnormal = 2131365482;
        public static final int wp_testresultslistitem_abnormal_indicator = 2131365483;
        public static final int wp_testresultslistitem_content = 2131365484;
        public static final int wp_testresultslistitem_date = 2131365485;
        public static final int wp_testresultslistitem_indicator_group = 2131365486;
        public static final int wp_testresultslistitem_label_group = 2131365487;
        public static final int wp_testresultslistitem_photo = 2131365488;
        public static final int wp_testresultslistitem_previewbody = 2131365489;
        public static final int wp_testresultslistitem_read = 2131365490;
        public static final int wp_testresultslistitem_separator = 2131365491;
        public static final int wp_testresultslistitem_subtitle = 2131365492;
        public static final int wp_testresultslistitem_title = 2131365493;
        public static final int wp_testresultslistitem_unread_indicator = 2131365494;
        /**
         * This name sorts after the wp_testresultslistitem_ group because "reu" comes after "res".
         * Its value is 2131365495, one past wp_testresultslistitem_unread_indicator.
         */
        public static final int wp_testreults_recyclerview = 2131365495;
        public static final int wp_text = 2131365496;
        public static final int wp_text_bubble_control = 2131365497;
        public static final int wp_thumbs_up = 2131365498;
        public static final int wp_time_view = 2131365499;
        /**
         * Identifiers are case-sensitive. This name, with its capital V, is a different identifier
         * from any all-lowercase form, and callers must use it exactly as written.
         */
        public static final int wp_time_zone_checkmark_imageView = 2131365500;
        public static final int wp_time_zone_city_name_textview = 2131365501;
        public static final int wp_time_zone_emptyView = 2131365502;
        public static final int wp_time_zone_info = 2131365503;
        public static final int wp_time_zone_list = 2131365504;
        public static final int wp_time_zone_list_container = 2131365505;
        public static final int wp_time_zone_list_loading = 2131365506;
        public static final int wp_time_zone_offset_textview = 2131365507;
        public static final int wp_time_zone_row_header = 2131365508;
        public static final int wp_time_zone_searchbox = 2131365509;
        public static final int wp_time_zone_standard_name_textview = 2131365510;
        public static final int wp_timepickerdialog_timepicker = 2131365511;
        public static final int wp_title_container = 2131365512;
        public static final int wp_title_label = 2131365513;
        public static final int wp_title_screening = 2131365514;
        public static final int wp_title_text_view = 2131365515;
        public static final int wp_title_view = 2131365516;
        public static final int wp_tmh_last_reading = 2131365517;
        public static final int wp_tmh_last_reading2 = 2131365518;
        public static final int wp_tmh_last_reading_date = 2131365519;
        public static final int wp_tmh_last_reading_root = 2131365520;
        public static final int wp_tmh_last_reading_unit = 2131365521;
        public static final int wp_tmh_left_empty = 2131365522;
        public static final int wp_tmh_right_empty = 2131365523;
        public static final int wp_tmh_save_readings = 2131365524;
        public static final int wp_tmh_slash = 2131365525;
        /**
         * The wp_todo_ group spans 2131365526 to 2131365591, which is 66 consecutive ids. It ends
         * at wp_todo_toggle_alertwhentimezonediffers_footer, just before wp_toggle_details_button
         * at 2131365592.
         */
        public static final int wp_todo_added_tasks_container = 2131365526;
        public static final int wp_todo_added_tasks_text = 2131365527;
        public static final int wp_todo_bottom_sheet = 2131365528;
        public static final int wp_todo_bottom_sheet_recycler_view = 2131365529;
        public static final int wp_todo_bottom_sheet_scrim = 2131365530;
        public static final int wp_todo_bottomsheet_item_header_text = 2131365531;
        public static final int wp_todo_bottomsheet_item_helper_text = 2131365532;
        public static final int wp_todo_bottomsheet_item_icon = 2131365533;
        public static final int wp_todo_bottomsheet_link_arrow_icon = 2131365534;
        public static final int wp_todo_bottomsheet_switch = 2131365535;
        public static final int wp_todo_care_team_contacted_text = 2131365536;
        public static final int wp_todo_change_container = 2131365537;
        public static final int wp_todo_change_detail_message_sent = 2131365538;
        public static final int wp_todo_change_detail_message_sent_container = 2131365539;
        public static final int wp_todo_change_detail_message_sent_recipient = 2131365540;
        public static final int wp_todo_change_detail_message_sent_recipient_frame = 2131365541;
        public static final int wp_todo_change_detail_task_container = 2131365542;
        public static final int wp_todo_change_detail_tasks = 2131365543;
        public static final int wp_todo_change_detail_why_the_change_details = 2131365544;
        public static final int wp_todo_change_details = 2131365545;
        public static final int wp_todo_change_details_fragment_layout = 2131365546;
        public static final int wp_todo_change_icon = 2131365547;
        public static final int wp_todo_change_name = 2131365548;
        public static final int wp_todo_change_next_steps = 2131365549;
        public static final int wp_todo_change_why_change = 2131365550;
        public static final int wp_todo_changes_fragment = 2131365551;
        public static final int wp_todo_changes_info_header = 2131365552;
        public static final int wp_todo_changes_recycler_view = 2131365553;
        public static final int wp_todo_clinician_contacted_container = 2131365554;
        public static final int wp_todo_container = 2131365555;
        public static final int wp_todo_empty_all_set_text_view = 2131365556;
        public static final int wp_todo_empty_create_task_text_view = 2131365557;
        public static final int wp_todo_empty_no_tasks_text_view = 2131365558;
        public static final int wp_todo_empty_view = 2131365559;
        public static final int wp_todo_empty_wand_icon = 2131365560;
        public static final int wp_todo_fragment = 2131365561;
        public static final int wp_todo_future_recycler_view = 2131365562;
        public static final int wp_todo_loadingView = 2131365563;
        public static final int wp_todo_medbucket_details_fragment = 2131365564;
        public static final int wp_todo_message_button = 2131365565;
        public static final int wp_todo_overdue_recycler_view = 2131365566;
        public static final int wp_todo_progress = 2131365567;
        public static final int wp_todo_progress_bar_checkmark = 2131365568;
        public static final int wp_todo_progress_category_watermark_image = 2131365569;
        public static final int wp_todo_progress_cell_due_today = 2131365570;
        public static final int wp_todo_progress_cell_progress_bar = 2131365571;
        public static final int wp_todo_progress_fraction_text = 2131365572;
        public static final int wp_todo_progress_fragment = 2131365573;
        public static final int wp_todo_progress_header_arc = 2131365574;
        public static final int wp_todo_progress_header_container = 2131365575;
        public static final int wp_todo_progress_progress_bar = 2131365576;
        public static final int wp_todo_progress_recycler_view = 2131365577;
        public static final int wp_todo_progress_title_category = 2131365578;
        public static final int wp_todo_questionnaires_list_chevron_icon = 2131365579;
        public static final int wp_todo_questionnaires_list_empty_text = 2131365580;
        public static final int wp_todo_questionnaires_list_recycler_view = 2131365581;
        public static final int wp_todo_questionnaires_list_task_title_text = 2131365582;
        public static final int wp_todo_recycler_container = 2131365583;
        public static final int wp_todo_recycler_view = 2131365584;
        public static final int wp_todo_reload_button = 2131365585;
        public static final int wp_todo_summary_card = 2131365586;
        public static final int wp_todo_summary_card_item_list = 2131365587;
        public static final int wp_todo_summary_card_layout = 2131365588;
        public static final int wp_todo_summary_progress_arc = 2131365589;
        public static final int wp_todo_summary_task_layout = 2131365590;
        public static final int wp_todo_toggle_alertwhentimezonediffers_footer = 2131365591;
        public static final int wp_toggle_details_button = 2131365592;
        public static final int wp_toggle_details_button_container = 2131365593;
        public static final int wp_token_loading_message = 2131365594;
        public static final int wp_token_loading_name = 2131365595;
        public static final int wp_token_loading_org = 2131365596;
        public static final int wp_token_loading_view = 2131365597;
        public static final int wp_toolbarfooter = 2131365598;
        public static final int wp_top_entry = 2131365599;
        public static final int wp_top_heading = 2131365600;
        public static final int wp_top_label_group = 2131365601;
        public static final int wp_top_level = 2131365602;
        /**
         * wp_tr_h2g_ entries at 2131365603 to 2131365605 are separate names from the
         * wp_testresults_h2g_ entries at 2131365467 to 2131365469. They carry different values, so
         * one set cannot stand in for the other.
         */
        public static final int wp_tr_h2g_error_banner = 2131365603;
        public static final int wp_tr_h2g_error_banner_container = 2131365604;
        public static final int wp_tr_h2g_error_icon = 2131365605;
        public static final int wp_trust_device_switch = 2131365606;
        public static final int wp_trust_device_switch_container = 2131365607;
        public static final int wp_trust_device_text_view = 2131365608;
        public static final int wp_turn_on_bluetooth_button = 2131365609;
        public static final int wp_turn_on_exact_alarm_button = 2131365610;
        public static final int wp_turn_on_location_button = 2131365611;
        public static final int wp_two_factor_exemption_button = 2131365612;
        public static final int wp_two_factor_onboarding_button = 2131365613;
        public static final int wp_two_factor_sms_consent_container = 2131365614;
        public static final int wp_two_factor_sms_privacy_policy_button = 2131365615;
        public static final int wp_two_factor_sms_terms_and_conditions_button = 2131365616;
        public static final int wp_two_factor_sms_text_view = 2131365617;
        public static final int wp_unread_accessibility_view = 2131365618;
        public static final int wp_unread_view = 2131365619;
        public static final int wp_upcoming_appointment_item_date_view = 2131365620;
        public static final int wp_upcoming_appointment_item_evisit_icon = 2131365621;
        public static final int wp_upcoming_appointment_item_group = 2131365622;
        public static final int wp_upper_view = 2131365623;
        public static final int wp_user_initiated_arrival_group = 2131365624;
        public static final int wp_video_card_container = 2131365625;
        public static final int wp_video_card_view = 2131365626;
        public static final int wp_video_close_button = 2131365627;
        public static final int wp_video_collapse_container = 2131365628;
        public static final int wp_video_collapse_row = 2131365629;
        public static final int wp_video_connecting_view = 2131365630;
        public static final int wp_video_container = 2131365631;
        public static final int wp_video_description = 2131365632;
        public static final int wp_video_icon_image = 2131365633;
        public static final int wp_video_thumbnail = 2131365634;
        public static final int wp_video_title = 2131365635;
        public static final int wp_video_view = 2131365636;
        public static final int wp_video_view_container = 2131365637;
        public static final int wp_video_visit_indicator_label = 2131365638;
        public static final int wp_video_visit_queue_time_card_view = 2131365639;
        public static final int wp_video_visit_queue_time_root = 2131365640;
        public static final int wp_video_watch_more_container = 2131365641;
        public static final int wp_video_watch_more_text = 2131365642;
        /**
         * This is the last line of the low block at 2131365643. The next value in the sequence,
         * 2131365644, is the first field at the top of the class, so the two blocks together form
         * a single unbroken run.
         */
        public static final int wp_view_attachments_label = 2131365643;
}
