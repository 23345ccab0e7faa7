/*
 * Maps each named string resource to a fixed int id, so callers name a text or configuration entry
 * and the platform's resource lookup turns the id into the string at run time. Only public static
 * final int fields live here, with no methods, shared mutable state or required call order. Values
 * rise by exactly one per field, from 0x7f140182 to 0x7f1402f0 with no gaps, following a
 * character-by-character sort of the names. Each field is a compile-time constant, so the compiler
 * copies its number into every class that reads it.
 */
package providence.nassau.mobile.swedishhealth;

// String resource identifiers, each mapped to a constant integer value.
public final class R$string {
  /**
   * The lowest id in the table; every later field is this value plus its distance in fields.
   * Worked example: call sits 119 fields below, and 0x7f140182 + 119 = 0x7f140182 + 0x77 =
   * 0x7f1401f9, which is exactly its value. Readers get the number inlined at compile time.
   * Renumbering this or any other field without rebuilding those readers leaves them holding the
   * old id, which then names a different string or none.
   */
  public static final int bx_mychart_activation_failed_message = 0x7f140182;
  public static final int bx_mychart_activation_terms_declined_error_message = 0x7f140183;
  public static final int bx_mychart_autologin_failed_account_disabled_message = 0x7f140184;
  /**
   * Sorted after the three bx_mychart entries because names compare character by character, and in
   * the letter right after bx_my the c of mychart is lower than the s of myself. Inserting a new
   * name anywhere above would push this id and every id after it up by one, so no id here stays
   * the same when the list changes.
   */
  public static final int bx_myself = 0x7f140185;
  public static final int bx_name_on_card = 0x7f140186;
  public static final int bx_name_on_card_invalid = 0x7f140187;
  public static final int bx_name_on_card_required = 0x7f140188;
  /**
   * Long names cost nothing here: the field is just the next integer, 0x7f140189, one above
   * bx_name_on_card_required, and the length of the name has no effect on the id.
   */
  public static final int bx_navigation_to_home_confirmation_from_booking_pages = 0x7f140189;
  public static final int bx_navigation_to_home_confirmation_from_change_your_password_page = 0x7f14018a;
  /**
   * Each validation message has its own id even when two are closely related. This one and
   * bx_passwords_do_not_match below differ by 9 (0x7f14018b to 0x7f140194), so code comparing ids
   * must use the exact constant, not a related one.
   */
  public static final int bx_new_pw_cant_match = 0x7f14018b;
  /**
   * Because these fields are constant expressions they can serve as case labels in a switch, which
   * ids computed at run time could not.
   */
  public static final int bx_options_menu_log_out = 0x7f14018c;
  public static final int bx_options_menu_more_info = 0x7f14018d;
  public static final int bx_outage_body_text = 0x7f14018e;
  public static final int bx_outage_header_general = 0x7f14018f;
  public static final int bx_outage_header_mychart = 0x7f140190;
  public static final int bx_outage_header_retail = 0x7f140191;
  public static final int bx_outage_header_virtual = 0x7f140192;
  public static final int bx_password_required = 0x7f140193;
  public static final int bx_passwords_do_not_match = 0x7f140194;
  public static final int bx_patient_information_note_to_the_patient = 0x7f140195;
  public static final int bx_patient_information_title = 0x7f140196;
  public static final int bx_payment_information_toolbar_title = 0x7f140197;
  /**
   * Form fields here follow a suffix pattern of _hint, _invalid and _required. That gives three
   * adjacent ids per field, because those suffixes already sort in that order (h < i < r). The
   * same triple recurs for ssn, zip code and the primary first and last names, so a new field
   * added with the same suffixes lands as another adjacent block.
   */
  public static final int bx_phone_hint = 0x7f140198;
  public static final int bx_phone_invalid = 0x7f140199;
  public static final int bx_phone_required = 0x7f14019a;
  /**
   * Date of birth carries a fourth suffix, _error, which sorts before _hint (e < h). This block
   * therefore starts at 0x7f14019b and spans four ids ending at 0x7f14019e rather than three.
   */
  public static final int bx_primary_date_of_birth_error = 0x7f14019b;
  public static final int bx_primary_date_of_birth_hint = 0x7f14019c;
  public static final int bx_primary_date_of_birth_invalid = 0x7f14019d;
  public static final int bx_primary_date_of_birth_required = 0x7f14019e;
  public static final int bx_primary_first_name_hint = 0x7f14019f;
  public static final int bx_primary_first_name_invalid = 0x7f1401a0;
  public static final int bx_primary_first_name_required = 0x7f1401a1;
  /**
   * Gender has only _hint and _required, with no _invalid entry, so its block is two ids wide:
   * 0x7f1401a2 and 0x7f1401a3.
   */
  public static final int bx_primary_gender_hint = 0x7f1401a2;
  public static final int bx_primary_gender_required = 0x7f1401a3;
  public static final int bx_primary_last_name_hint = 0x7f1401a4;
  public static final int bx_primary_last_name_invalid = 0x7f1401a5;
  public static final int bx_primary_last_name_required = 0x7f1401a6;
  public static final int bx_region_required = 0x7f1401a7;
  public static final int bx_registration_error = 0x7f1401a8;
  public static final int bx_report_a_problem = 0x7f1401a9;
  public static final int bx_report_a_problem_email_body_text = 0x7f1401aa;
  /**
   * Despite the _id suffix, the value here is only the resource id of a string, not the text it
   * names; that text is available only through the resource lookup.
   */
  public static final int bx_report_a_problem_email_id = 0x7f1401ab;
  public static final int bx_report_a_problem_email_subject = 0x7f1401ac;
  public static final int bx_retail_appointment_add_to_calendar = 0x7f1401ad;
  public static final int bx_retail_appointment_confirmed = 0x7f1401ae;
  public static final int bx_retail_self_pay_payment_due_at_visit = 0x7f1401af;
  public static final int bx_retail_self_pay_procedures = 0x7f1401b0;
  /**
   * Each self-pay item pairs a label with a _cost entry, and some add a _note. Because _cost sorts
   * before _note (c < n), the order is label, cost, note, and the number holds no price.
   */
  public static final int bx_retail_self_pay_procedures_cost = 0x7f1401b1;
  public static final int bx_retail_self_pay_procedures_note = 0x7f1401b2;
  public static final int bx_retail_self_pay_screenings_and_tests = 0x7f1401b3;
  public static final int bx_retail_self_pay_screenings_and_tests_cost = 0x7f1401b4;
  public static final int bx_retail_self_pay_screenings_and_tests_note = 0x7f1401b5;
  public static final int bx_retail_self_pay_sports_school_physical = 0x7f1401b6;
  public static final int bx_retail_self_pay_sports_school_physical_cost = 0x7f1401b7;
  public static final int bx_retail_self_pay_standard_visit = 0x7f1401b8;
  public static final int bx_retail_self_pay_standard_visit_cost = 0x7f1401b9;
  /**
   * bx_retail_self_pay_visit_cost sorts last in its group because v follows every other first
   * letter used after self_pay_, even though its name is shorter than the standard_visit entries
   * above it.
   */
  public static final int bx_retail_self_pay_visit_cost = 0x7f1401ba;
  public static final int bx_someone_else = 0x7f1401bb;
  public static final int bx_ssn_hint = 0x7f1401bc;
  public static final int bx_ssn_invalid = 0x7f1401bd;
  public static final int bx_ssn_required = 0x7f1401be;
  public static final int bx_state_hint = 0x7f1401bf;
  public static final int bx_state_required = 0x7f1401c0;
  public static final int bx_street_address_hint = 0x7f1401c1;
  public static final int bx_street_address_line2_hint = 0x7f1401c2;
  public static final int bx_street_address_required = 0x7f1401c3;
  public static final int bx_stripe_credit_card_validation_error = 0x7f1401c4;
  /**
   * Names keep their mixed case, and the sort is by character code, not case-insensitive. Here the
   * capital L of universalLink has no effect, because the first difference from the later names, n
   * against s in username, comes earlier. The five universalLink entries sort among themselves by
   * the part after the shared prefix: ak, orca, path_prefix, scheme, wamt.
   */
  public static final int bx_universalLink_ak_host = 0x7f1401c5;
  public static final int bx_universalLink_orca_host = 0x7f1401c6;
  public static final int bx_universalLink_path_prefix = 0x7f1401c7;
  public static final int bx_universalLink_scheme = 0x7f1401c8;
  public static final int bx_universalLink_wamt_host = 0x7f1401c9;
  public static final int bx_username_invalid = 0x7f1401ca;
  public static final int bx_username_required = 0x7f1401cb;
  public static final int bx_virtual_visit_experience_hint = 0x7f1401cc;
  public static final int bx_virtual_visit_feedback_dialog_title = 0x7f1401cd;
  /**
   * Numbered titles sort by their digit, giving titles 1, 2 and 3 the consecutive ids 0x7f1401ce
   * to 0x7f1401d0. A tenth title would sort between title1 and title2, because the comparison sees
   * its leading 1 before the 0.
   */
  public static final int bx_virtual_visit_feedback_title1 = 0x7f1401ce;
  public static final int bx_virtual_visit_feedback_title2 = 0x7f1401cf;
  public static final int bx_virtual_visit_feedback_title3 = 0x7f1401d0;
  public static final int bx_virtual_visit_landing_availability_error = 0x7f1401d1;
  public static final int bx_virtual_visit_landing_current_location = 0x7f1401d2;
  public static final int bx_virtual_visit_landing_description = 0x7f1401d3;
  public static final int bx_virtual_visit_landing_learn_more_link = 0x7f1401d4;
  public static final int bx_virtual_visit_landing_loading_regions_error = 0x7f1401d5;
  public static final int bx_virtual_visit_landing_other_location = 0x7f1401d6;
  public static final int bx_virtual_visit_landing_title = 0x7f1401d7;
  public static final int bx_virtual_visit_learn_more_title = 0x7f1401d8;
  public static final int bx_virtual_visit_other_region_acn_virtual_care_mobile_app = 0x7f1401d9;
  public static final int bx_virtual_visit_other_region_acn_virtual_care_mobile_app_url = 0x7f1401da;
  public static final int bx_virtual_visit_other_region_body = 0x7f1401db;
  public static final int bx_virtual_visit_out_of_state_questions_footer = 0x7f1401dc;
  /**
   * Path-like entries such as this one and the universalLink ones are still ordinary string ids.
   * The int carries no part of the path, so any use of the path itself needs the resource lookup.
   */
  public static final int bx_virtual_visit_path = 0x7f1401dd;
  public static final int bx_virtual_visit_payment_insurance_primary_subscriber = 0x7f1401de;
  public static final int bx_virtual_visit_payment_insurance_someone_else = 0x7f1401df;
  public static final int bx_virtual_visit_payment_insurance_text = 0x7f1401e0;
  public static final int bx_virtual_visit_payment_screen_insurance_bottom_text = 0x7f1401e1;
  public static final int bx_virtual_visit_payment_screen_top_text = 0x7f1401e2;
  public static final int bx_virtual_visit_payment_self_pay_billing_note_for_child = 0x7f1401e3;
  public static final int bx_virtual_visit_payment_self_pay_billing_note_for_myself = 0x7f1401e4;
  public static final int bx_virtual_visit_payment_self_pay_cost = 0x7f1401e5;
  public static final int bx_virtual_visit_rate_experience = 0x7f1401e6;
  public static final int bx_virtual_visit_region_busy_header = 0x7f1401e7;
  public static final int bx_virtual_visit_region_busy_message = 0x7f1401e8;
  public static final int bx_virtual_visit_service_key_applied_no_charge = 0x7f1401e9;
  public static final int bx_virtual_visit_service_key_applied_with_charge = 0x7f1401ea;
  public static final int bx_virtual_visit_service_key_apply = 0x7f1401eb;
  public static final int bx_virtual_visit_service_key_hint = 0x7f1401ec;
  public static final int bx_virtual_visit_service_key_invalid = 0x7f1401ed;
  public static final int bx_virtual_visit_service_key_required = 0x7f1401ee;
  public static final int bx_virtual_visit_service_key_title = 0x7f1401ef;
  public static final int bx_virtual_visit_service_key_your_cost = 0x7f1401f0;
  public static final int bx_virtual_visit_title = 0x7f1401f1;
  /**
   * The bx_vv entries follow every bx_virtual_visit entry because their second letter, v, is
   * greater than i, even though both prefixes begin with v.
   */
  public static final int bx_vv_back_button_icon_desc = 0x7f1401f2;
  public static final int bx_vv_tyto_care_image_desc = 0x7f1401f3;
  public static final int bx_wellness_blogs_loading_failed_message = 0x7f1401f4;
  public static final int bx_wrong_password_error_message = 0x7f1401f5;
  public static final int bx_zip_code_hint = 0x7f1401f6;
  public static final int bx_zip_code_invalid = 0x7f1401f7;
  /**
   * Last entry with the bx_ prefix. The next field, call, takes the very next id, 0x7f1401f9, so
   * prefixes get no reserved ranges and there is no spare room between groups.
   */
  public static final int bx_zip_code_required = 0x7f1401f8;
  /**
   * A name that is a prefix of another sorts first, so call precedes call_clinic and
   * call_notification_answer_action. The notification entries then order by the word after
   * call_notification_.
   */
  public static final int call = 0x7f1401f9;
  public static final int call_clinic = 0x7f1401fa;
  public static final int call_notification_answer_action = 0x7f1401fb;
  public static final int call_notification_answer_video_action = 0x7f1401fc;
  public static final int call_notification_decline_action = 0x7f1401fd;
  public static final int call_notification_hang_up_action = 0x7f1401fe;
  public static final int call_notification_incoming_text = 0x7f1401ff;
  public static final int call_notification_ongoing_text = 0x7f140200;
  public static final int call_notification_screening_text = 0x7f140201;
  public static final int call_to_schedule = 0x7f140202;
  public static final int camera_and_microphone_prominent_disclosure_text = 0x7f140203;
  /**
   * cancel and cancel_all_caps are separate resources with ids one apart. Choosing one or the
   * other picks a different string, and neither id is derived from the other.
   */
  public static final int cancel = 0x7f140204;
  public static final int cancel_all_caps = 0x7f140205;
  public static final int card_ending_in = 0x7f140206;
  public static final int card_number_hint = 0x7f140207;
  public static final int category_cancel = 0x7f140208;
  public static final int category_description = 0x7f140209;
  public static final int category_screen_title = 0x7f14020a;
  public static final int category_skip = 0x7f14020b;
  public static final int category_submit = 0x7f14020c;
  public static final int category_title = 0x7f14020d;
  public static final int category_update = 0x7f14020e;
  public static final int cedar_fdi_link_generation_failed_message = 0x7f14020f;
  public static final int cellular_data_detected_do_not_show_button = 0x7f140210;
  public static final int cellular_data_detected_message = 0x7f140211;
  public static final int cellular_data_detected_ok_button = 0x7f140212;
  public static final int change_your_password = 0x7f140213;
  public static final int character_counter_content_description = 0x7f140214;
  public static final int character_counter_overflowed_content_description = 0x7f140215;
  public static final int character_counter_pattern = 0x7f140216;
  /**
   * Uppercase letters have lower character codes than lowercase ones, so chatView (capital V, code
   * 86) sorts before chatbot (b, code 98). The three chatView entries therefore take 0x7f140217 to
   * 0x7f140219, ahead of the chatbot entries.
   */
  public static final int chatView_button_send = 0x7f140217;
  public static final int chatView_header_text = 0x7f140218;
  public static final int chatView_hint_emptyChat = 0x7f140219;
  public static final int chatbot_advisory_url = 0x7f14021a;
  public static final int chatbot_dashboard_card_title = 0x7f14021b;
  public static final int chatbot_virtual_landing_desc = 0x7f14021c;
  public static final int chatbot_virtual_landing_title = 0x7f14021d;
  public static final int check_internet_connection = 0x7f14021e;
  public static final int clear_text_end_icon_content_description = 0x7f14021f;
  public static final int clinic_closed_today = 0x7f140220;
  public static final int clinic_info = 0x7f140221;
  public static final int close = 0x7f140222;
  public static final int close_drawer = 0x7f140223;
  public static final int close_sheet = 0x7f140224;
  public static final int closed = 0x7f140225;
  public static final int collect_dispatcher_sending = 0x7f140226;
  /**
   * Entries named after the Firebase Crashlytics and Google Play services libraries sit in the
   * same sequence as the other strings. Nothing in the value marks where an entry comes from; only
   * the name does.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140227;
  public static final int com_google_firebase_crashlytics_version_control_info = 0x7f140228;
  public static final int common_google_play_services_enable_button = 0x7f140229;
  public static final int common_google_play_services_enable_text = 0x7f14022a;
  public static final int common_google_play_services_enable_title = 0x7f14022b;
  public static final int common_google_play_services_install_button = 0x7f14022c;
  public static final int common_google_play_services_install_text = 0x7f14022d;
  public static final int common_google_play_services_install_title = 0x7f14022e;
  public static final int common_google_play_services_notification_channel_name = 0x7f14022f;
  public static final int common_google_play_services_notification_ticker = 0x7f140230;
  public static final int common_google_play_services_unknown_issue = 0x7f140231;
  public static final int common_google_play_services_unsupported_text = 0x7f140232;
  public static final int common_google_play_services_update_button = 0x7f140233;
  public static final int common_google_play_services_update_text = 0x7f140234;
  public static final int common_google_play_services_update_title = 0x7f140235;
  public static final int common_google_play_services_updating_text = 0x7f140236;
  public static final int common_google_play_services_wear_update_text = 0x7f140237;
  public static final int common_open_on_phone = 0x7f140238;
  public static final int common_signin_button_text = 0x7f140239;
  public static final int common_signin_button_text_long = 0x7f14023a;
  /**
   * The config_ entries, such as config_https_enabled or config_override_debug_queue_max_limit,
   * are string ids, not settings. Every value in this table is nonzero, so a test like
   * config_https_enabled != 0 is always true. The actual setting exists only as the text of the
   * named resource.
   */
  public static final int config_account_name = 0x7f14023b;
  public static final int config_cookie_manager_enabled = 0x7f14023c;
  public static final int config_datasource_id = 0x7f14023d;
  public static final int config_deep_link_handling_enabled = 0x7f14023e;
  public static final int config_dispatch_validators = 0x7f14023f;
  public static final int config_environment_name = 0x7f140240;
  public static final int config_event_listeners = 0x7f140241;
  public static final int config_force_override_loglevel = 0x7f140242;
  public static final int config_https_enabled = 0x7f140243;
  public static final int config_override_collect_dispatch_profile = 0x7f140244;
  public static final int config_override_collect_dispatch_url = 0x7f140245;
  public static final int config_override_debug_queue_max_limit = 0x7f140246;
  public static final int config_override_publish_settings_url = 0x7f140247;
  public static final int config_override_publish_url = 0x7f140248;
  public static final int config_override_visitor_service_domain = 0x7f140249;
  public static final int config_override_visitor_service_profile = 0x7f14024a;
  public static final int config_profile_name = 0x7f14024b;
  public static final int config_publish_settings = 0x7f14024c;
  public static final int config_qr_trace_enabled = 0x7f14024d;
  public static final int config_query_param_providers = 0x7f14024e;
  public static final int config_remote_command_enabled = 0x7f14024f;
  public static final int config_remote_commands = 0x7f140250;
  public static final int confirm = 0x7f140251;
  public static final int confirm_device_credential_password = 0x7f140252;
  public static final int confirm_password = 0x7f140253;
  public static final int confirm_patient_information = 0x7f140254;
  public static final int confirmation_dialog_message = 0x7f140255;
  public static final int confirmation_dialog_title = 0x7f140256;
  public static final int consent_settings_retriever_disabled = 0x7f140257;
  public static final int consent_settings_retriever_fetching = 0x7f140258;
  public static final int consent_settings_retriever_malformed_json = 0x7f140259;
  public static final int consent_settings_retriever_no_settings = 0x7f14025a;
  public static final int content_description_button_close = 0x7f14025b;
  public static final int content_feed_url = 0x7f14025c;
  public static final int content_type_article = 0x7f14025d;
  public static final int content_type_other = 0x7f14025e;
  public static final int content_type_podcast = 0x7f14025f;
  public static final int content_type_video = 0x7f140260;
  /**
   * A field could not be named continue, since that is a reserved word in Java; this one is
   * continue_text. Its id, 0x7f140261, follows the content_ entries because content has e where
   * continue has i in the fifth letter.
   */
  public static final int continue_text = 0x7f140261;
  public static final int continue_vaccine_booking = 0x7f140262;
  public static final int copy = 0x7f140263;
  public static final int copy_toast_msg = 0x7f140264;
  public static final int country = 0x7f140265;
  public static final int covid_no = 0x7f140266;
  public static final int covid_vaccination_question = 0x7f140267;
  public static final int covid_yes = 0x7f140268;
  public static final int credentials_no_longer_valid = 0x7f140269;
  public static final int cta_estimate_details = 0x7f14026a;
  public static final int cta_pre_pay_now = 0x7f14026b;
  public static final int current_password = 0x7f14026c;
  public static final int cvc_amex_hint = 0x7f14026d;
  public static final int cvc_multiline_helper = 0x7f14026e;
  public static final int cvc_multiline_helper_amex = 0x7f14026f;
  public static final int cvc_number_hint = 0x7f140270;
  /**
   * Like the config_ entries, names ending in count or successfully hold no count or status; the
   * value is only the id of a message string.
   */
  public static final int dashboard_fragment_demographics_links_count = 0x7f140271;
  public static final int dashboard_fragment_demographics_retrieved_successfully = 0x7f140272;
  public static final int dashboard_fragment_elroro_patient_error_log = 0x7f140273;
  public static final int dashboard_fragment_elroro_patient_error_msg = 0x7f140274;
  public static final int dashboard_fragment_getting_user_demographics = 0x7f140275;
  public static final int dashboard_fragment_no_demographic_linked = 0x7f140276;
  public static final int dashboard_title = 0x7f140277;
  public static final int dashboard_vv_loading_title1 = 0x7f140278;
  public static final int dashboard_vv_loading_title2 = 0x7f140279;
  public static final int deep_link_chatbot_host = 0x7f14027a;
  public static final int deep_link_chatbot_path = 0x7f14027b;
  public static final int deep_link_deep_link_app_launch = 0x7f14027c;
  public static final int deep_link_deep_link_app_open = 0x7f14027d;
  public static final int deep_link_default_link_app_launch = 0x7f14027e;
  public static final int deep_link_default_link_app_open = 0x7f14027f;
  public static final int deep_link_email_address = 0x7f140280;
  public static final int deep_link_interstitial_screen = 0x7f140281;
  public static final int deep_link_sa_host = 0x7f140282;
  public static final int deep_link_scheme = 0x7f140283;
  public static final int deep_link_token = 0x7f140284;
  /**
   * Two near-identical names, default_error_message and default_error_msg, are distinct resources
   * with ids 0x7f140285 and 0x7f140286. Swapping one for the other in code still compiles but
   * looks up a different string.
   */
  public static final int default_error_message = 0x7f140285;
  public static final int default_error_msg = 0x7f140286;
  public static final int default_font = 0x7f140287;
  public static final int default_popup_window_title = 0x7f140288;
  public static final int default_web_client_id = 0x7f140289;
  /**
   * Parts of one alert are split into separate entries whose ids follow name order, not reading
   * order. _end sorts before _li1 to _li3, which sort before _start, so 0x7f14028a is the end part
   * and 0x7f14028f the start part. Code assembling the message must pick each part by name, not by
   * counting ids.
   */
  public static final int delete_account_alert1_message_end = 0x7f14028a;
  public static final int delete_account_alert1_message_li1 = 0x7f14028b;
  public static final int delete_account_alert1_message_li2 = 0x7f14028c;
  public static final int delete_account_alert1_message_li3 = 0x7f14028d;
  /**
   * The _link_text entry extends li3, so it sorts right after li3 and before _start, taking
   * 0x7f14028e.
   */
  public static final int delete_account_alert1_message_li3_link_text = 0x7f14028e;
  public static final int delete_account_alert1_message_start = 0x7f14028f;
  public static final int delete_account_alert1_title = 0x7f140290;
  public static final int delete_account_alert2_message = 0x7f140291;
  public static final int delete_account_alert_btn_cancel = 0x7f140292;
  public static final int delete_account_alert_btn_delete = 0x7f140293;
  public static final int delete_account_alert_btn_yes = 0x7f140294;
  public static final int delete_account_deleted = 0x7f140295;
  public static final int delete_account_deleting = 0x7f140296;
  public static final int delete_account_error_message = 0x7f140297;
  public static final int delete_account_error_title = 0x7f140298;
  public static final int delete_my_account = 0x7f140299;
  public static final int delete_payment_method = 0x7f14029a;
  public static final int delete_payment_method_prompt_title = 0x7f14029b;
  public static final int dest_title = 0x7f14029c;
  public static final int elroro_api_key = 0x7f14029d;
  public static final int elroro_brand = 0x7f14029e;
  public static final int elroro_domain = 0x7f14029f;
  public static final int elroro_feedback_url = 0x7f1402a0;
  public static final int elroro_fhirorch_url = 0x7f1402a1;
  public static final int elroro_network_reconnection_cancel_message = 0x7f1402a2;
  public static final int elroro_network_reconnection_keep_trying = 0x7f1402a3;
  public static final int elroro_pcp_url = 0x7f1402a4;
  public static final int elroro_remote_id = 0x7f1402a5;
  /**
   * Digits come before letters in character order, so the entries whose part after
   * elroro_tytocare_ starts with 5 lead the group, ahead of allow and authorize. Within them,
   * error_message and error_title come before not_supported because e < n.
   */
  public static final int elroro_tytocare_5ghz_error_message = 0x7f1402a6;
  public static final int elroro_tytocare_5ghz_error_title = 0x7f1402a7;
  public static final int elroro_tytocare_5ghz_not_supported = 0x7f1402a8;
  public static final int elroro_tytocare_allow_permission_to_find_wifi = 0x7f1402a9;
  public static final int elroro_tytocare_authorize_location_services = 0x7f1402aa;
  public static final int elroro_tytocare_back = 0x7f1402ab;
  public static final int elroro_tytocare_cancel = 0x7f1402ac;
  public static final int elroro_tytocare_close = 0x7f1402ad;
  public static final int elroro_tytocare_connect_to_the_network = 0x7f1402ae;
  public static final int elroro_tytocare_connect_to_your_network = 0x7f1402af;
  public static final int elroro_tytocare_device_pair_error_message = 0x7f1402b0;
  public static final int elroro_tytocare_device_pair_error_title = 0x7f1402b1;
  public static final int elroro_tytocare_device_pair_minimum_age_error_message = 0x7f1402b2;
  public static final int elroro_tytocare_device_pair_minimum_age_error_title = 0x7f1402b3;
  public static final int elroro_tytocare_empty = 0x7f1402b4;
  public static final int elroro_tytocare_enter_network_manually = 0x7f1402b5;
  public static final int elroro_tytocare_enter_network_name = 0x7f1402b6;
  /**
   * Numbered explanation entries run 1 to 3 at the consecutive ids 0x7f1402b7 to 0x7f1402b9,
   * between enter_network_name and generate_new_code.
   */
  public static final int elroro_tytocare_explanation1 = 0x7f1402b7;
  public static final int elroro_tytocare_explanation2 = 0x7f1402b8;
  public static final int elroro_tytocare_explanation3 = 0x7f1402b9;
  public static final int elroro_tytocare_generate_new_code = 0x7f1402ba;
  public static final int elroro_tytocare_go_to_settings = 0x7f1402bb;
  public static final int elroro_tytocare_if_failure_regenerate_code = 0x7f1402bc;
  public static final int elroro_tytocare_more_information = 0x7f1402bd;
  public static final int elroro_tytocare_network_name = 0x7f1402be;
  public static final int elroro_tytocare_network_name_case_sensitive = 0x7f1402bf;
  public static final int elroro_tytocare_next = 0x7f1402c0;
  public static final int elroro_tytocare_pair_device = 0x7f1402c1;
  public static final int elroro_tytocare_return_to_visit = 0x7f1402c2;
  public static final int elroro_tytocare_scan_qr_code = 0x7f1402c3;
  public static final int elroro_tytocare_setup_tytocare = 0x7f1402c4;
  public static final int elroro_tytocare_use_device_to_scan_the_qr_code = 0x7f1402c5;
  public static final int elroro_tytocare_what_is_tytocare = 0x7f1402c6;
  public static final int elroro_tytocare_wifi_password = 0x7f1402c7;
  public static final int elroro_virtualvisit_url = 0x7f1402c8;
  public static final int dialog_button_ok = 0x7f1402c9;
  public static final int dialog_cancelError_message = 0x7f1402ca;
  public static final int dialog_cancelError_title = 0x7f1402cb;
  public static final int dialog_lostConnection_message = 0x7f1402cc;
  public static final int dialog_lostConnection_title = 0x7f1402cd;
  public static final int dialog_permission_body_message = 0x7f1402ce;
  public static final int dialog_permission_button_appSettings = 0x7f1402cf;
  public static final int dialog_permission_button_confirm = 0x7f1402d0;
  public static final int dialog_permission_title = 0x7f1402d1;
  public static final int dialog_reconnectError_button_confirm = 0x7f1402d2;
  public static final int dialog_reconnectError_provider_message = 0x7f1402d3;
  public static final int dialog_reconnectError_title = 0x7f1402d4;
  /**
   * The underscore has a higher code (95) than capital M (77). dialog_visitDeclinedMessage_message
   * therefore sorts before dialog_visitDeclined_button_confirm, even though the shared text
   * visitDeclined is followed by more characters here.
   */
  public static final int dialog_visitDeclinedMessage_message = 0x7f1402d5;
  public static final int dialog_visitDeclined_button_confirm = 0x7f1402d6;
  public static final int dialog_visitDeclined_title = 0x7f1402d7;
  public static final int dialog_visitEndConfirm_button_cancel = 0x7f1402d8;
  public static final int dialog_visitEndConfirm_button_confirm = 0x7f1402d9;
  public static final int dialog_visitEndConfirm_message = 0x7f1402da;
  public static final int dialog_visitEndConfirm_title = 0x7f1402db;
  public static final int dialog_visitError_body_joinedElsewhereMessage = 0x7f1402dc;
  public static final int dialog_visitPermission_title_joinedElsewhere = 0x7f1402dd;
  /**
   * The waiting room group shows nested ordering. button_cancel precedes button_cancel_and_leave
   * (prefix first), then come button_confirm and button_leave, then the message_ and title_
   * entries, each pair ordered cancelCall before leaveCall.
   */
  public static final int dialog_waitingRoomCancelConfirm_button_cancel = 0x7f1402de;
  public static final int dialog_waitingRoomCancelConfirm_button_cancel_and_leave = 0x7f1402df;
  public static final int dialog_waitingRoomCancelConfirm_button_confirm = 0x7f1402e0;
  public static final int dialog_waitingRoomCancelConfirm_button_leave = 0x7f1402e1;
  public static final int dialog_waitingRoomCancelConfirm_message_cancelCallConfirmation = 0x7f1402e2;
  public static final int dialog_waitingRoomCancelConfirm_message_leaveCallConfirmation = 0x7f1402e3;
  public static final int dialog_waitingRoomCancelConfirm_title_cancelCall = 0x7f1402e4;
  public static final int dialog_waitingRoomCancelConfirm_title_leaveCall = 0x7f1402e5;
  public static final int digital_card_description = 0x7f1402e6;
  /**
   * disabled precedes the disclosure_ entries because, after dis, a sorts before c.
   */
  public static final int disabled = 0x7f1402e7;
  public static final int disclosure_dialog_button_title = 0x7f1402e8;
  /**
   * Each disclosure item has a _subtitle and a _title entry. Since s precedes t, the subtitle
   * always takes the lower id of the pair, for example 0x7f1402e9 and 0x7f1402ea for the first
   * item.
   */
  public static final int disclosure_dialog_item_bluetooth_subtitle = 0x7f1402e9;
  public static final int disclosure_dialog_item_bluetooth_title = 0x7f1402ea;
  public static final int disclosure_dialog_item_healthconnect_subtitle = 0x7f1402eb;
  public static final int disclosure_dialog_item_healthconnect_title = 0x7f1402ec;
  public static final int disclosure_dialog_item_internet_subtitle = 0x7f1402ed;
  public static final int disclosure_dialog_item_internet_title = 0x7f1402ee;
  public static final int disclosure_dialog_item_location_subtitle = 0x7f1402ef;
  /**
   * The last and highest id, 0x7f1402f0. It lies 366 fields after the first, and 0x7f1402f0 minus
   * 0x7f140182 is 0x16e, which is 366, so the table holds 367 ids with none skipped or repeated.
   */
  public static final int disclosure_dialog_item_location_title = 0x7f1402f0;
}
