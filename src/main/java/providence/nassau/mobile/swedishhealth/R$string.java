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


  /**
   * Lowest id in the class is 0x7f140466, and the last field ends at 0x7f1405e2. Since 0x5e2 −
   * 0x466 + 1 = 1506 − 1126 + 1 = 381, the span matches the 381 fields exactly, with no gaps and
   * no repeats.
   */
  public static final int mychart_deep_link_personalinformation_path = 0x7f140466;

  /**
   * This is one above the previous field (0x7f140466 + 1), and that step holds throughout. Putting
   * a new name between two others shifts every later id by one, and a class compiled against the
   * old numbers keeps the stale inlined values until it is recompiled.
   */
  public static final int mychart_deep_link_schedulingappointment_path = 0x7f140467;

  public static final int mychart_deep_link_testresults_path = 0x7f140468;

  public static final int mychart_outage_contact_phone_number = 0x7f140469;

  /**
   * Each prefix has three ids ending in _prod, _stage and _test. They appear in that order because
   * 'p' < 's' < 't', giving for example 0x7f14046a, 0x7f14046b and 0x7f14046c.
   */
  public static final int mychart_prov_ak_prod = 0x7f14046a;

  public static final int mychart_prov_ak_stage = 0x7f14046b;

  public static final int mychart_prov_ak_test = 0x7f14046c;

  public static final int mychart_prov_orca_prod = 0x7f14046d;

  public static final int mychart_prov_orca_stage = 0x7f14046e;

  public static final int mychart_prov_orca_test = 0x7f14046f;

  public static final int mychart_prov_wamt_prod = 0x7f140470;

  public static final int mychart_prov_wamt_stage = 0x7f140471;

  public static final int mychart_prov_wamt_test = 0x7f140472;

  /**
   * Follows every mychart_prov_ entry because "swed" sorts after "prov" ('s' > 'p'). The three
   * mychart_swed_ ids 0x7f140473..0x7f140475 keep the same prod, stage, test order.
   */
  public static final int mychart_swed_prod = 0x7f140473;

  public static final int mychart_swed_stage = 0x7f140474;

  public static final int mychart_swed_test = 0x7f140475;

  /**
   * The nav_ names start the run after the mychart_ block because 'n' (0x6e) comes right after 'm'
   * (0x6d).
   */
  public static final int nav_app_bar_navigate_up_description = 0x7f140476;

  public static final int nav_app_bar_open_drawer_description = 0x7f140477;

  public static final int navigation_menu = 0x7f140478;

  public static final int network_error_dialog_subtitle4_text = 0x7f140479;

  /**
   * Comes before next because the names first differ at the third character, where 'w' < 'x'.
   */
  public static final int new_password = 0x7f14047a;

  public static final int next = 0x7f14047b;

  public static final int no = 0x7f14047c;

  /**
   * no is a prefix of this name, so the shorter name takes the lower id: no = 0x7f14047c, and this
   * one is 0x7f14047d.
   */
  public static final int no_calendar_app_error_message = 0x7f14047d;

  public static final int no_covid_vaccines = 0x7f14047e;

  public static final int no_covid_vaccines_desc = 0x7f14047f;

  public static final int no_discounts_applied = 0x7f140480;

  public static final int no_insurance_coverage = 0x7f140481;

  public static final int no_maps_app_error_message = 0x7f140482;

  public static final int no_payment_methods = 0x7f140483;

  public static final int not_selected = 0x7f140484;

  public static final int not_set = 0x7f140485;

  public static final int ok = 0x7f140486;

  public static final int other_ways_to_pay = 0x7f140487;

  public static final int our_normal_hours_are = 0x7f140488;

  public static final int pacv_default_history_file_name = 0x7f140489;

  public static final int password_specs = 0x7f14048a;

  public static final int password_specs_with_validation = 0x7f14048b;

  public static final int password_toggle_content_description = 0x7f14048c;

  public static final int path_password_eye = 0x7f14048d;

  public static final int path_password_eye_mask_strike_through = 0x7f14048e;

  public static final int path_password_eye_mask_visible = 0x7f14048f;

  public static final int path_password_strike_through = 0x7f140490;

  /**
   * Follows the path_ entries because "path" and "pati" first differ at the fourth character,
   * where 'h' < 'i'.
   */
  public static final int patient_engagement_center_phone_number = 0x7f140491;

  public static final int patient_engagement_center_timings = 0x7f140492;

  public static final int pay_later_desc = 0x7f140493;

  public static final int pay_later_title = 0x7f140494;

  public static final int pay_now_and_save = 0x7f140495;

  /**
   * Every pay_ name comes before every payment name. In "pay_now" against "payment", '_' (0x5f)
   * sorts below 'm' (0x6d), so pay_now_and_save is 0x7f140495 and this is 0x7f140496.
   */
  public static final int payment_info_insurance_member_id = 0x7f140496;

  public static final int payment_info_insurance_title = 0x7f140497;

  public static final int payment_info_self_pay_card_title = 0x7f140498;

  public static final int payment_info_self_pay_cost_text1 = 0x7f140499;

  public static final int payment_info_self_pay_help_text1 = 0x7f14049a;

  public static final int payment_info_self_pay_help_text2 = 0x7f14049b;

  public static final int payment_info_self_pay_procedures = 0x7f14049c;

  public static final int payment_info_self_pay_procedures_cost = 0x7f14049d;

  public static final int payment_info_self_pay_screening_tests = 0x7f14049e;

  public static final int payment_info_self_pay_screening_tests_cost = 0x7f14049f;

  public static final int payment_info_self_pay_sports_visit = 0x7f1404a0;

  public static final int payment_info_self_pay_sports_visit_cost = 0x7f1404a1;

  public static final int payment_info_self_pay_standard_visit = 0x7f1404a2;

  public static final int payment_info_self_pay_standard_visit_cost = 0x7f1404a3;

  public static final int payment_info_self_pay_subtitle = 0x7f1404a4;

  public static final int payment_info_self_pay_title = 0x7f1404a5;

  public static final int payment_info_service_key_title = 0x7f1404a6;

  public static final int payment_method_add_new_card = 0x7f1404a7;

  public static final int payment_method_add_new_fpx = 0x7f1404a8;

  /**
   * Comes after all payment_ entries for the same reason: '_' (0x5f) < 's' (0x73), so "payment_"
   * sorts before "payments".
   */
  public static final int paymentsheet_payment_method_item_card_number = 0x7f1404a9;

  public static final int photos_and_media_prominent_disclosure_text = 0x7f1404aa;

  public static final int physical_visit_type_id = 0x7f1404ab;

  public static final int praia_api_key = 0x7f1404ac;

  public static final int praia_clean_verification = 0x7f1404ad;

  public static final int praia_mychar_activation = 0x7f1404ae;

  /**
   * Comes before preference_copied because at the fourth character '_' (0x5f) < 'f' (0x66).
   */
  public static final int pre_pay_actual_payment_date_label = 0x7f1404af;

  public static final int pre_pay_discount_label = 0x7f1404b0;

  public static final int preference_copied = 0x7f1404b1;

  public static final int prepay_detail_desc = 0x7f1404b2;

  public static final int prepay_detail_title = 0x7f1404b3;

  /**
   * The priceEstimate_ block follows prepay_ because "pre" and "pri" differ at 'e' < 'i'. It spans
   * 0x7f1404b4 to 0x7f1404cd.
   */
  public static final int priceEstimate_details_button_prepay = 0x7f1404b4;

  public static final int priceEstimate_details_item = 0x7f1404b5;

  public static final int priceEstimate_details_item_label_amount = 0x7f1404b6;

  public static final int priceEstimate_details_item_label_description = 0x7f1404b7;

  public static final int priceEstimate_details_item_label_title = 0x7f1404b8;

  public static final int priceEstimate_details_label_description = 0x7f1404b9;

  public static final int priceEstimate_details_label_disclaimer = 0x7f1404ba;

  public static final int priceEstimate_details_label_title = 0x7f1404bb;

  public static final int priceEstimate_details_label_totalAmount = 0x7f1404bc;

  public static final int priceEstimate_main_card_financialAssistance_label_description = 0x7f1404bd;

  public static final int priceEstimate_main_card_financialAssistance_label_title = 0x7f1404be;

  public static final int priceEstimate_main_card_payLater_label_description = 0x7f1404bf;

  public static final int priceEstimate_main_card_payLater_label_title = 0x7f1404c0;

  public static final int priceEstimate_main_card_payNow = 0x7f1404c1;

  public static final int priceEstimate_main_card_payNow_button_estimateDetails = 0x7f1404c2;

  public static final int priceEstimate_main_card_payNow_button_prepay = 0x7f1404c3;

  public static final int priceEstimate_main_card_payNow_image_icon = 0x7f1404c4;

  public static final int priceEstimate_main_card_payNow_label_description = 0x7f1404c5;

  public static final int priceEstimate_main_card_payNow_label_discountDate = 0x7f1404c6;

  public static final int priceEstimate_main_card_payNow_label_finalAmount = 0x7f1404c7;

  public static final int priceEstimate_main_card_payNow_label_originalAmount = 0x7f1404c8;

  public static final int priceEstimate_main_card_payNow_label_title = 0x7f1404c9;

  public static final int priceEstimate_main_label_description = 0x7f1404ca;

  public static final int priceEstimate_main_label_disclaimer = 0x7f1404cb;

  public static final int priceEstimate_main_label_otherWaysToPay = 0x7f1404cc;

  public static final int priceEstimate_main_label_title = 0x7f1404cd;

  /**
   * Comes straight after priceEstimate_main_label_title (0x7f1404cd). At the sixth character 'E'
   * (0x45) sorts below '_' (0x5f), so every camel-case priceEstimate name is placed before every
   * price_ name, not merged with them.
   */
  public static final int price_estimate_no_insurance = 0x7f1404ce;

  public static final int price_estimate_with_verified_date = 0x7f1404cf;

  public static final int price_estimate_without_verified_date = 0x7f1404d0;

  /**
   * Follows the price_estimate_ entries since 'f' > 'e'. That puts it at 0x7f1404d1, one past
   * price_estimate_without_verified_date.
   */
  public static final int price_free = 0x7f1404d1;

  public static final int privacy_practices = 0x7f1404d2;

  /**
   * A bare prefix sorts first, so this is 0x7f1404d3 and profile_fragment_email_mismatch is
   * 0x7f1404d4.
   */
  public static final int profile = 0x7f1404d3;

  public static final int profile_fragment_email_mismatch = 0x7f1404d4;

  public static final int profile_retriever_debug_profile_match = 0x7f1404d5;

  public static final int profile_retriever_error_bad_profile = 0x7f1404d6;

  public static final int profile_retriever_error_http = 0x7f1404d7;

  public static final int project_id = 0x7f1404d8;

  public static final int prominent_disclosure_allow = 0x7f1404d9;

  public static final int prominent_disclosure_deny = 0x7f1404da;

  public static final int publish_settings_retriever_disabled = 0x7f1404db;

  public static final int publish_settings_retriever_fetching = 0x7f1404dc;

  public static final int publish_settings_retriever_malformed_json = 0x7f1404dd;

  public static final int publish_settings_retriever_no_change = 0x7f1404de;

  public static final int publish_settings_retriever_no_mps = 0x7f1404df;

  /**
   * range_ follows publish_ because 'r' > 'p'. Within the four range_ names, "end" < "max" < "min"
   * < "start" fixes 0x7f1404e0..0x7f1404e3.
   */
  public static final int range_end = 0x7f1404e0;

  public static final int range_max_label = 0x7f1404e1;

  public static final int range_min_label = 0x7f1404e2;

  public static final int range_start = 0x7f1404e3;

  public static final int reason_for_visit_hint = 0x7f1404e4;

  public static final int reason_for_visit_max_count_text = 0x7f1404e5;

  public static final int reason_for_visit_toolbar_title = 0x7f1404e6;

  public static final int reason_for_visit_vaccine_side_effects_banner_text = 0x7f1404e7;

  public static final int rejoin_visit_message = 0x7f1404e8;

  /**
   * The relationship_ ids 0x7f1404e9..0x7f1404f2 do not form a clean list of choices.
   * relationship_required_error (0x7f1404f0) falls between relative and stepparent, since "rel" <
   * "req" and "required" < "stepparent", and the hint id closes the run.
   */
  public static final int relationship_father = 0x7f1404e9;

  public static final int relationship_fosterparent = 0x7f1404ea;

  public static final int relationship_grandparent = 0x7f1404eb;

  public static final int relationship_legalguardian = 0x7f1404ec;

  public static final int relationship_mother = 0x7f1404ed;

  public static final int relationship_nonrelative = 0x7f1404ee;

  public static final int relationship_relative = 0x7f1404ef;

  /**
   * Sorts between relationship_relative and relationship_stepparent: "rel" < "req" at the third
   * letter, and 'r' < 's' after the prefix.
   */
  public static final int relationship_required_error = 0x7f1404f0;

  public static final int relationship_stepparent = 0x7f1404f1;

  public static final int relationship_to_patient_hint = 0x7f1404f2;

  /**
   * Follows relationship_to_patient_hint because "rel" and "rem" differ at 'l' < 'm'.
   */
  public static final int removed = 0x7f1404f3;

  public static final int reset_password = 0x7f1404f4;

  public static final int reset_password_generic_error = 0x7f1404f5;

  public static final int reset_password_success = 0x7f1404f6;

  public static final int reset_your_password = 0x7f1404f7;

  public static final int retail = 0x7f1404f8;

  public static final int retail_landing_view_list = 0x7f1404f9;

  public static final int retail_outage_contact_phone_number = 0x7f1404fa;

  /**
   * Both retail_weekday_ ids differ from today (0x7f140567) and tomorrow (0x7f140568) further
   * down. Swapping one pair for the other changes which resource is read.
   */
  public static final int retail_weekday_today = 0x7f1404fb;

  public static final int retail_weekday_tomorrow = 0x7f1404fc;

  public static final int retry = 0x7f1404fd;

  public static final int review_estimate = 0x7f1404fe;

  /**
   * The weekday ids are not in calendar order: saturday 0x7f1404ff, sunday 0x7f140550, thursday
   * 0x7f14055e, tuesday 0x7f14056f. Going from a day number to one of these needs an explicit
   * table, not arithmetic on the ids.
   */
  public static final int saturday = 0x7f1404ff;

  public static final int scheme_custom_link = 0x7f140500;

  public static final int screen_lock_prompt_message = 0x7f140501;

  public static final int screening_clinics = 0x7f140502;

  public static final int sdk_not_initialized = 0x7f140503;

  public static final int search_menu_title = 0x7f140504;

  public static final int searchbar_scrolling_view_behavior = 0x7f140505;

  public static final int searchview_clear_text_content_description = 0x7f140506;

  public static final int searchview_navigation_content_description = 0x7f140507;

  public static final int secure_checkout = 0x7f140508;

  public static final int see_my_messages = 0x7f140509;

  public static final int selected = 0x7f14050a;

  public static final int self_pay_discount = 0x7f14050b;

  public static final int self_pay_discount_applied = 0x7f14050c;

  public static final int send_a_new_message = 0x7f14050d;

  /**
   * The three sex_selection_ ids are consecutive (0x7f14050e..0x7f140510) in the order female,
   * male, other, because 'f' < 'm' < 'o'.
   */
  public static final int sex_selection_female = 0x7f14050e;

  public static final int sex_selection_male = 0x7f14050f;

  public static final int sex_selection_other = 0x7f140510;

  public static final int side_sheet_accessibility_pane_title = 0x7f140511;

  public static final int side_sheet_behavior = 0x7f140512;

  public static final int sign_in = 0x7f140513;

  public static final int signin_with_mychart_care_location = 0x7f140514;

  public static final int signin_with_mychart_forgot = 0x7f140515;

  public static final int signin_with_mychart_forgot_password = 0x7f140516;

  public static final int signin_with_mychart_forgot_username = 0x7f140517;

  public static final int skip = 0x7f140518;

  public static final int skip_step = 0x7f140519;

  public static final int slider_description = 0x7f14051a;

  public static final int slider_description_short = 0x7f14051b;

  public static final int smart_assistant_ampsid = 0x7f14051c;

  public static final int smart_assistant_api_base_url = 0x7f14051d;

  public static final int smart_assistant_base_url = 0x7f14051e;

  public static final int smart_assistant_mobile = 0x7f14051f;

  public static final int smart_assistant_tenant = 0x7f140520;

  public static final int smart_assistant_unified = 0x7f140521;

  public static final int sofort_mandate_acceptance = 0x7f140522;

  public static final int sorry_we_are_closed_at_this_time = 0x7f140523;

  public static final int state_empty = 0x7f140524;

  public static final int state_off = 0x7f140525;

  public static final int state_on = 0x7f140526;

  /**
   * Sorts after state_on because "state" and "statu" differ at 'e' < 'u'.
   */
  public static final int status_bar_notification_info_overflow = 0x7f140527;

  /**
   * Digits sort below lowercase letters ('3' is 0x33). So all stripe_3ds2_ names come before
   * stripe_buy_…, here 0x7f140528 to 0x7f140532.
   */
  public static final int stripe_3ds2_brand_amex = 0x7f140528;

  public static final int stripe_3ds2_brand_discover = 0x7f140529;

  public static final int stripe_3ds2_brand_mastercard = 0x7f14052a;

  public static final int stripe_3ds2_brand_visa = 0x7f14052b;

  public static final int stripe_3ds2_bzv_issuer_image_description = 0x7f14052c;

  public static final int stripe_3ds2_bzv_payment_system_image_description = 0x7f14052d;

  /**
   * no_label comes before yes_label ('n' < 'y'), so the pair is 0x7f14052e and 0x7f14052f.
   */
  public static final int stripe_3ds2_czv_whitelist_no_label = 0x7f14052e;

  public static final int stripe_3ds2_czv_whitelist_yes_label = 0x7f14052f;

  public static final int stripe_3ds2_hzv_cancel_label = 0x7f140530;

  public static final int stripe_3ds2_hzv_header_label = 0x7f140531;

  public static final int stripe_3ds2_processing = 0x7f140532;

  public static final int stripe_buy_with_googlepay_button_content_description = 0x7f140533;

  public static final int stripe_expiration_date_allowlist = 0x7f140534;

  public static final int stripe_failure_connection_error = 0x7f140535;

  public static final int stripe_failure_reason_authentication = 0x7f140536;

  public static final int stripe_failure_reason_timed_out = 0x7f140537;

  public static final int stripe_google_pay_error_internal = 0x7f140538;

  public static final int stripe_google_pay_error_resolution_required = 0x7f140539;

  public static final int stripe_key = 0x7f14053a;

  public static final int stripe_paymentsheet_add_button_label = 0x7f14053b;

  public static final int stripe_paymentsheet_add_payment_method_card_information = 0x7f14053c;

  public static final int stripe_paymentsheet_add_payment_method_country_or_region = 0x7f14053d;

  public static final int stripe_paymentsheet_add_payment_method_title = 0x7f14053e;

  public static final int stripe_paymentsheet_back = 0x7f14053f;

  public static final int stripe_paymentsheet_close = 0x7f140540;

  public static final int stripe_paymentsheet_expiration_date_hint = 0x7f140541;

  public static final int stripe_paymentsheet_new_card_button_label = 0x7f140542;

  public static final int stripe_paymentsheet_or_pay_with = 0x7f140543;

  /**
   * Comes before stripe_paymentsheet_pay_button_label because 'a' < 'l', giving 0x7f140544 and
   * 0x7f140545.
   */
  public static final int stripe_paymentsheet_pay_button_amount = 0x7f140544;

  public static final int stripe_paymentsheet_pay_button_label = 0x7f140545;

  public static final int stripe_paymentsheet_primary_button_processing = 0x7f140546;

  public static final int stripe_paymentsheet_save_this_card = 0x7f140547;

  /**
   * Extends stripe_paymentsheet_save_this_card, so it follows that shorter name directly:
   * 0x7f140547 then 0x7f140548.
   */
  public static final int stripe_paymentsheet_save_this_card_with_merchant_name = 0x7f140548;

  public static final int stripe_paymentsheet_select_payment_method = 0x7f140549;

  public static final int stripe_paymentsheet_setup_button_label = 0x7f14054a;

  public static final int stripe_paymentsheet_total_amount = 0x7f14054b;

  public static final int stripe_postalcode_placeholder = 0x7f14054c;

  public static final int stripe_verify_your_payment = 0x7f14054d;

  public static final int submit = 0x7f14054e;

  public static final int summary_collapsed_preference_list = 0x7f14054f;

  /**
   * Comes after summary_collapsed_preference_list because "sum" and "sun" differ at 'm' < 'n'.
   */
  public static final int sunday = 0x7f140550;

  public static final int switch_account = 0x7f140551;

  public static final int switch_role = 0x7f140552;

  public static final int symptom_checker = 0x7f140553;

  public static final int tab = 0x7f140554;

  public static final int tagbridge_detected_command = 0x7f140555;

  public static final int tagbridge_no_command_found = 0x7f140556;

  public static final int tealium_data_source_id = 0x7f140557;

  public static final int tealium_error_init = 0x7f140558;

  public static final int tealium_init_with = 0x7f140559;

  public static final int tealium_profile_name = 0x7f14055a;

  public static final int template_percent = 0x7f14055b;

  public static final int tenant = 0x7f14055c;

  public static final int terms_of_use_title = 0x7f14055d;

  public static final int thursday = 0x7f14055e;

  public static final int timeslots_failed_to_load_message1 = 0x7f14055f;

  public static final int timeslots_failed_to_load_message2 = 0x7f140560;

  public static final int title_activity_main = 0x7f140561;

  public static final int title_add_a_card = 0x7f140562;

  public static final int title_add_an_address = 0x7f140563;

  public static final int title_bank_account = 0x7f140564;

  public static final int title_payment_method = 0x7f140565;

  public static final int title_select_shipping_method = 0x7f140566;

  /**
   * The jump from title_ to today comes from "ti" against "to", where 'i' < 'o'. tomorrow follows
   * because "tod" < "tom".
   */
  public static final int today = 0x7f140567;

  public static final int tomorrow = 0x7f140568;

  public static final int tooltip_description = 0x7f140569;

  public static final int tooltip_label = 0x7f14056a;

  public static final int touch_id_dialog_message = 0x7f14056b;

  public static final int touch_id_dialog_negative_button = 0x7f14056c;

  public static final int touch_id_dialog_title = 0x7f14056d;

  public static final int try_again = 0x7f14056e;

  public static final int tuesday = 0x7f14056f;

  /**
   * The three numbered entries come before the _proxy_ ones because digits sort below letters ('3'
   * < 'p'). That gives 0x7f140570..0x7f140572, then 0x7f140573 and 0x7f140574.
   */
  public static final int tutorial_proxy_access_overview_1 = 0x7f140570;

  public static final int tutorial_proxy_access_overview_2 = 0x7f140571;

  public static final int tutorial_proxy_access_overview_3 = 0x7f140572;

  public static final int tutorial_proxy_access_overview_proxy_1 = 0x7f140573;

  public static final int tutorial_proxy_access_overview_proxy_2 = 0x7f140574;

  public static final int tyto_explanation_info_icon_desc = 0x7f140575;

  public static final int tyto_qrcode_icon_desc = 0x7f140576;

  public static final int upload_your_insurance_card = 0x7f140577;

  /**
   * The use_biometric_, use_face_ and use_fingerprint_ label pairs each put the plain _label name
   * first, since 'l' < 'o' in "label" against "or_screen". use_screen_lock_label closes the run at
   * 0x7f14057e.
   */
  public static final int use_biometric_label = 0x7f140578;

  public static final int use_biometric_or_screen_lock_label = 0x7f140579;

  public static final int use_face_label = 0x7f14057a;

  public static final int use_face_or_screen_lock_label = 0x7f14057b;

  public static final int use_fingerprint_label = 0x7f14057c;

  public static final int use_fingerprint_or_screen_lock_label = 0x7f14057d;

  public static final int use_screen_lock_label = 0x7f14057e;

  /**
   * v7_ follows the use_ run because 'v' > 'u'. Its digit means it comes before vaccine_ ('7' <
   * 'a').
   */
  public static final int v7_preference_off = 0x7f14057f;

  public static final int v7_preference_on = 0x7f140580;

  public static final int vaccine_clinics = 0x7f140581;

  public static final int vaccine_gov = 0x7f140582;

  /**
   * vaccine_gov is a prefix of this name, so it sits one lower at 0x7f140582 and this is
   * 0x7f140583.
   */
  public static final int vaccine_gov_full_link = 0x7f140583;

  public static final int vaccine_neg_screening = 0x7f140584;

  public static final int vaccine_no_times_available = 0x7f140585;

  public static final int vaccine_pos_screening = 0x7f140586;

  public static final int vaccine_pos_screening_reason = 0x7f140587;

  public static final int vaccine_resources_bigly_tile = 0x7f140588;

  public static final int vaccine_resources_smol_tile = 0x7f140589;

  public static final int vaccine_resources_title = 0x7f14058a;

  public static final int vaccine_suggestion = 0x7f14058b;

  public static final int vertical_separator = 0x7f14058c;

  /**
   * Not next to physical_visit_type_id (0x7f1404ab), although the names share the same suffix. The
   * two are 0xe2 apart, so neither can be derived from the other.
   */
  public static final int video_visit_type_id = 0x7f14058d;

  public static final int virtual_modality_phone_conversion_message_1 = 0x7f14058e;

  public static final int virtual_modality_phone_conversion_message_2 = 0x7f14058f;

  public static final int virtual_modality_phone_conversion_title = 0x7f140590;

  public static final int virtual_outage_contact_phone_number = 0x7f140591;

  public static final int virtual_practice_id = 0x7f140592;

  public static final int virtual_visit = 0x7f140593;

  public static final int virtual_visit_creation_failed_cancel = 0x7f140594;

  public static final int virtual_visit_creation_failed_message = 0x7f140595;

  public static final int virtual_visit_creation_failed_retry = 0x7f140596;

  public static final int virtual_visit_server_error_go_to_clinics = 0x7f140597;

  public static final int virtual_visit_server_error_message = 0x7f140598;

  public static final int virtual_visit_server_error_no_thanks = 0x7f140599;

  public static final int virtual_visit_server_error_title = 0x7f14059a;

  public static final int visit_cancel_close = 0x7f14059b;

  public static final int visit_cancel_close_window = 0x7f14059c;

  public static final int visit_cancel_go_ahead = 0x7f14059d;

  public static final int visit_cancel_progress_message = 0x7f14059e;

  public static final int visit_cancel_reason_title = 0x7f14059f;

  public static final int visit_cancel_select_reason = 0x7f1405a0;

  public static final int visit_cancel_select_reason_from_list = 0x7f1405a1;

  public static final int visit_cancel_title_1 = 0x7f1405a2;

  public static final int visit_cancel_title_2 = 0x7f1405a3;

  public static final int visit_confirm = 0x7f1405a4;

  public static final int visit_confirm_title = 0x7f1405a5;

  public static final int visit_continue = 0x7f1405a6;

  /**
   * Single-digit suffixes happen to sort numerically here, so subtitleN = 0x7f1405a6 + N for N
   * from 1 to 6. For example, subtitle4 is 0x7f1405aa. A subtitle10 would sort between 1 and 2 and
   * break that formula.
   */
  public static final int visit_summary_additional_instructions_subtitle1 = 0x7f1405a7;

  public static final int visit_summary_additional_instructions_subtitle2 = 0x7f1405a8;

  public static final int visit_summary_additional_instructions_subtitle3 = 0x7f1405a9;

  public static final int visit_summary_additional_instructions_subtitle4 = 0x7f1405aa;

  public static final int visit_summary_additional_instructions_subtitle5 = 0x7f1405ab;

  public static final int visit_summary_additional_instructions_subtitle6 = 0x7f1405ac;

  public static final int visit_summary_consent = 0x7f1405ad;

  public static final int visit_summary_consent_read_more = 0x7f1405ae;

  public static final int visit_summary_consent_subtitle = 0x7f1405af;

  public static final int visit_summary_consent_text = 0x7f1405b0;

  public static final int visit_summary_patient_info_title = 0x7f1405b1;

  public static final int visit_summary_payment_info_self_pay_note = 0x7f1405b2;

  public static final int visit_summary_payment_info_self_pay_visit_cost = 0x7f1405b3;

  public static final int visit_summary_payment_info_service_key_your_cost = 0x7f1405b4;

  public static final int visit_summary_payment_info_title = 0x7f1405b5;

  public static final int visit_summary_privacy = 0x7f1405b6;

  public static final int visit_summary_reason_for_visit_title = 0x7f1405b7;

  public static final int visit_summary_title = 0x7f1405b8;

  /**
   * The camel-case providerVideoDisabled does not change the placement. "visit_t" sorts after
   * "visit_s", so the name follows visit_summary_title at 0x7f1405b9.
   */
  public static final int visit_toast_providerVideoDisabled = 0x7f1405b9;

  /**
   * Comes after every visit_ name because in "visit_" against "visito", '_' (0x5f) < 'o' (0x6f).
   */
  public static final int visitor_profile_retriever_fetching = 0x7f1405ba;

  public static final int vv_fail_to_join_desc = 0x7f1405bb;

  public static final int vv_fail_to_join_title = 0x7f1405bc;

  /**
   * The waitingRoom_ block follows vv_ because 'w' > 'v'. It runs from 0x7f1405bd to 0x7f1405dd.
   */
  public static final int waitingRoom_body_userTyping = 0x7f1405bd;

  public static final int waitingRoom_button_close_message = 0x7f1405be;

  public static final int waitingRoom_caption_estimatedTime = 0x7f1405bf;

  public static final int waitingRoom_chatView_title_navigation = 0x7f1405c0;

  public static final int waitingRoom_link_cancelVisit = 0x7f1405c1;

  public static final int waitingRoom_message_patient_transfer = 0x7f1405c2;

  public static final int waitingRoom_message_readyPhotoId = 0x7f1405c3;

  public static final int waitingRoom_not_interested = 0x7f1405c4;

  public static final int waitingRoom_offline_confirm_message = 0x7f1405c5;

  public static final int waitingRoom_offline_confirm_negative_button = 0x7f1405c6;

  public static final int waitingRoom_offline_confirm_positive_button = 0x7f1405c7;

  public static final int waitingRoom_offline_confirm_title = 0x7f1405c8;

  public static final int waitingRoom_offline_cta_message = 0x7f1405c9;

  public static final int waitingRoom_offline_cta_start = 0x7f1405ca;

  public static final int waitingRoom_offline_enter_alert_button = 0x7f1405cb;

  public static final int waitingRoom_offline_enter_error_message = 0x7f1405cc;

  public static final int waitingRoom_offline_enter_error_title = 0x7f1405cd;

  public static final int waitingRoom_offline_screen_message = 0x7f1405ce;

  public static final int waitingRoom_offline_screen_title = 0x7f1405cf;

  public static final int waitingRoom_start_chat_desc = 0x7f1405d0;

  public static final int waitingRoom_subtitle_providerWaitTime = 0x7f1405d1;

  /**
   * Wait-time suffixes sort as text, not as numbers. The order 10, 15, 20, 25, 30 holds only
   * because each has two digits, and 0x7f1405d2..0x7f1405d6 follow one another.
   */
  public static final int waitingRoom_waittime_virtual_10 = 0x7f1405d2;

  public static final int waitingRoom_waittime_virtual_15 = 0x7f1405d3;

  public static final int waitingRoom_waittime_virtual_20 = 0x7f1405d4;

  public static final int waitingRoom_waittime_virtual_25 = 0x7f1405d5;

  public static final int waitingRoom_waittime_virtual_30 = 0x7f1405d6;

  /**
   * Lands after _30 because '5' > '3' at the first differing character. So _5 is 0x7f1405d7, one
   * above _30 at 0x7f1405d6, not below _10.
   */
  public static final int waitingRoom_waittime_virtual_5 = 0x7f1405d7;

  /**
   * Comes after _5 because '9' > '5'. NAP follows because 'N' (0x4e) sorts above '9' (0x39).
   */
  public static final int waitingRoom_waittime_virtual_9999 = 0x7f1405d8;

  public static final int waitingRoom_waittime_virtual_NAP = 0x7f1405d9;

  /**
   * Follows NAP because uppercase letters sort below lowercase: 'N' (0x4e) < 'd' (0x64). That
   * gives NAP 0x7f1405d9 and declined 0x7f1405da.
   */
  public static final int waitingRoom_waittime_virtual_declined = 0x7f1405da;

  public static final int waitingRoom_waittime_virtual_template = 0x7f1405db;

  public static final int waitingRoom_waittime_virtual_unknown = 0x7f1405dc;

  /**
   * Last of the waitingRoom_ block at 0x7f1405dd, since 'y' sorts above template and unknown.
   */
  public static final int waitingRoom_waittime_virtual_youre_next = 0x7f1405dd;

  /**
   * Follows all waitingRoom_ names because "wai" and "wal" differ at 'i' < 'l'.
   */
  public static final int walk_in_only_clinic = 0x7f1405de;

  /**
   * Comes after walk_in_only_clinic because "walk" and "wall" differ at 'k' < 'l'.
   */
  public static final int wallet_buy_button_place_holder = 0x7f1405df;

  /**
   * The name stands as written. It sorts after wallet_ because 'a' < 'e' at the second character.
   */
  public static final int we_could_no = 0x7f1405e0;

  /**
   * Follows we_could_no because '_' (0x5f) < 'b' (0x62) at the third character.
   */
  public static final int webview_dispatcher_debug_mps_update = 0x7f1405e1;

  /**
   * Highest id in the class, 0x7f1405e2, which is 380 steps above the first field at 0x7f140466.
   */
  public static final int webview_dispatcher_error_creating_webview = 0x7f1405e2;

    /**
     * First and lowest id in the table, 0x7f1405e3. Every field below shares the high half 0x7f14,
     * so only the low 16 bits tell two of them apart. Because these are plain ints, callers
     * compare them with == and can use them as switch case labels, which Java allows only for
     * constant expressions like these.
     */
    public static final int webview_dispatcher_error_loading_url = 0x7f1405e3;
    public static final int webview_dispatcher_error_remote_command_not_allowed = 0x7f1405e4;
    /**
     * Holds the resource id, not any text. The constant is 0x7f1405e5 whatever the words it refers
     * to say, so code that needs the message must resolve this number; printing the field gives
     * only the integer.
     */
    public static final int webview_dispatcher_error_render_process_gone = 0x7f1405e5;
    public static final int webview_dispatcher_rcvd_error = 0x7f1405e6;
    public static final int webview_dispatcher_rcvd_favicon_error = 0x7f1405e7;
    public static final int webview_dispatcher_rcvd_http_error = 0x7f1405e8;
    public static final int webview_dispatcher_rcvd_ssl_error = 0x7f1405e9;
    public static final int webview_dispatcher_rcvd_tag_error = 0x7f1405ea;
    public static final int webview_dispatcher_warn_override_url_loading = 0x7f1405eb;
    /**
     * Shows the ordering rule at work: webview_dispatcher_warn_override_url_loading (0x7f1405eb)
     * comes just before wednesday (0x7f1405ec) because, after the shared "we", 'b' sorts below
     * 'd'. Names are compared character by character, not grouped by meaning.
     */
    public static final int wednesday = 0x7f1405ec;
    public static final int welcome = 0x7f1405ed;
    /**
     * A name that is a prefix of another sorts first, so welcome gets 0x7f1405ed and welcome_back
     * the next value, 0x7f1405ee.
     */
    public static final int welcome_back = 0x7f1405ee;
    /**
     * Despite ending in _id, this field's value is the resource id 0x7f1405ef, not a visit type
     * value. Whatever id the referenced text holds has to be read from that text; using this
     * constant directly as a visit type would pass the resource number instead.
     */
    public static final int wellness_physical_visit_type_id = 0x7f1405ef;
    /**
     * Sits one above its physical counterpart (0x7f1405f0 against 0x7f1405ef) only because no
     * other name sorts between "wellness_physical" and "wellness_video". Neither value can be
     * computed from the other reliably.
     */
    public static final int wellness_video_visit_type_id = 0x7f1405f0;
    public static final int who_is_this_visit_for = 0x7f1405f1;
    public static final int wifi_and_cellular_prominent_disclosure_text = 0x7f1405f2;
    /**
     * Start of the wp_ run. It follows wifi_and_cellular_prominent_disclosure_text (0x7f1405f2)
     * with 0x7f1405f3, since "wi" sorts below "wp". Every later field in this class also starts
     * with wp_, so the whole remainder keeps this prefix.
     */
    public static final int wp_account_settings_account_management_section = 0x7f1405f3;
    public static final int wp_account_settings_apple_watch_footer_text_default = 0x7f1405f4;
    public static final int wp_account_settings_apple_watch_footer_text_org_lacks_feature = 0x7f1405f5;
    public static final int wp_account_settings_apple_watch_overwrite_linked_org_alert_button = 0x7f1405f6;
    public static final int wp_account_settings_apple_watch_overwrite_linked_org_alert_message = 0x7f1405f7;
    public static final int wp_account_settings_apple_watch_overwrite_linked_org_alert_title = 0x7f1405f8;
    public static final int wp_account_settings_apple_watch_overwrite_linked_user_alert_message = 0x7f1405f9;
    public static final int wp_account_settings_apple_watch_overwrite_linked_user_alert_title = 0x7f1405fa;
    public static final int wp_account_settings_apple_watch_row_text = 0x7f1405fb;
    public static final int wp_account_settings_appointment_arrival_description = 0x7f1405fc;
    public static final int wp_account_settings_appointment_arrival_description_with_bluetooth = 0x7f1405fd;
    public static final int wp_account_settings_appointment_arrival_title = 0x7f1405fe;
    /**
     * The step from this field (0x7f1405ff) to the next (0x7f140600) is ordinary +1 with a carry
     * into the third hex digit; nothing about the id layout resets at that boundary.
     */
    public static final int wp_account_settings_biometric_new_title = 0x7f1405ff;
    /**
     * Sorts after the singular biometric_new_title because, at the first difference, '_' (0x5F) is
     * below 's' (0x73). An underscore therefore places a shorter word ahead of its longer forms
     * throughout this table.
     */
    public static final int wp_account_settings_biometrics_failed_enabled = 0x7f140600;
    public static final int wp_account_settings_biometrics_remove_message = 0x7f140601;
    public static final int wp_account_settings_biometrics_remove_message_neg_button = 0x7f140602;
    public static final int wp_account_settings_biometrics_remove_message_pos_button = 0x7f140603;
    public static final int wp_account_settings_biometrics_remove_title = 0x7f140604;
    public static final int wp_account_settings_change_default_person_setting_title_patient = 0x7f140605;
    public static final int wp_account_settings_change_passcode = 0x7f140606;
    public static final int wp_account_settings_change_passcode_button = 0x7f140607;
    public static final int wp_account_settings_choose_default_patient_dialog_back_to_default = 0x7f140608;
    public static final int wp_account_settings_choose_default_patient_dialog_negative_button = 0x7f140609;
    public static final int wp_account_settings_choose_default_patient_dialog_title = 0x7f14060a;
    public static final int wp_account_settings_choose_default_patient_dialog_to_person = 0x7f14060b;
    public static final int wp_account_settings_choose_default_person_description = 0x7f14060c;
    public static final int wp_account_settings_choose_default_person_setting_title_patient = 0x7f14060d;
    public static final int wp_account_settings_communication_language_picker_title = 0x7f14060e;
    public static final int wp_account_settings_communication_preferences_description = 0x7f14060f;
    public static final int wp_account_settings_communication_preferences_title = 0x7f140610;
    public static final int wp_account_settings_confirm_new_password = 0x7f140611;
    public static final int wp_account_settings_contact_information_description = 0x7f140612;
    public static final int wp_account_settings_contact_information_title = 0x7f140613;
    public static final int wp_account_settings_current_default_person_setting_text = 0x7f140614;
    public static final int wp_account_settings_current_password = 0x7f140615;
    public static final int wp_account_settings_deactivate_account_description = 0x7f140616;
    public static final int wp_account_settings_deactivate_account_title = 0x7f140617;
    /**
     * default_patient (0x7f140618) precedes default_person (0x7f140619) because 'a' sorts below
     * 'e' at their first differing letter. The two are separate resources, and choosing between
     * them is up to the caller.
     */
    public static final int wp_account_settings_default_patient = 0x7f140618;
    public static final int wp_account_settings_default_person = 0x7f140619;
    public static final int wp_account_settings_default_person_description = 0x7f14061a;
    public static final int wp_account_settings_default_person_remove_button = 0x7f14061b;
    public static final int wp_account_settings_default_person_title = 0x7f14061c;
    public static final int wp_account_settings_default_title = 0x7f14061d;
    /**
     * Start of a run of thirteen consecutive detailed_push_notifications ids, 0x7f14061e through
     * 0x7f14062a (0x62a − 0x61e = 12, plus one). The run is unbroken only because nothing else in
     * the table sorts inside that prefix.
     */
    public static final int wp_account_settings_detailed_push_notifications_disable_body = 0x7f14061e;
    public static final int wp_account_settings_detailed_push_notifications_disable_button = 0x7f14061f;
    public static final int wp_account_settings_detailed_push_notifications_disable_header = 0x7f140620;
    public static final int wp_account_settings_detailed_push_notifications_disable_title = 0x7f140621;
    public static final int wp_account_settings_detailed_push_notifications_enabled = 0x7f140622;
    public static final int wp_account_settings_detailed_push_notifications_failed_to_enable = 0x7f140623;
    public static final int wp_account_settings_detailed_push_notifications_footer_text = 0x7f140624;
    public static final int wp_account_settings_detailed_push_notifications_need_enable_notifications_first = 0x7f140625;
    public static final int wp_account_settings_detailed_push_notifications_prompt_decline_action = 0x7f140626;
    public static final int wp_account_settings_detailed_push_notifications_prompt_message = 0x7f140627;
    public static final int wp_account_settings_detailed_push_notifications_prompt_positive_action = 0x7f140628;
    public static final int wp_account_settings_detailed_push_notifications_prompt_title = 0x7f140629;
    public static final int wp_account_settings_detailed_push_notifications_row_text = 0x7f14062a;
    /**
     * device_forget, device_list, device_removed and device_this_device take 0x7f14062b to
     * 0x7f14062e in the order of their suffixes: f, l, r, t.
     */
    public static final int wp_account_settings_device_forget = 0x7f14062b;
    public static final int wp_account_settings_device_list = 0x7f14062c;
    public static final int wp_account_settings_device_removed = 0x7f14062d;
    public static final int wp_account_settings_device_this_device = 0x7f14062e;
    public static final int wp_account_settings_disable_appointment_arrival_action = 0x7f14062f;
    public static final int wp_account_settings_disable_appointment_arrival_description = 0x7f140630;
    public static final int wp_account_settings_disable_appointment_arrival_header = 0x7f140631;
    public static final int wp_account_settings_disable_appointment_arrival_title = 0x7f140632;
    /**
     * The accessibility text for an empty field is its own resource with its own id, 0x7f140633.
     * It is not a variant of any other constant, and callers select it by name.
     */
    public static final int wp_account_settings_empty_field_accessibility_text = 0x7f140633;
    public static final int wp_account_settings_face_id_failed_enabled = 0x7f140634;
    public static final int wp_account_settings_face_id_remove_message = 0x7f140635;
    public static final int wp_account_settings_face_id_remove_title = 0x7f140636;
    public static final int wp_account_settings_faceid_label = 0x7f140637;
    public static final int wp_account_settings_group_device_management = 0x7f140638;
    public static final int wp_account_settings_group_notifications = 0x7f140639;
    public static final int wp_account_settings_group_preferences = 0x7f14063a;
    public static final int wp_account_settings_group_sign_in = 0x7f14063b;
    public static final int wp_account_settings_group_two_factor = 0x7f14063c;
    public static final int wp_account_settings_group_two_factor_description = 0x7f14063d;
    public static final int wp_account_settings_group_two_factor_description_learn_more = 0x7f14063e;
    public static final int wp_account_settings_group_two_factor_description_required = 0x7f14063f;
    /**
     * last_change_password (0x7f140640) and locked (0x7f140641) are adjacent only by the sort:
     * "la" and "lo" share no longer prefix, and no other name falls between them.
     */
    public static final int wp_account_settings_last_change_password = 0x7f140640;
    public static final int wp_account_settings_locked = 0x7f140641;
    public static final int wp_account_settings_manage_passcode = 0x7f140642;
    public static final int wp_account_settings_manage_passcode_description = 0x7f140643;
    public static final int wp_account_settings_mcc_delete_account_description = 0x7f140644;
    public static final int wp_account_settings_mcc_delete_account_title = 0x7f140645;
    public static final int wp_account_settings_my_devices_description = 0x7f140646;
    public static final int wp_account_settings_my_devices_title = 0x7f140647;
    public static final int wp_account_settings_mychart_central_jump_button_ax_description = 0x7f140648;
    public static final int wp_account_settings_mychart_central_jump_button_description = 0x7f140649;
    public static final int wp_account_settings_mychart_central_jump_button_title = 0x7f14064a;
    public static final int wp_account_settings_new_passcode_title = 0x7f14064b;
    public static final int wp_account_settings_new_password = 0x7f14064c;
    public static final int wp_account_settings_no_devices = 0x7f14064d;
    public static final int wp_account_settings_optic_id_failed_enabled = 0x7f14064e;
    public static final int wp_account_settings_optic_id_remove_message = 0x7f14064f;
    public static final int wp_account_settings_optic_id_remove_title = 0x7f140650;
    public static final int wp_account_settings_opticid_label = 0x7f140651;
    public static final int wp_account_settings_passcode_failed_message = 0x7f140652;
    public static final int wp_account_settings_passcode_new_title = 0x7f140653;
    public static final int wp_account_settings_passkey_management_description = 0x7f140654;
    public static final int wp_account_settings_passkey_management_heading = 0x7f140655;
    public static final int wp_account_settings_password_change_title = 0x7f140656;
    /**
     * The error text and its title are separate ids one apart (0x7f140657 and 0x7f140658). The
     * _title suffix sorts after the shorter name, so any dialog that shows both has to fetch each
     * one separately.
     */
    public static final int wp_account_settings_password_error_too_many_attempts = 0x7f140657;
    public static final int wp_account_settings_password_error_too_many_attempts_title = 0x7f140658;
    public static final int wp_account_settings_preferences_vc_title = 0x7f140659;
    public static final int wp_account_settings_preview_features = 0x7f14065a;
    public static final int wp_account_settings_preview_features_description = 0x7f14065b;
    public static final int wp_account_settings_preview_features_failed_message = 0x7f14065c;
    public static final int wp_account_settings_preview_features_title = 0x7f14065d;
    public static final int wp_account_settings_push_not_allowed = 0x7f14065e;
    public static final int wp_account_settings_push_notification_description = 0x7f14065f;
    public static final int wp_account_settings_push_notification_title = 0x7f140660;
    public static final int wp_account_settings_push_registration_failed_message = 0x7f140661;
    public static final int wp_account_settings_remove_current_device_button = 0x7f140662;
    public static final int wp_account_settings_remove_current_device_description = 0x7f140663;
    public static final int wp_account_settings_remove_current_device_title = 0x7f140664;
    public static final int wp_account_settings_remove_device_failed = 0x7f140665;
    public static final int wp_account_settings_removed_passcode_failure = 0x7f140666;
    /**
     * The four secondarylogin_inuse ids run 0x7f140667 to 0x7f14066a in suffix order: cancel,
     * message, setnew_biometric, setnew_passcode.
     */
    public static final int wp_account_settings_secondarylogin_inuse_cancel = 0x7f140667;
    public static final int wp_account_settings_secondarylogin_inuse_message = 0x7f140668;
    public static final int wp_account_settings_secondarylogin_inuse_setnew_biometric = 0x7f140669;
    public static final int wp_account_settings_secondarylogin_inuse_setnew_passcode = 0x7f14066a;
    public static final int wp_account_settings_setup_passcode = 0x7f14066b;
    public static final int wp_account_settings_setup_passcode_description = 0x7f14066c;
    public static final int wp_account_settings_setup_passcode_hint = 0x7f14066d;
    /**
     * toggle_external_jump_ax, the two toggle_new_page_ax platform variants and the on/off texts
     * occupy 0x7f14066e to 0x7f140674. Each _ax form sits exactly one above its plain form (off
     * 0x7f140671 and off_ax 0x7f140672; on 0x7f140673 and on_ax 0x7f140674) only because nothing
     * sorts between them. Code that found one by adding 1 to the other would depend on that
     * accident.
     */
    public static final int wp_account_settings_toggle_external_jump_ax = 0x7f14066e;
    public static final int wp_account_settings_toggle_new_page_ax_android = 0x7f14066f;
    public static final int wp_account_settings_toggle_new_page_ax_ios = 0x7f140670;
    /**
     * "off" sorts before "on" because 'f' is below 'n', so toggle_off and its _ax variant take the
     * two ids just below toggle_on.
     */
    public static final int wp_account_settings_toggle_off = 0x7f140671;
    public static final int wp_account_settings_toggle_off_ax = 0x7f140672;
    public static final int wp_account_settings_toggle_on = 0x7f140673;
    public static final int wp_account_settings_toggle_on_ax = 0x7f140674;
    public static final int wp_account_settings_touch_id_failed_enabled = 0x7f140675;
    public static final int wp_account_settings_touch_id_remove_message = 0x7f140676;
    public static final int wp_account_settings_touch_id_remove_title = 0x7f140677;
    public static final int wp_account_settings_touchid_label = 0x7f140678;
    public static final int wp_account_settings_turn_off_passcode_button = 0x7f140679;
    /**
     * The two_factor ids come in description/title pairs, and each description sorts one below its
     * title: authenticator 0x7f14067a/0x7f14067b, email_only 0x7f14067c/0x7f14067d, email_text
     * 0x7f14067e/0x7f14067f.
     */
    public static final int wp_account_settings_two_factor_authenticator_description = 0x7f14067a;
    public static final int wp_account_settings_two_factor_authenticator_title = 0x7f14067b;
    public static final int wp_account_settings_two_factor_email_only_description = 0x7f14067c;
    public static final int wp_account_settings_two_factor_email_only_title = 0x7f14067d;
    public static final int wp_account_settings_two_factor_email_text_description = 0x7f14067e;
    public static final int wp_account_settings_two_factor_email_text_title = 0x7f14067f;
    /**
     * The required group breaks the description/title pairing: go_back sorts between description
     * (0x7f140680) and title (0x7f140682) at 0x7f140681. A fixed offset from a description to its
     * title therefore fails here.
     */
    public static final int wp_account_settings_two_factor_required_description = 0x7f140680;
    public static final int wp_account_settings_two_factor_required_go_back = 0x7f140681;
    public static final int wp_account_settings_two_factor_required_title = 0x7f140682;
    public static final int wp_account_settings_two_factor_text_only_description = 0x7f140683;
    public static final int wp_account_settings_two_factor_text_only_title = 0x7f140684;
    public static final int wp_account_settings_unlink_watch_action = 0x7f140685;
    public static final int wp_account_settings_unlink_watch_description = 0x7f140686;
    public static final int wp_account_settings_unlink_watch_header = 0x7f140687;
    public static final int wp_account_settings_unlink_watch_title = 0x7f140688;
    public static final int wp_account_settings_updated_passcode_success = 0x7f140689;
    /**
     * The use_*_title ids run from 0x7f14068a to 0x7f14068f in the order biometrics, face, optic,
     * passcode, touch. use_passcode_description lands inside that run at 0x7f14068d because
     * "passcode_d" sorts below "passcode_t".
     */
    public static final int wp_account_settings_use_biometrics_title = 0x7f14068a;
    public static final int wp_account_settings_use_face_id_title = 0x7f14068b;
    public static final int wp_account_settings_use_optic_id_title = 0x7f14068c;
    public static final int wp_account_settings_use_passcode_description = 0x7f14068d;
    public static final int wp_account_settings_use_passcode_title = 0x7f14068e;
    public static final int wp_account_settings_use_touch_id_title = 0x7f14068f;
    /**
     * First field after the account settings run. "wp_acco" sorts below "wp_acti" ('c' below 't'),
     * so the whole account settings group comes first and this field takes 0x7f140690.
     */
    public static final int wp_activity_preferences_alert_title_unsaved_changes = 0x7f140690;
    public static final int wp_activity_title_for_refusal_patient = 0x7f140691;
    public static final int wp_add_biometric_failed = 0x7f140692;
    public static final int wp_add_patient_goal = 0x7f140693;
    /**
     * wp_add_biometric_failed and wp_add_patient_goal both sort ahead of wp_addpasscode_failed
     * because '_' (0x5F) is below 'p' after the shared "wp_add".
     */
    public static final int wp_addpasscode_failed = 0x7f140694;
    /**
     * wp_advisories_* sorts before wp_advisory_* because 'i' is below 'y'. The plural-named empty
     * and lastdone texts therefore take 0x7f140695 and 0x7f140696, ahead of every advisory id.
     */
    public static final int wp_advisories_empty = 0x7f140695;
    public static final int wp_advisories_lastdone = 0x7f140696;
    public static final int wp_advisory_accept = 0x7f140697;
    public static final int wp_advisory_date_completed = 0x7f140698;
    public static final int wp_advisory_due = 0x7f140699;
    public static final int wp_advisory_invalid_date_duplicate_message = 0x7f14069a;
    public static final int wp_advisory_invalid_date_message = 0x7f14069b;
    public static final int wp_advisory_invalid_date_title = 0x7f14069c;
    public static final int wp_advisory_mark_complete = 0x7f14069d;
    public static final int wp_advisory_not_due = 0x7f14069e;
    public static final int wp_advisory_over_due = 0x7f14069f;
    public static final int wp_advisory_pending = 0x7f1406a0;
    /**
     * Most status texts come as a plain form and a withdate form, adjacent because the plain name
     * is a prefix of the other: addressed 0x7f1406a1 and addressedwithdate 0x7f1406a2. Some break
     * the pattern. due is 0x7f1406a5, but duewithdate is 0x7f1406a8, because duesoon and
     * duesoonwithdate sort between them. pendingwithdate (0x7f1406ad) has no status_pending
     * partner, and unknown has no withdate form, so the pairs must be chosen by name.
     */
    public static final int wp_advisory_status_addressed = 0x7f1406a1;
    public static final int wp_advisory_status_addressedwithdate = 0x7f1406a2;
    public static final int wp_advisory_status_completed = 0x7f1406a3;
    public static final int wp_advisory_status_completedwithdate = 0x7f1406a4;
    public static final int wp_advisory_status_due = 0x7f1406a5;
    public static final int wp_advisory_status_duesoon = 0x7f1406a6;
    public static final int wp_advisory_status_duesoonwithdate = 0x7f1406a7;
    public static final int wp_advisory_status_duewithdate = 0x7f1406a8;
    public static final int wp_advisory_status_notdue = 0x7f1406a9;
    public static final int wp_advisory_status_notduewithdate = 0x7f1406aa;
    public static final int wp_advisory_status_overdue = 0x7f1406ab;
    public static final int wp_advisory_status_overduewithdate = 0x7f1406ac;
    public static final int wp_advisory_status_pendingwithdate = 0x7f1406ad;
    public static final int wp_advisory_status_postponed = 0x7f1406ae;
    public static final int wp_advisory_status_postponedwithdate = 0x7f1406af;
    /**
     * Highest advisory status id, 0x7f1406b0. It is the only status here with no withdate
     * counterpart besides pendingwithdate's missing plain form.
     */
    public static final int wp_advisory_status_unknown = 0x7f1406b0;
    public static final int wp_advisory_toast_marked_complete = 0x7f1406b1;
    public static final int wp_after_visit_summary = 0x7f1406b2;
    /**
     * The four autowaitlist ids run in character order of their suffixes: none, _pt,
     * _pt_visittype, _visittype (0x7f1406b3 to 0x7f1406b6). _visittype lands last because 'p'
     * sorts below 'v'.
     */
    public static final int wp_alert_autowaitlist = 0x7f1406b3;
    public static final int wp_alert_autowaitlist_pt = 0x7f1406b4;
    public static final int wp_alert_autowaitlist_pt_visittype = 0x7f1406b5;
    public static final int wp_alert_autowaitlist_visittype = 0x7f1406b6;
    public static final int wp_alert_cross_org_disabled_telemedicine = 0x7f1406b7;
    public static final int wp_alert_cross_org_disabled_telemedicine_no_org_name = 0x7f1406b8;
    public static final int wp_alert_cross_org_telemedicine = 0x7f1406b9;
    public static final int wp_alert_cross_org_telemedicine_no_org_name = 0x7f1406ba;
    public static final int wp_alert_customphonebook_error_load = 0x7f1406bb;
    public static final int wp_alert_customphonebook_error_load_title = 0x7f1406bc;
    public static final int wp_alert_expiredwaitlist = 0x7f1406bd;
    public static final int wp_alert_expiredwaitlist_pt = 0x7f1406be;
    public static final int wp_alert_happy_together_onboarding = 0x7f1406bf;
    public static final int wp_alert_invalid_pdf_message = 0x7f1406c0;
    public static final int wp_alert_invalid_pdf_title = 0x7f1406c1;
    public static final int wp_alert_max_two_factor_attempts_message = 0x7f1406c2;
    /**
     * The details_not_available messages form two parallel sets of four, appt and then test. Each
     * test variant is exactly four above its appt counterpart: 0x7f1406c3 to 0x7f1406c7, and
     * _org_proxy 0x7f1406c5 to 0x7f1406c9. That spacing comes from the sort and the equal number
     * of variants, not from any rule in this class.
     */
    public static final int wp_alert_message_appt_details_not_available = 0x7f1406c3;
    public static final int wp_alert_message_appt_details_not_available_org = 0x7f1406c4;
    public static final int wp_alert_message_appt_details_not_available_org_proxy = 0x7f1406c5;
    public static final int wp_alert_message_appt_details_not_available_proxy = 0x7f1406c6;
    public static final int wp_alert_message_test_details_not_available = 0x7f1406c7;
    public static final int wp_alert_message_test_details_not_available_org = 0x7f1406c8;
    public static final int wp_alert_message_test_details_not_available_org_proxy = 0x7f1406c9;
    public static final int wp_alert_message_test_details_not_available_proxy = 0x7f1406ca;
    public static final int wp_alert_newbillingletter_multiguarantor = 0x7f1406cb;
    public static final int wp_alert_noemail = 0x7f1406cc;
    public static final int wp_alert_option_reset_password_on_invalid_credentials = 0x7f1406cd;
    public static final int wp_alert_paperlesssignup = 0x7f1406ce;
    public static final int wp_alert_passwordexpire = 0x7f1406cf;
    public static final int wp_alert_proxyaccessexpiration = 0x7f1406d0;
    public static final int wp_alert_pushnotifications = 0x7f1406d1;
    /**
     * wp_alert_rxrefill and the rxrefilldue variants (0x7f1406d2 to 0x7f1406d6) all sort before
     * wp_alert_rxrrefill_pt (0x7f1406d7). After the shared "rxr", 'e' is below 'r'.
     */
    public static final int wp_alert_rxrefill = 0x7f1406d2;
    public static final int wp_alert_rxrefilldue_multiple = 0x7f1406d3;
    public static final int wp_alert_rxrefilldue_proxy_multiple = 0x7f1406d4;
    public static final int wp_alert_rxrefilldue_proxy_single = 0x7f1406d5;
    public static final int wp_alert_rxrefilldue_single = 0x7f1406d6;
    public static final int wp_alert_rxrrefill_pt = 0x7f1406d7;
    public static final int wp_alert_schedulingticket = 0x7f1406d8;
    public static final int wp_alert_schedulingticket_pt = 0x7f1406d9;
    /**
     * The six telemedicine ids run 0x7f1406da to 0x7f1406df. The _pt forms sit in the middle
     * because 'o' (ondemand) < 'p' (pt) < 't' (today), so the plain _today form lands last.
     */
    public static final int wp_alert_telemedicine = 0x7f1406da;
    public static final int wp_alert_telemedicine_ondemand = 0x7f1406db;
    public static final int wp_alert_telemedicine_pt = 0x7f1406dc;
    public static final int wp_alert_telemedicine_pt_ondemand = 0x7f1406dd;
    public static final int wp_alert_telemedicine_pt_today = 0x7f1406de;
    public static final int wp_alert_telemedicine_today = 0x7f1406df;
    public static final int wp_alert_title_details_not_available = 0x7f1406e0;
    public static final int wp_alert_update_notification_preferences = 0x7f1406e1;
    /**
     * The visitsummary ids take 0x7f1406e2 to 0x7f1406e7: the three plain forms first, then the
     * three _pt forms, in the same order of none, _multiple, _no_provider.
     */
    public static final int wp_alert_visitsummary = 0x7f1406e2;
    public static final int wp_alert_visitsummary_multiple = 0x7f1406e3;
    public static final int wp_alert_visitsummary_no_provider = 0x7f1406e4;
    public static final int wp_alert_visitsummary_pt = 0x7f1406e5;
    public static final int wp_alert_visitsummary_pt_multiple = 0x7f1406e6;
    public static final int wp_alert_visitsummary_pt_no_provider = 0x7f1406e7;
    public static final int wp_alert_webonly = 0x7f1406e8;
    public static final int wp_alert_webonly_jump = 0x7f1406e9;
    /**
     * wp_alerts_* sorts after every wp_alert_* field because '_' (0x5F) is below 's'. This places
     * the two statement texts at 0x7f1406ea and 0x7f1406eb, after the whole alert block.
     */
    public static final int wp_alerts_newstatement_2010 = 0x7f1406ea;
    public static final int wp_alerts_newstatement_multiguarantor = 0x7f1406eb;
    public static final int wp_allergies_empty = 0x7f1406ec;
    public static final int wp_allergies_header_added = 0x7f1406ed;
    public static final int wp_allergies_header_reconciled = 0x7f1406ee;
    public static final int wp_allergies_header_removed = 0x7f1406ef;
    public static final int wp_allergies_reactions_ax_label = 0x7f1406f0;
    public static final int wp_allergies_title = 0x7f1406f1;
    /**
     * The nine numbered accessibility texts take consecutive ids 0x7f1406f2 to 0x7f1406fa, so text
     * n currently equals 0x7f1406f1 + n. That holds only while nothing sorts among them. Callers
     * that need text n should select the field by name.
     */
    public static final int wp_allergy_1_accessibility_text = 0x7f1406f2;
    public static final int wp_allergy_2_accessibility_text = 0x7f1406f3;
    public static final int wp_allergy_3_accessibility_text = 0x7f1406f4;
    public static final int wp_allergy_4_accessibility_text = 0x7f1406f5;
    public static final int wp_allergy_5_accessibility_text = 0x7f1406f6;
    public static final int wp_allergy_6_accessibility_text = 0x7f1406f7;
    public static final int wp_allergy_7_accessibility_text = 0x7f1406f8;
    public static final int wp_allergy_8_accessibility_text = 0x7f1406f9;
    public static final int wp_allergy_9_accessibility_text = 0x7f1406fa;
    /**
     * The two store-name texts differ only by platform word and are adjacent (0x7f1406fb,
     * 0x7f1406fc), since "android" sorts below "ios".
     */
    public static final int wp_app_review_android_store_name = 0x7f1406fb;
    public static final int wp_app_review_ios_store_name = 0x7f1406fc;
    /**
     * The warning message is split across three ids, _p1 to _p3 (0x7f1406fd to 0x7f1406ff). Each
     * part is a separate resource, and any joining of them happens wherever they are used.
     */
    public static final int wp_app_review_warning_message_p1 = 0x7f1406fd;
    public static final int wp_app_review_warning_message_p2 = 0x7f1406fe;
    public static final int wp_app_review_warning_message_p3 = 0x7f1406ff;
    /**
     * The id rolls over from 0x7f1406ff on the field above to 0x7f140700 here, again by plain +1.
     * The preceding wp_app_ names sort first because '_' is below 'l'.
     */
    public static final int wp_apple_handoff_long_name = 0x7f140700;
    public static final int wp_apple_handoff_short_name = 0x7f140701;
    public static final int wp_apple_health_name = 0x7f140702;
    public static final int wp_apple_watch_handoff_long_name = 0x7f140703;
    public static final int wp_apple_watch_handoff_short_name = 0x7f140704;
    public static final int wp_applewatch_handoff_onboarding_from_apple_watch = 0x7f140705;
    public static final int wp_applewatch_handoff_onboarding_text_line_1 = 0x7f140706;
    public static final int wp_applewatch_handoff_onboarding_text_line_2 = 0x7f140707;
    public static final int wp_applewatch_handoff_to_feed = 0x7f140708;
    /**
     * Last id (0x7f140709) before the wp_appointment_ block begins at 0x7f14070a.
     */
    public static final int wp_applewatch_use_passcode = 0x7f140709;
    /**
     * The wp_appointment_acc_* fields (0x7f14070a to 0x7f140711) come before
     * wp_appointment_accessibility_card_title_barcode (0x7f140712). After "acc", '_' sorts below
     * 'e'.
     */
    public static final int wp_appointment_acc_barcode_image = 0x7f14070a;
    public static final int wp_appointment_acc_call_button_string = 0x7f14070b;
    public static final int wp_appointment_acc_cancel_reschedule_appointment_button = 0x7f14070c;
    public static final int wp_appointment_acc_composite_visit_part = 0x7f14070d;
    public static final int wp_appointment_acc_data_h2g_incomplete = 0x7f14070e;
    public static final int wp_appointment_acc_early_arrival_reason_button = 0x7f14070f;
    public static final int wp_appointment_acc_map_button_string = 0x7f140710;
    public static final int wp_appointment_acc_reschedule_appointment_button = 0x7f140711;
    public static final int wp_appointment_accessibility_card_title_barcode = 0x7f140712;
    /**
     * The add_to_calendar alert title and its two action titles are consecutive, 0x7f140713 to
     * 0x7f140715. "alert" sorts below "exclude", which sorts below "include".
     */
    public static final int wp_appointment_add_to_calendar_alert_title = 0x7f140713;
    public static final int wp_appointment_add_to_calendar_exclude_details_action_title = 0x7f140714;
    public static final int wp_appointment_add_to_calendar_include_details_action_title = 0x7f140715;
    public static final int wp_appointment_admission_date_string = 0x7f140716;
    public static final int wp_appointment_alert_scheduling_failed_message = 0x7f140717;
    public static final int wp_appointment_alert_scheduling_failed_title = 0x7f140718;
    /**
     * Seven enable-button texts cover every non-empty combination of the words location, bluetooth
     * and alarm (2^3 − 1 = 7), at 0x7f140719 to 0x7f14071f. No field exists for the combination
     * with none of the three, so a caller that finds nothing missing has no text to pick from this
     * set.
     */
    public static final int wp_appointment_arrival_accessibility_enable_button_alarm_bluetooth_missing = 0x7f140719;
    public static final int wp_appointment_arrival_accessibility_enable_button_alarm_missing = 0x7f14071a;
    public static final int wp_appointment_arrival_accessibility_enable_button_bluetooth_missing = 0x7f14071b;
    public static final int wp_appointment_arrival_accessibility_enable_button_location_alarm_missing = 0x7f14071c;
    public static final int wp_appointment_arrival_accessibility_enable_button_location_bluetooth_alarm_missing = 0x7f14071d;
    public static final int wp_appointment_arrival_accessibility_enable_button_location_bluetooth_missing = 0x7f14071e;
    public static final int wp_appointment_arrival_accessibility_enable_button_location_missing = 0x7f14071f;
    /**
     * Last and highest id, 0x7f140720. From 0x7f1405e3 the table spans 0x720 − 0x5e3 + 1 = 318
     * values, one per field, with no value skipped or used twice.
     */
    public static final int wp_appointment_arrival_alert_no = 0x7f140720;

	/**
	 * Android packs a resource id as a package byte, a type byte and a 16-bit entry index, so
	 * 0x7f140842 reads as package 0x7f, type 0x14 and entry 0x0842, which is 2114. Every field
	 * below shares the high half 0x7f14 and differs only in the low 16 bits, so two of these ids
	 * can be told apart by entry index alone.
	 */
	public static final int wp_background_sync_failure_message=0x7f140842;
	/**
	 * Exactly one above the previous field (0x842 + 1 = 0x843). Most neighbours in this class step
	 * by one like this, but not all of them do, so an id must always be read from its own field
	 * and never computed from another field plus an offset.
	 */
	public static final int wp_background_sync_invalid_data_message=0x7f140843;
	public static final int wp_background_sync_network_error_message=0x7f140844;
	public static final int wp_background_sync_no_network_message=0x7f140845;
	public static final int wp_background_sync_notifications_muted_toast=0x7f140846;
	public static final int wp_background_sync_partial_success_message=0x7f140847;
	public static final int wp_background_sync_server_error_message=0x7f140848;
	/**
	 * Each field is a static final int initialised with a constant expression, so Java treats it
	 * as a compile-time constant and copies the literal into every class that reads it. Changing a
	 * value here has no effect on callers that are already compiled until they are recompiled.
	 */
	public static final int wp_background_sync_success_message=0x7f140849;
	public static final int wp_background_sync_success_mute_notifications=0x7f14084a;
	public static final int wp_background_sync_success_view_readings_action=0x7f14084b;
	public static final int wp_background_sync_unknown_error_message=0x7f14084c;
	/**
	 * Closes the first name group. The twelve wp_background_sync fields run from 0x842 to 0x84d
	 * with no gaps: 0x84d - 0x842 = 11, plus one for the first entry, gives twelve ids.
	 */
	public static final int wp_background_sync_upgrade_message=0x7f14084d;
	/**
	 * A new name group starts here with no jump in value, 0x84d followed directly by 0x84e. Ids
	 * follow overall name order, and "background" sorts before "billing" because 'a' comes before
	 * 'i' at the second letter.
	 */
	public static final int wp_billing_accountsummarynoamount=0x7f14084e;
	public static final int wp_billing_accounttype_hb=0x7f14084f;
	public static final int wp_billing_accounttype_pb=0x7f140850;
	public static final int wp_billing_billpaymenttitle=0x7f140851;
	public static final int wp_billing_cardbrandamex=0x7f140852;
	public static final int wp_billing_cardbranddinersclub=0x7f140853;
	public static final int wp_billing_cardbranddiscover=0x7f140854;
	public static final int wp_billing_cardbrandmastercard=0x7f140855;
	public static final int wp_billing_cardbrandvisa=0x7f140856;
	public static final int wp_billing_creditcardexpirationdate=0x7f140857;
	public static final int wp_billing_creditcardlastfour=0x7f140858;
	public static final int wp_billing_document_default_title=0x7f140859;
	public static final int wp_billing_document_dental_estimate_title=0x7f14085a;
	public static final int wp_billing_document_letter_title=0x7f14085b;
	public static final int wp_billing_document_receipt_default_title=0x7f14085c;
	public static final int wp_billing_document_receipt_title=0x7f14085d;
	public static final int wp_billing_document_statement_title=0x7f14085e;
	public static final int wp_billing_estimateamounttitle=0x7f14085f;
	public static final int wp_billing_insufficientmemoryerror=0x7f140860;
	public static final int wp_billing_medrefillpaymentselectiontitle=0x7f140861;
	public static final int wp_billing_morewebstatements=0x7f140862;
	public static final int wp_billing_paperlesssignupcancelmessage=0x7f140863;
	public static final int wp_billing_paperlesssignupsuccessmessage=0x7f140864;
	/**
	 * Because these are compile-time constants, they can serve as case labels in a switch on an
	 * int id. Every value in this class differs from every other, so such a switch never hits a
	 * duplicate-label error.
	 */
	public static final int wp_billing_payment_success_creditcard_save_failed=0x7f140865;
	public static final int wp_billing_paymentconfirmationamount=0x7f140866;
	public static final int wp_billing_paymentconfirmationcarddetailstitle=0x7f140867;
	public static final int wp_billing_paymentconfirmationcode=0x7f140868;
	public static final int wp_billing_paymentconfirmationdate=0x7f140869;
	public static final int wp_billing_paymentconfirmationdonebutton=0x7f14086a;
	public static final int wp_billing_paymentconfirmationmessage=0x7f14086b;
	public static final int wp_billing_paymentconfirmationrefillauthmessage=0x7f14086c;
	public static final int wp_billing_paymentconfirmationtabletitle=0x7f14086d;
	public static final int wp_billing_paymentconfirmationtitle=0x7f14086e;
	public static final int wp_billing_paymentdeclined=0x7f14086f;
	public static final int wp_billing_paymentpostingfailed=0x7f140870;
	public static final int wp_billing_recentstatementstitle=0x7f140871;
	public static final int wp_billing_statementloadingerror=0x7f140872;
	public static final int wp_billing_title_shared=0x7f140873;
	public static final int wp_billing_voiceover_statement_title=0x7f140874;
	/**
	 * All ids here lie between 0x7f140842 and 0x7f140980, below Integer.MAX_VALUE (0x7fffffff).
	 * Each one is therefore a positive int, and none equals 0, which Android reserves as the null
	 * resource id.
	 */
	public static final int wp_billing_voiceover_statement_title_unread=0x7f140875;
	/**
	 * Eighteen wp_biometric ids run densely from 0x876 to 0x887 (0x887 - 0x876 = 17, plus one).
	 * They continue straight on from the last wp_billing id at 0x875.
	 */
	public static final int wp_biometric_add_message=0x7f140876;
	public static final int wp_biometric_add_messagenegbutton=0x7f140877;
	public static final int wp_biometric_add_title=0x7f140878;
	public static final int wp_biometric_new_title=0x7f140879;
	public static final int wp_biometric_onboarding_add_message=0x7f14087a;
	public static final int wp_biometric_onboarding_add_message_touchid=0x7f14087b;
	public static final int wp_biometric_onboarding_add_title=0x7f14087c;
	public static final int wp_biometric_onboarding_cancel_title=0x7f14087d;
	public static final int wp_biometric_onboarding_new_title=0x7f14087e;
	public static final int wp_biometric_onboarding_new_title_touchid=0x7f14087f;
	public static final int wp_biometric_remove_message=0x7f140880;
	public static final int wp_biometric_remove_messagenegbutton=0x7f140881;
	public static final int wp_biometric_remove_messageposbutton=0x7f140882;
	public static final int wp_biometric_remove_title=0x7f140883;
	public static final int wp_biometric_touch_id_add_message=0x7f140884;
	public static final int wp_biometric_touch_id_add_messagenegbutton=0x7f140885;
	public static final int wp_biometric_touch_id_add_title=0x7f140886;
	public static final int wp_biometric_touch_id_new_title=0x7f140887;
	public static final int wp_bluetooth_ax_new_device_found=0x7f140888;
	public static final int wp_bluetooth_device_connection_already_linked_message=0x7f140889;
	public static final int wp_bluetooth_device_connection_already_linked_message_proxy=0x7f14088a;
	public static final int wp_bluetooth_device_connection_already_linked_override_button=0x7f14088b;
	public static final int wp_bluetooth_device_connection_background_location_permissions_rationale_message=0x7f14088c;
	public static final int wp_bluetooth_device_connection_background_location_permissions_rationale_title=0x7f14088d;
	public static final int wp_bluetooth_device_connection_bluetooth_disabled_alert_message=0x7f14088e;
	/**
	 * The value jumps by two from the field above, 0x88e to 0x890, so 0x88f belongs to no field in
	 * this class. Any lookup that derived ids by counting fields would be off by one from this
	 * point on.
	 */
	public static final int wp_bluetooth_device_connection_confirmation_alert_title=0x7f140890;
	public static final int wp_bluetooth_device_connection_connect_button_text=0x7f140891;
	public static final int wp_bluetooth_device_connection_connecting_to_device_text=0x7f140892;
	public static final int wp_bluetooth_device_connection_device_info_manufacturer=0x7f140893;
	public static final int wp_bluetooth_device_connection_device_info_model_number=0x7f140894;
	public static final int wp_bluetooth_device_connection_device_info_specialization=0x7f140895;
	public static final int wp_bluetooth_device_connection_existing_devices_body_caption=0x7f140896;
	public static final int wp_bluetooth_device_connection_existing_devices_body_content=0x7f140897;
	public static final int wp_bluetooth_device_connection_existing_devices_negative_button_text=0x7f140898;
	public static final int wp_bluetooth_device_connection_invalid_peripheral=0x7f140899;
	public static final int wp_bluetooth_device_connection_keep_app_running_warning=0x7f14089a;
	public static final int wp_bluetooth_device_connection_linking_error_toast=0x7f14089b;
	public static final int wp_bluetooth_device_connection_missing_permissions_alert_message_ios=0x7f14089c;
	public static final int wp_bluetooth_device_connection_missing_permissions_message_android=0x7f14089d;
	/**
	 * Another two-step jump, from 0x89d to 0x89f. This is the 92nd field, which with no jumps
	 * would sit at offset 91, yet its offset from 0x842 is 0x89f - 0x842 = 93.
	 */
	public static final int wp_bluetooth_device_connection_open_troubleshooting_button=0x7f14089f;
	public static final int wp_bluetooth_device_connection_pairing_instructions=0x7f1408a0;
	/**
	 * Jumps from 0x8a0 to 0x8a2, and the next field jumps again to 0x8a4. These three consecutive
	 * lines hold 0x8a0, 0x8a2 and 0x8a4 rather than three adjacent ids.
	 */
	public static final int wp_bluetooth_device_connection_permissions_body_content_android=0x7f1408a2;
	public static final int wp_bluetooth_device_connection_permissions_step_body_caption=0x7f1408a4;
	public static final int wp_bluetooth_device_connection_permissions_step_body_content_ios=0x7f1408a5;
	public static final int wp_bluetooth_device_connection_scanning_text=0x7f1408a6;
	public static final int wp_bluetooth_device_connection_successful_body_caption=0x7f1408a7;
	public static final int wp_bluetooth_device_connection_successful_body_content=0x7f1408a8;
	public static final int wp_bluetooth_device_connection_successful_body_content_proxy=0x7f1408a9;
	/**
	 * Steps from 0x8a9 to 0x8ab. Values still ascend strictly, and that is the only ordering rule
	 * every field in this class keeps.
	 */
	public static final int wp_bluetooth_device_connection_troubleshooting_compatibility=0x7f1408ab;
	public static final int wp_bluetooth_device_connection_troubleshooting_contact_your_organization=0x7f1408ac;
	public static final int wp_bluetooth_device_connection_troubleshooting_forget_device=0x7f1408ad;
	public static final int wp_bluetooth_device_connection_troubleshooting_generic_tips=0x7f1408ae;
	public static final int wp_bluetooth_device_connection_troubleshooting_page_title=0x7f1408af;
	public static final int wp_bluetooth_device_connection_troubleshooting_support_options=0x7f1408b0;
	/**
	 * The widest jump in the class, three steps from 0x8b0 to 0x8b3. From here to the last field
	 * every step is exactly one: 205 steps take 0x8b3 to 0x980.
	 */
	public static final int wp_bluetooth_device_connection_unknown_error=0x7f1408b3;
	public static final int wp_bluetooth_device_connection_unlinking_error_toast=0x7f1408b4;
	public static final int wp_bluetooth_device_connection_workflow_title=0x7f1408b5;
	/**
	 * Thirty-one wp_bluetooth_device_type fields follow in a dense run from 0x8b6 to 0x8d4 (0x8d4
	 * - 0x8b6 = 30, plus one). Within this group the entry order also matches the alphabetical
	 * order of the type names.
	 */
	public static final int wp_bluetooth_device_type_activity_hub=0x7f1408b6;
	public static final int wp_bluetooth_device_type_airway_flow=0x7f1408b7;
	public static final int wp_bluetooth_device_type_blood_pressure_monitor=0x7f1408b8;
	public static final int wp_bluetooth_device_type_body_composition_analyzer=0x7f1408b9;
	public static final int wp_bluetooth_device_type_capnometer=0x7f1408ba;
	public static final int wp_bluetooth_device_type_cardiac_health_and_fitness=0x7f1408bb;
	public static final int wp_bluetooth_device_type_cardiac_output=0x7f1408bc;
	public static final int wp_bluetooth_device_type_coag_inr=0x7f1408bd;
	public static final int wp_bluetooth_device_type_continuous_glucose_monitor=0x7f1408be;
	public static final int wp_bluetooth_device_type_defibrillator=0x7f1408bf;
	public static final int wp_bluetooth_device_type_ecg=0x7f1408c0;
	public static final int wp_bluetooth_device_type_generic=0x7f1408c1;
	public static final int wp_bluetooth_device_type_glucose_monitor=0x7f1408c2;
	public static final int wp_bluetooth_device_type_haemodynamic_calculator=0x7f1408c3;
	public static final int wp_bluetooth_device_type_hydra=0x7f1408c4;
	public static final int wp_bluetooth_device_type_infusion_pump=0x7f1408c5;
	public static final int wp_bluetooth_device_type_insulin_pump=0x7f1408c6;
	public static final int wp_bluetooth_device_type_medication_minder=0x7f1408c7;
	public static final int wp_bluetooth_device_type_peak_expiratory_flow_monitor=0x7f1408c8;
	public static final int wp_bluetooth_device_type_power_status_monitor=0x7f1408c9;
	public static final int wp_bluetooth_device_type_pulmonary_calculator=0x7f1408ca;
	public static final int wp_bluetooth_device_type_pulse_oximeter=0x7f1408cb;
	public static final int wp_bluetooth_device_type_respiration_monitor=0x7f1408cc;
	public static final int wp_bluetooth_device_type_sleep_and_breathing_therapy_equipment=0x7f1408cd;
	public static final int wp_bluetooth_device_type_sleep_quality_monitor=0x7f1408ce;
	public static final int wp_bluetooth_device_type_strength_health_and_fitness=0x7f1408cf;
	public static final int wp_bluetooth_device_type_temperature_monitor=0x7f1408d0;
	public static final int wp_bluetooth_device_type_urine_analyzer=0x7f1408d1;
	public static final int wp_bluetooth_device_type_ventilator=0x7f1408d2;
	public static final int wp_bluetooth_device_type_vital_signs_monitor=0x7f1408d3;
	public static final int wp_bluetooth_device_type_weight_scale=0x7f1408d4;
	/**
	 * A name that is a prefix of another sorts first. wp_bluetooth_name gets 0x8d5, and
	 * wp_bluetooth_name_accessibility, which extends it, gets the next id, 0x8d6.
	 */
	public static final int wp_bluetooth_name=0x7f1408d5;
	public static final int wp_bluetooth_name_accessibility=0x7f1408d6;
	public static final int wp_bluetooth_powered_off_notification=0x7f1408d7;
	public static final int wp_bluetooth_reopen_app_notification=0x7f1408d8;
	public static final int wp_bluetooth_service_notification_channel_description=0x7f1408d9;
	public static final int wp_bluetooth_service_notification_channel_name=0x7f1408da;
	public static final int wp_bluetooth_service_notification_message=0x7f1408db;
	public static final int wp_bluetooth_service_notification_title=0x7f1408dc;
	/**
	 * Ordering is character by character. wp_browserspan follows every wp_bluetooth name because
	 * 'r' sorts after 'l' at the second letter of that segment, so it takes 0x8dd directly after
	 * 0x8dc.
	 */
	public static final int wp_browserspan_cannotlaunch=0x7f1408dd;
	public static final int wp_camera_alert_message=0x7f1408de;
	public static final int wp_camera_alert_title=0x7f1408df;
	public static final int wp_campaign_action_last_visited=0x7f1408e0;
	public static final int wp_campaign_action_status_requested=0x7f1408e1;
	public static final int wp_campaign_action_status_scheduled=0x7f1408e2;
	public static final int wp_campaign_relative_url_error=0x7f1408e3;
	public static final int wp_campaign_removal_cancel_action=0x7f1408e4;
	public static final int wp_campaign_removal_confirm_action=0x7f1408e5;
	/**
	 * wp_cancelappt sorts before wp_cancelvisit because 'a' comes before 'v' after "cancel". All
	 * nine wp_cancelappt ids, 0x8e6 to 0x8ee, therefore come before 0x8ef.
	 */
	public static final int wp_cancelappt_attempt_failure_message=0x7f1408e6;
	public static final int wp_cancelappt_attempt_failure_title=0x7f1408e7;
	public static final int wp_cancelappt_commentmaxlengthwarning=0x7f1408e8;
	public static final int wp_cancelappt_failure=0x7f1408e9;
	public static final int wp_cancelappt_reasonlabel=0x7f1408ea;
	public static final int wp_cancelappt_reasonrequiredmsg=0x7f1408eb;
	public static final int wp_cancelappt_requestcancelconfirm=0x7f1408ec;
	public static final int wp_cancelappt_selectcancelreason=0x7f1408ed;
	public static final int wp_cancelappt_selectcancelreasonrequired=0x7f1408ee;
	public static final int wp_cancelvisit_attempt_failure_message=0x7f1408ef;
	public static final int wp_captured_workflow_cancel=0x7f1408f0;
	public static final int wp_captured_workflow_progress_dots=0x7f1408f1;
	/**
	 * The wp_care_team block is the largest group here: 82 fields from 0x8f2 to 0x943 with no
	 * jumps, since 0x943 - 0x8f2 = 81.
	 */
	public static final int wp_care_team_activity_title=0x7f1408f2;
	public static final int wp_care_team_back_button_title=0x7f1408f3;
	public static final int wp_care_team_bio_about_me_label=0x7f1408f4;
	public static final int wp_care_team_bio_featured_label=0x7f1408f5;
	public static final int wp_care_team_bio_last_in_room_date=0x7f1408f6;
	/**
	 * Each name and its _proxy counterpart is a separate resource with its own id, adjacent here
	 * at 0x8f6 and 0x8f7. Passing one in place of the other selects a different string resource,
	 * not a variant of the same one.
	 */
	public static final int wp_care_team_bio_last_in_room_date_proxy=0x7f1408f7;
	public static final int wp_care_team_bio_last_in_room_today=0x7f1408f8;
	public static final int wp_care_team_bio_last_in_room_today_proxy=0x7f1408f9;
	public static final int wp_care_team_bio_last_in_room_yesterday=0x7f1408fa;
	public static final int wp_care_team_bio_last_in_room_yesterday_proxy=0x7f1408fb;
	public static final int wp_care_team_bio_member_past=0x7f1408fc;
	public static final int wp_care_team_bio_member_past_proxy=0x7f1408fd;
	public static final int wp_care_team_bio_member_since=0x7f1408fe;
	public static final int wp_care_team_bio_member_since_proxy=0x7f1408ff;
	public static final int wp_care_team_bio_member_today=0x7f140900;
	public static final int wp_care_team_bio_member_today_proxy=0x7f140901;
	public static final int wp_care_team_bio_no_bio_text=0x7f140902;
	public static final int wp_care_team_bio_role_description_label=0x7f140903;
	public static final int wp_care_team_bio_role_description_label_proxy=0x7f140904;
	public static final int wp_care_team_checkbox_checked_accessibility=0x7f140905;
	public static final int wp_care_team_checkbox_not_checked_accessibility=0x7f140906;
	public static final int wp_care_team_close_accessibility=0x7f140907;
	public static final int wp_care_team_close_button_title=0x7f140908;
	public static final int wp_care_team_encounter_list_empty=0x7f140909;
	public static final int wp_care_team_encounter_list_empty_emergency=0x7f14090a;
	public static final int wp_care_team_error_update_provider_status=0x7f14090b;
	public static final int wp_care_team_item_about_me_label=0x7f14090c;
	public static final int wp_care_team_item_see_more_label=0x7f14090d;
	public static final int wp_care_team_list_no_members=0x7f14090e;
	public static final int wp_care_team_list_providers_added_via_rtls_header=0x7f14090f;
	public static final int wp_care_team_list_providers_added_via_rtls_header_proxy=0x7f140910;
	public static final int wp_care_team_list_providers_currently_in_room_header=0x7f140911;
	public static final int wp_care_team_list_providers_currently_in_room_header_proxy=0x7f140912;
	public static final int wp_care_team_list_providers_standard_care_team_header=0x7f140913;
	public static final int wp_care_team_list_providers_standard_care_team_header_proxy=0x7f140914;
	public static final int wp_care_team_member_external_accessibility=0x7f140915;
	public static final int wp_care_team_member_external_name_accessibility=0x7f140916;
	public static final int wp_care_team_member_featured_accessibility=0x7f140917;
	public static final int wp_care_team_member_inactive=0x7f140918;
	public static final int wp_care_team_member_inactive_accessibility=0x7f140919;
	public static final int wp_care_team_member_show_bio_accessibility=0x7f14091a;
	public static final int wp_care_team_popup_cant_hide_provider=0x7f14091b;
	public static final int wp_care_team_popup_cant_hide_provider_with_org_name=0x7f14091c;
	public static final int wp_care_team_popup_cant_unhide_provider=0x7f14091d;
	public static final int wp_care_team_popup_cant_unhide_provider_with_org_name=0x7f14091e;
	public static final int wp_care_team_popup_hide_provider=0x7f14091f;
	public static final int wp_care_team_popup_org_not_support_hide_provider=0x7f140920;
	public static final int wp_care_team_popup_org_not_support_hide_provider_with_org_name=0x7f140921;
	public static final int wp_care_team_popup_request_appointment=0x7f140922;
	public static final int wp_care_team_popup_schedule_appointment=0x7f140923;
	public static final int wp_care_team_popup_see_details=0x7f140924;
	public static final int wp_care_team_popup_send_message=0x7f140925;
	public static final int wp_care_team_popup_unhide_provider=0x7f140926;
	public static final int wp_care_team_provider_hidden_accessibility=0x7f140927;
	public static final int wp_care_team_roles_admitting=0x7f140928;
	public static final int wp_care_team_roles_attending=0x7f140929;
	public static final int wp_care_team_roles_pcp=0x7f14092a;
	public static final int wp_care_team_sorting_button_accessibility=0x7f14092b;
	public static final int wp_care_team_sorting_filter_hidden_changed_accessibility=0x7f14092c;
	public static final int wp_care_team_sorting_filter_hidden_label=0x7f14092d;
	public static final int wp_care_team_sorting_filter_inactive_changed_accessibility=0x7f14092e;
	public static final int wp_care_team_sorting_filter_inactive_label=0x7f14092f;
	public static final int wp_care_team_sorting_most_recently_visited_option=0x7f140930;
	public static final int wp_care_team_sorting_name_option=0x7f140931;
	public static final int wp_care_team_sorting_recency_option=0x7f140932;
	public static final int wp_care_team_sorting_relevance_option=0x7f140933;
	public static final int wp_care_team_sorting_role_option=0x7f140934;
	public static final int wp_care_team_sorting_sort_by_accessibility_hint=0x7f140935;
	public static final int wp_care_team_sorting_sort_by_change_confirmation_accessibility=0x7f140936;
	public static final int wp_care_team_sorting_sort_by_label=0x7f140937;
	public static final int wp_care_team_sorting_specialty_option=0x7f140938;
	public static final int wp_care_team_success_update_provider_status=0x7f140939;
	public static final int wp_care_team_toggle_off_accessibility=0x7f14093a;
	public static final int wp_care_team_toggle_on_accessibility=0x7f14093b;
	public static final int wp_care_team_tutorial_controls=0x7f14093c;
	public static final int wp_care_team_tutorial_details=0x7f14093d;
	public static final int wp_care_team_tutorial_details_proxy=0x7f14093e;
	public static final int wp_care_team_tutorial_overview=0x7f14093f;
	public static final int wp_care_team_tutorial_overview_proxy=0x7f140940;
	public static final int wp_care_team_widget_manage_all_label=0x7f140941;
	public static final int wp_care_team_widget_see_all_accessibility=0x7f140942;
	public static final int wp_care_team_widget_see_all_label=0x7f140943;
	/**
	 * wp_care_team sorts ahead of wp_careteam because after "care" the underscore (0x5f) compares
	 * below 't' (0x74) in ASCII. That is why the last wp_care_team field, 0x943, comes immediately
	 * before this one at 0x944.
	 */
	public static final int wp_careteam_retrieval_error_banner_text=0x7f140944;
	public static final int wp_careteam_retrieval_error_popup_title=0x7f140945;
	public static final int wp_checklist_tutorial_overview=0x7f140946;
	public static final int wp_checklist_tutorial_overview_proxy=0x7f140947;
	/**
	 * The wp_community group holds 51 dense ids, 0x948 through 0x97a, since 0x97a - 0x948 = 50,
	 * plus one.
	 */
	public static final int wp_community_ct_popup_title=0x7f140948;
	public static final int wp_community_datasource_from=0x7f140949;
	public static final int wp_community_datasource_multiple_organization=0x7f14094a;
	public static final int wp_community_deeplink_error_message=0x7f14094b;
	public static final int wp_community_deeplink_error_message_no_org_name=0x7f14094c;
	public static final int wp_community_dismiss_error=0x7f14094d;
	public static final int wp_community_generic_connection_error=0x7f14094e;
	public static final int wp_community_hsu_allergy=0x7f14094f;
	public static final int wp_community_hsu_error=0x7f140950;
	public static final int wp_community_hsu_healthissue=0x7f140951;
	public static final int wp_community_hsu_immunization=0x7f140952;
	public static final int wp_community_hsu_popup_title=0x7f140953;
	public static final int wp_community_inactive_account_error=0x7f140954;
	public static final int wp_community_information_for_title=0x7f140955;
	public static final int wp_community_information_for_title_single=0x7f140956;
	public static final int wp_community_link_my_accounts_title=0x7f140957;
	public static final int wp_community_msg_error=0x7f140958;
	public static final int wp_community_msg_popup_title=0x7f140959;
	public static final int wp_community_onboarding_body_text=0x7f14095a;
	public static final int wp_community_onboarding_go_to_link_my_accounts=0x7f14095b;
	public static final int wp_community_onboarding_go_to_website=0x7f14095c;
	public static final int wp_community_onboarding_title_connection_update=0x7f14095d;
	public static final int wp_community_onboarding_title_generic=0x7f14095e;
	public static final int wp_community_organization_dxr_warning=0x7f14095f;
	public static final int wp_community_organization_last_refresh_date=0x7f140960;
	public static final int wp_community_organization_out_of_date_missing=0x7f140961;
	public static final int wp_community_organization_up_to_date=0x7f140962;
	public static final int wp_community_outside_organization_label=0x7f140963;
	public static final int wp_community_outside_organization_name_label=0x7f140964;
	public static final int wp_community_tap_for_details_message=0x7f140965;
	public static final int wp_community_tap_view_view_message=0x7f140966;
	public static final int wp_community_untrusted_ssl_certificate_body_text=0x7f140967;
	public static final int wp_community_untrusted_ssl_certificate_title=0x7f140968;
	public static final int wp_community_update_banner_dismiss_button=0x7f140969;
	public static final int wp_community_update_banner_error_body=0x7f14096a;
	public static final int wp_community_update_banner_error_body_other_orgs=0x7f14096b;
	/**
	 * The _plural and non-plural names are two independent int constants at 0x96b and 0x96c.
	 * Nothing in this class links them, so each must be referenced by its own field.
	 */
	public static final int wp_community_update_banner_error_body_other_orgs_plural=0x7f14096c;
	public static final int wp_community_update_banner_error_title=0x7f14096d;
	public static final int wp_community_update_banner_error_title_plural=0x7f14096e;
	public static final int wp_community_update_banner_loading_title=0x7f14096f;
	public static final int wp_community_update_banner_loading_title_no_org_names=0x7f140970;
	public static final int wp_community_update_banner_loading_title_plural=0x7f140971;
	public static final int wp_community_update_banner_standard_body=0x7f140972;
	public static final int wp_community_update_banner_standard_title=0x7f140973;
	public static final int wp_community_update_banner_standard_title_no_org_names=0x7f140974;
	public static final int wp_community_update_banner_standard_title_plural=0x7f140975;
	public static final int wp_community_update_banner_update_button=0x7f140976;
	public static final int wp_community_update_complete_notification_title=0x7f140977;
	public static final int wp_community_update_complete_with_error_notification_title=0x7f140978;
	public static final int wp_community_update_complete_with_success_and_error_notification_title=0x7f140979;
	public static final int wp_community_update_my_account_title=0x7f14097a;
	/**
	 * The final group starts at 0x97b, and its six fields run densely to 0x980.
	 */
	public static final int wp_compose_alert_choosesubject=0x7f14097b;
	public static final int wp_compose_alert_choosetopic=0x7f14097c;
	public static final int wp_compose_alert_entersubject=0x7f14097d;
	public static final int wp_compose_alert_messagesent=0x7f14097e;
	public static final int wp_compose_alert_messagesent_ok=0x7f14097f;
	/**
	 * Last field. With the first at 0x842 and this one at 0x980, the block spans 0x980 - 0x842 + 1
	 * = 319 entry values. The 312 fields here use 312 of them, and the other seven are the values
	 * skipped by the jumps at 0x88f, 0x89e, 0x8a1, 0x8a3, 0x8aa, 0x8b1 and 0x8b2.
	 */
	public static final int wp_compose_alert_messagewhitespace=0x7f140980;

    /**
     * The first constant in the class, and the lowest value: 2132021509. Each later field is one
     * higher than the field before it, so wp_permissions_prominent_disclosures_share_info is
     * 2132021510 and wp_permissions_prominent_disclosures_skip is 2132021511. The number must
     * equal the id the resource table gives this name, or a lookup returns a different string or
     * throws Resources.NotFoundException. Because a static final int is inlined where it is used,
     * editing a value here does not change classes already compiled against the old one.
     */
    public static final int wp_permissions_prominent_disclosures_notifications = 2132021509;
    public static final int wp_permissions_prominent_disclosures_share_info = 2132021510;
    public static final int wp_permissions_prominent_disclosures_skip = 2132021511;
    public static final int wp_permissions_prominent_disclosures_storage = 2132021512;
    public static final int wp_permissions_video_error_message = 2132021513;
    public static final int wp_permissions_video_error_title = 2132021514;
    public static final int wp_permissions_video_select_error_message = 2132021515;
    public static final int wp_permissions_video_select_error_title = 2132021516;
    /**
     * Values follow character order, not grouping by prefix. Here 'm' sorts before 's', so every
     * wp_permissions_ field comes before wp_personal_information_title (2132021517). The
     * underscore sorts before letters, so that field also comes before all wp_personalize_ fields,
     * which start at 2132021518.
     */
    public static final int wp_personal_information_title = 2132021517;
    public static final int wp_personalize_access_expiration_message = 2132021518;
    public static final int wp_personalize_add_photo_button = 2132021519;
    public static final int wp_personalize_color_accessibility_label = 2132021520;
    public static final int wp_personalize_color_label = 2132021521;
    public static final int wp_personalize_crop_photo_accessibility_text = 2132021522;
    public static final int wp_personalize_delete_photo_accessibility_text = 2132021523;
    public static final int wp_personalize_delete_photo_button = 2132021524;
    public static final int wp_personalize_edit_photo_button = 2132021525;
    public static final int wp_personalize_error_failed_save = 2132021526;
    public static final int wp_personalize_name_accessibility_label = 2132021527;
    public static final int wp_personalize_nickname_label = 2132021528;
    public static final int wp_personalize_photo_options_alert_title = 2132021529;
    public static final int wp_personalize_refusal_message = 2132021530;
    public static final int wp_personalize_select_photo_button = 2132021531;
    public static final int wp_personalize_take_photo_button = 2132021532;
    public static final int wp_personalize_title = 2132021533;
    public static final int wp_personalize_unsaved_updates_discard_button = 2132021534;
    public static final int wp_personalize_unsaved_updates_message = 2132021535;
    public static final int wp_personalize_unsaved_updates_save_button = 2132021536;
    public static final int wp_personalize_unsaved_updates_title = 2132021537;
    /**
     * The wp_pn_ group holds 2132021538 through 2132021543, with no gap. The _android and _ios
     * variants are separate constants with their own ids, so choosing one is up to the caller; the
     * ids do not link them.
     */
    public static final int wp_pn_go_to_settings_button = 2132021538;
    public static final int wp_pn_turn_off_message = 2132021539;
    public static final int wp_pn_wrong_org_android = 2132021540;
    public static final int wp_pn_wrong_org_ios = 2132021541;
    public static final int wp_pn_wrong_org_logout_android = 2132021542;
    public static final int wp_pn_wrong_org_logout_ios = 2132021543;
    /**
     * The wp_preferences_ fields run from 2132021544 to 2132021593, fifty values in a row. Being
     * compile-time constants, any of them can serve as a case label in a switch over a resource
     * id. A switch may not repeat a label, so the values must stay distinct within it.
     */
    public static final int wp_preferences_allow_all_locales_description = 2132021544;
    public static final int wp_preferences_allow_all_locales_title = 2132021545;
    public static final int wp_preferences_app_mode_settings_section_title = 2132021546;
    public static final int wp_preferences_app_review_mode_switch_title = 2132021547;
    public static final int wp_preferences_clear_disc_webview_cache_description = 2132021548;
    public static final int wp_preferences_clear_disc_webview_cache_title = 2132021549;
    public static final int wp_preferences_clear_ram_webview_cache_description = 2132021550;
    public static final int wp_preferences_clear_ram_webview_cache_title = 2132021551;
    public static final int wp_preferences_clear_webview_cache_description = 2132021552;
    public static final int wp_preferences_clear_webview_cache_title = 2132021553;
    public static final int wp_preferences_custom_locale_description = 2132021554;
    public static final int wp_preferences_custom_locale_title = 2132021555;
    /**
     * The underscore rule decides the order inside names too: wp_preferences_customphonebook_hint
     * (2132021556) comes before wp_preferences_customserver_switch_summary (2132021557) because
     * 'p' sorts before 's' at the first point where the names differ.
     */
    public static final int wp_preferences_customphonebook_hint = 2132021556;
    public static final int wp_preferences_customserver_switch_summary = 2132021557;
    public static final int wp_preferences_customserver_switch_title = 2132021558;
    public static final int wp_preferences_customserver_title = 2132021559;
    public static final int wp_preferences_demo_mode_switch_title = 2132021560;
    public static final int wp_preferences_disable_logging_mismatched_responses = 2132021561;
    public static final int wp_preferences_document_update_group_title = 2132021562;
    public static final int wp_preferences_enable_search_description = 2132021563;
    public static final int wp_preferences_enable_search_title = 2132021564;
    public static final int wp_preferences_enable_webview_cache_description = 2132021565;
    public static final int wp_preferences_enable_webview_cache_title = 2132021566;
    public static final int wp_preferences_generaltitle = 2132021567;
    public static final int wp_preferences_headless_auth_error_logging_summary = 2132021568;
    public static final int wp_preferences_headless_auth_error_logging_title = 2132021569;
    public static final int wp_preferences_headless_auth_switch_summary = 2132021570;
    public static final int wp_preferences_headless_auth_switch_title = 2132021571;
    public static final int wp_preferences_health_connect_switch_summary = 2132021572;
    public static final int wp_preferences_health_connect_switch_title = 2132021573;
    public static final int wp_preferences_health_data_debug_switch_summary = 2132021574;
    public static final int wp_preferences_health_data_debug_switch_title = 2132021575;
    public static final int wp_preferences_last_eula_consent_instant_description = 2132021576;
    public static final int wp_preferences_last_eula_consent_instant_title = 2132021577;
    public static final int wp_preferences_last_eula_update_instant_override_description = 2132021578;
    public static final int wp_preferences_last_eula_update_instant_override_title = 2132021579;
    public static final int wp_preferences_last_privacy_policy_consent_instant_description = 2132021580;
    public static final int wp_preferences_last_privacy_policy_consent_instant_title = 2132021581;
    public static final int wp_preferences_last_privacy_policy_update_instant_override_description = 2132021582;
    public static final int wp_preferences_last_privacy_policy_update_instant_override_title = 2132021583;
    public static final int wp_preferences_phonebook_title = 2132021584;
    public static final int wp_preferences_save_username_disabled_title = 2132021585;
    public static final int wp_preferences_screenshots = 2132021586;
    public static final int wp_preferences_screenshots_title = 2132021587;
    public static final int wp_preferences_testingheadertitle = 2132021588;
    public static final int wp_preferences_testingsummary = 2132021589;
    public static final int wp_preferences_tool_tips_description = 2132021590;
    public static final int wp_preferences_tool_tips_title = 2132021591;
    public static final int wp_preferences_use_legacy_authentication = 2132021592;
    public static final int wp_preferences_webview_cache_title = 2132021593;
    /**
     * A worked case of underscore ordering: wp_pregnancy_hub_title is 2132021594 and
     * wp_pregnancyhub_title is 2132021595. The names differ only at the character after
     * "pregnancy", where '_' (0x5F) sorts before 'h' (0x68). They are two separate ids, so a
     * lookup through one never yields the other's text.
     */
    public static final int wp_pregnancy_hub_title = 2132021594;
    public static final int wp_pregnancyhub_title = 2132021595;
    public static final int wp_prelogin_leave_password_recovery = 2132021596;
    public static final int wp_prelogin_leave_signup = 2132021597;
    public static final int wp_prelogin_leave_username_recovery = 2132021598;
    public static final int wp_prelogin_leave_workflow_title = 2132021599;
    public static final int wp_prelogin_no_valid_options = 2132021600;
    public static final int wp_prelogin_password_recover_complete_message = 2132021601;
    public static final int wp_prelogin_password_recover_complete_title = 2132021602;
    public static final int wp_prelogin_recover_password_error_login_deleted = 2132021603;
    public static final int wp_prelogin_recover_password_error_login_expired = 2132021604;
    public static final int wp_prelogin_recover_password_error_login_inactive = 2132021605;
    public static final int wp_prelogin_recover_password_error_login_proxy_only = 2132021606;
    public static final int wp_prelogin_recover_password_error_unauth = 2132021607;
    public static final int wp_prelogin_recover_username_or_password = 2132021608;
    public static final int wp_prelogin_signup_complete_message = 2132021609;
    public static final int wp_prelogin_signup_complete_title = 2132021610;
    public static final int wp_prelogin_signup_title = 2132021611;
    public static final int wp_prelogin_workflow_leave_button = 2132021612;
    public static final int wp_prelogin_workflow_stay_button = 2132021613;
    /**
     * wp_premium_billing_default_title (2132021614) comes right after the last wp_prelogin_ field
     * (2132021613) because "prem" sorts after "prel".
     */
    public static final int wp_premium_billing_default_title = 2132021614;
    public static final int wp_preventivecare_activity_title = 2132021615;
    public static final int wp_print_onboarding_confirm_text = 2132021616;
    public static final int wp_print_onboarding_description = 2132021617;
    public static final int wp_print_onboarding_title = 2132021618;
    public static final int wp_privacy_policy_acknowledge_checkbox_label = 2132021619;
    /**
     * The run is not gap-free: this field is 2132021620 and the next is 2132021622, and no field
     * here holds 2132021621. Code that walks ids by adding one, or that infers a name from a
     * number, must not assume each integer in the range has a constant.
     */
    public static final int wp_privacy_policy_button_title = 2132021620;
    public static final int wp_privacy_policy_updated_text = 2132021622;
    public static final int wp_problem_list_activity_title = 2132021623;
    public static final int wp_problem_list_header_title_only_other_problems = 2132021624;
    public static final int wp_problem_list_header_title_other_problems = 2132021625;
    public static final int wp_problem_list_header_title_principal_problem = 2132021626;
    public static final int wp_problem_list_header_title_principal_problem_proxy = 2132021627;
    public static final int wp_problem_list_no_problems_show_message = 2132021628;
    public static final int wp_prominent_disclosures_skip_missing_permission_toast = 2132021629;
    public static final int wp_provider_details_title = 2132021630;
    public static final int wp_provider_finder_title = 2132021631;
    public static final int wp_provider_pcp = 2132021632;
    public static final int wp_proxy_confirmation_title = 2132021633;
    public static final int wp_pvg_loading_dismiss = 2132021634;
    public static final int wp_pvg_loading_failed = 2132021635;
    public static final int wp_pvg_loading_initialtext = 2132021636;
    public static final int wp_pvg_loading_longer = 2132021637;
    public static final int wp_pvg_loading_title = 2132021638;
    public static final int wp_questionnaires_activity_title = 2132021639;
    public static final int wp_questionnaires_title = 2132021640;
    public static final int wp_questionnaires_tutorial_mfq = 2132021641;
    public static final int wp_questionnaires_tutorial_mfq_proxy = 2132021642;
    public static final int wp_questionnaires_tutorial_overview = 2132021643;
    public static final int wp_questionnaires_tutorial_overview_2 = 2132021644;
    public static final int wp_questionnaires_tutorial_overview_2_proxy = 2132021645;
    public static final int wp_questionnaires_tutorial_overview_proxy = 2132021646;
    public static final int wp_rat_covid_login_error_account_inactive = 2132021647;
    public static final int wp_rat_covid_login_error_general = 2132021648;
    public static final int wp_rat_covid_login_error_secondary_login = 2132021649;
    /**
     * These two fields appear out of value order: password_expired holds 2132021651 but is listed
     * before password_changed, which holds 2132021650. The values match name order ("changed"
     * before "expired"), not source order. Reordering the lines changes nothing, since each
     * constant carries its own value.
     */
    public static final int wp_rat_covid_login_error_secondary_login_password_expired = 2132021651;
    public static final int wp_rat_covid_login_error_secondary_login_password_changed = 2132021650;
    public static final int wp_refusal_name = 2132021652;
    public static final int wp_reportable_issue_data_label_app_id = 2132021653;
    public static final int wp_reportable_issue_data_label_app_version = 2132021654;
    public static final int wp_reportable_issue_data_label_device_model = 2132021655;
    public static final int wp_reportable_issue_data_label_http_code = 2132021656;
    public static final int wp_reportable_issue_data_label_org_id = 2132021657;
    public static final int wp_reportable_issue_data_label_org_name = 2132021658;
    public static final int wp_reportable_issue_data_label_os_version = 2132021659;
    public static final int wp_reportable_issue_data_label_time = 2132021660;
    public static final int wp_reportable_issue_data_label_url = 2132021661;
    /**
     * Like every field here, this constant only identifies a string; its value (2132021662) says
     * nothing about the text or how it is used. Removing the field breaks compilation of any class
     * that names it.
     */
    public static final int wp_reportable_issue_header_do_not_delete = 2132021662;
    public static final int wp_requests_activity_title = 2132021663;
    public static final int wp_requests_tutorial_controls = 2132021664;
    public static final int wp_requests_tutorial_overview = 2132021665;
    public static final int wp_requests_tutorial_overview_2 = 2132021666;
    public static final int wp_requests_tutorial_overview_proxy = 2132021667;
    public static final int wp_saml_logout_popup_message = 2132021668;
    public static final int wp_save_menu = 2132021669;
    public static final int wp_save_menu_item = 2132021670;
    public static final int wp_schedcampaign_removal_confirm_msg = 2132021671;
    public static final int wp_scheduledescription = 2132021672;
    public static final int wp_scheduling_activity_title = 2132021673;
    public static final int wp_scheduling_on_demand_video_visit_title = 2132021674;
    public static final int wp_scheduling_preferences_activity_title = 2132021675;
    public static final int wp_scheduling_reschedule_title = 2132021676;
    public static final int wp_screening_accessibility_banner_summary = 2132021677;
    public static final int wp_screening_button_docs_required = 2132021678;
    public static final int wp_screening_button_start = 2132021679;
    public static final int wp_screening_instructions_immhx_1 = 2132021680;
    public static final int wp_screening_instructions_immhx_3 = 2132021681;
    public static final int wp_screening_instructions_tb_1 = 2132021682;
    public static final int wp_screening_instructions_tb_2 = 2132021683;
    public static final int wp_screening_instructions_tb_3 = 2132021684;
    public static final int wp_screening_instructions_tb_4 = 2132021685;
    public static final int wp_screening_instructions_tb_5 = 2132021686;
    public static final int wp_screening_title_immhx = 2132021687;
    public static final int wp_screening_title_tb = 2132021688;
    public static final int wp_secondarylogin_inuse_cancel = 2132021689;
    public static final int wp_secondarylogin_inuse_message = 2132021690;
    public static final int wp_secondarylogin_inuse_message_and_covid_rat = 2132021691;
    public static final int wp_secondarylogin_inuse_setnew_biometric = 2132021692;
    public static final int wp_secondarylogin_inuse_setnew_passcode = 2132021693;
    public static final int wp_secondarylogin_inuse_title = 2132021694;
    public static final int wp_secondarylogin_wantsetup_message = 2132021695;
    public static final int wp_secondarylogin_wantsetup_message_passcode = 2132021696;
    public static final int wp_secondarylogin_wantsetup_never = 2132021697;
    public static final int wp_secondarylogin_wantsetup_notnow = 2132021698;
    public static final int wp_secondarylogin_wantsetup_setnow = 2132021699;
    public static final int wp_secondarylogin_wantsetup_title = 2132021700;
    public static final int wp_secure_text_field_hide_text_entry = 2132021701;
    public static final int wp_secure_text_field_masked = 2132021702;
    public static final int wp_secure_text_field_show_text_entry = 2132021703;
    public static final int wp_select_theme_description = 2132021704;
    public static final int wp_select_theme_title = 2132021705;
    /**
     * wp_send_message is 2132021706. It sits between wp_select_theme_title (2132021705) and
     * wp_settings_confirm_password_section (2132021707) because "sen" sorts between "sel" and
     * "set".
     */
    public static final int wp_send_message = 2132021706;
    public static final int wp_settings_confirm_password_section = 2132021707;
    public static final int wp_settings_create_password_subtitle = 2132021708;
    public static final int wp_settings_create_password_subtitle_mcc = 2132021709;
    public static final int wp_settings_new_password_section = 2132021710;
    public static final int wp_settings_old_password_section = 2132021711;
    public static final int wp_settings_password_change_submit_button = 2132021712;
    public static final int wp_settings_password_change_success_message = 2132021713;
    public static final int wp_settings_password_change_title = 2132021714;
    public static final int wp_settings_password_confirm_not_same = 2132021715;
    public static final int wp_settings_password_error_alphanumeric = 2132021716;
    public static final int wp_settings_password_error_id = 2132021717;
    public static final int wp_settings_password_error_incorrect_old = 2132021718;
    public static final int wp_settings_password_error_length = 2132021719;
    public static final int wp_settings_password_error_special_character = 2132021720;
    public static final int wp_settings_password_error_title = 2132021721;
    public static final int wp_settings_password_error_unknown = 2132021722;
    public static final int wp_settings_password_error_upperandlowercase = 2132021723;
    public static final int wp_settings_password_expired = 2132021724;
    public static final int wp_settings_password_expiry_title = 2132021725;
    public static final int wp_settings_password_fields_blank = 2132021726;
    public static final int wp_settings_password_fields_same = 2132021727;
    public static final int wp_settings_password_reused_too_soon = 2132021728;
    /**
     * The wp_share_everywhere_ fields fill 2132021729 to 2132021746. The next block, wp_shared_ at
     * 2132021747, follows them because "share_" sorts before "shared" ('_' before 'd').
     * wp_sharemyrecord_default_title (2132021751) comes after the wp_shared_ fields because 'd'
     * sorts before 'm'.
     */
    public static final int wp_share_everywhere_active_token_instructions = 2132021729;
    public static final int wp_share_everywhere_active_token_title = 2132021730;
    public static final int wp_share_everywhere_alert_button_cancel = 2132021731;
    public static final int wp_share_everywhere_alert_button_request = 2132021732;
    public static final int wp_share_everywhere_alert_edittext_hint = 2132021733;
    public static final int wp_share_everywhere_alert_message = 2132021734;
    public static final int wp_share_everywhere_alert_title = 2132021735;
    public static final int wp_share_everywhere_allergies_label = 2132021736;
    public static final int wp_share_everywhere_description_text = 2132021737;
    public static final int wp_share_everywhere_description_title = 2132021738;
    public static final int wp_share_everywhere_dismiss_token_button_title = 2132021739;
    public static final int wp_share_everywhere_health_issues_label = 2132021740;
    public static final int wp_share_everywhere_immunizations_label = 2132021741;
    public static final int wp_share_everywhere_medications_label = 2132021742;
    public static final int wp_share_everywhere_request_token_button_title = 2132021743;
    public static final int wp_share_everywhere_title = 2132021744;
    public static final int wp_share_everywhere_token_expiration = 2132021745;
    public static final int wp_share_everywhere_write_note_label = 2132021746;
    public static final int wp_shared_bp_accessibility_text = 2132021747;
    public static final int wp_shared_h2g_error_banner_message = 2132021748;
    public static final int wp_shared_h2g_error_banner_tap_for_details_message = 2132021749;
    public static final int wp_shared_open_external_link_message = 2132021750;
    public static final int wp_sharemyrecord_default_title = 2132021751;
    public static final int wp_shortcut_personalization_title_proxy = 2132021752;
    public static final int wp_shortcut_personalization_title_self = 2132021753;
    public static final int wp_sign_in_with_google = 2132021754;
    public static final int wp_splash_customphonebook = 2132021755;
    public static final int wp_spr_non_prd_warning = 2132021756;
    public static final int wp_springboard_covid_activity_title = 2132021757;
    public static final int wp_springboard_goal_accessibility_string = 2132021758;
    public static final int wp_springboard_goal_date = 2132021759;
    public static final int wp_springboard_goal_last_reading = 2132021760;
    public static final int wp_springboard_goal_no_progress_yet = 2132021761;
    public static final int wp_springboard_goal_status = 2132021762;
    public static final int wp_springboard_new_notifications_no_count_accessibility_text = 2132021763;
    public static final int wp_springboard_patientbar_myrecord_accessibility_text = 2132021764;
    public static final int wp_springboard_patientbar_subject_accessibility_text = 2132021765;
    /**
     * The name is used exactly as written; only the int value reaches a resource lookup, and it is
     * 2132021766.
     */
    public static final int wp_standard_app_name_name = 2132021766;
    public static final int wp_storage_permission_error_message = 2132021767;
    public static final int wp_storage_permission_error_title = 2132021768;
    public static final int wp_switch_accounts_ax_org_name_failed_link = 2132021769;
    public static final int wp_switch_accounts_ax_org_name_signup_needed = 2132021770;
    public static final int wp_switch_accounts_ax_org_name_with_alerts = 2132021771;
    public static final int wp_switch_accounts_ax_show_accounts_at_org = 2132021772;
    public static final int wp_switch_accounts_failed_org_text = 2132021773;
    public static final int wp_switch_accounts_go_to_login = 2132021774;
    public static final int wp_switch_accounts_go_to_self_account = 2132021775;
    public static final int wp_switch_accounts_go_to_sign_up = 2132021776;
    public static final int wp_switch_accounts_go_to_subject_account = 2132021777;
    public static final int wp_switch_accounts_payer_only_org_text = 2132021778;
    public static final int wp_switch_accounts_title = 2132021779;
    public static final int wp_switch_organizations_feature = 2132021780;
    public static final int wp_symptom_checker_activity_title = 2132021781;
    public static final int wp_telephone_visit_mode_text = 2132021782;
    public static final int wp_terms_conditions_could_not_load = 2132021783;
    public static final int wp_termsconditions_accept = 2132021784;
    public static final int wp_termsconditions_decline = 2132021785;
    /**
     * The wp_test_results_ fields span 2132021786 to 2132021808 with no gaps. The collection_*
     * constants are each a separate id, so a caller picks which one to load.
     */
    public static final int wp_test_results_accessibility_abnormal = 2132021786;
    public static final int wp_test_results_accessibility_cell_external = 2132021787;
    public static final int wp_test_results_accessibility_name_date = 2132021788;
    public static final int wp_test_results_accessibility_ordering_provider = 2132021789;
    public static final int wp_test_results_accessibility_preview_text = 2132021790;
    public static final int wp_test_results_accessibility_unread = 2132021791;
    public static final int wp_test_results_activity_title = 2132021792;
    public static final int wp_test_results_collection_date = 2132021793;
    public static final int wp_test_results_collection_date_source = 2132021794;
    public static final int wp_test_results_collection_date_source_type = 2132021795;
    public static final int wp_test_results_collection_date_type = 2132021796;
    public static final int wp_test_results_collection_source = 2132021797;
    public static final int wp_test_results_collection_source_type = 2132021798;
    public static final int wp_test_results_collection_type = 2132021799;
    public static final int wp_test_results_h2g_error = 2132021800;
    public static final int wp_test_results_h2g_error_popup_title = 2132021801;
    public static final int wp_test_results_no_data = 2132021802;
    public static final int wp_test_results_no_ordering_provider = 2132021803;
    public static final int wp_test_results_outofmemory_error = 2132021804;
    public static final int wp_test_results_ref_range_one_value = 2132021805;
    public static final int wp_test_results_ref_range_two_values = 2132021806;
    public static final int wp_test_results_scanned_image_date = 2132021807;
    public static final int wp_test_results_unable_to_load_scan = 2132021808;
    /**
     * wp_test_string_with_params (2132021809) comes before every wp_testdetail_ field because
     * "test_" sorts before "testd". If the string it names holds format specifiers, the caller
     * supplies the arguments through getString(int, Object...); this constant carries only the id.
     */
    public static final int wp_test_string_with_params = 2132021809;
    /**
     * The wp_testdetail_acc_component_value_ fields take 2132021810 through 2132021826. Each
     * combination of suffixes (unit, range, abnormal, comments) has its own constant, so the
     * caller picks one id and no text is assembled here.
     */
    public static final int wp_testdetail_acc_component_value = 2132021810;
    public static final int wp_testdetail_acc_component_value_abnormal = 2132021811;
    public static final int wp_testdetail_acc_component_value_abnormal_comments = 2132021812;
    public static final int wp_testdetail_acc_component_value_comments = 2132021813;
    public static final int wp_testdetail_acc_component_value_null = 2132021814;
    public static final int wp_testdetail_acc_component_value_range = 2132021815;
    public static final int wp_testdetail_acc_component_value_range_abnormal = 2132021816;
    public static final int wp_testdetail_acc_component_value_range_abnormal_comments = 2132021817;
    public static final int wp_testdetail_acc_component_value_range_comments = 2132021818;
    public static final int wp_testdetail_acc_component_value_unit = 2132021819;
    public static final int wp_testdetail_acc_component_value_unit_abnormal = 2132021820;
    public static final int wp_testdetail_acc_component_value_unit_abnormal_comments = 2132021821;
    public static final int wp_testdetail_acc_component_value_unit_comments = 2132021822;
    public static final int wp_testdetail_acc_component_value_unit_range = 2132021823;
    public static final int wp_testdetail_acc_component_value_unit_range_abnormal = 2132021824;
    public static final int wp_testdetail_acc_component_value_unit_range_abnormal_comments = 2132021825;
    public static final int wp_testdetail_acc_component_value_unit_range_comments = 2132021826;
    public static final int wp_testdetail_action_medadvice = 2132021827;
    public static final int wp_testdetail_addendatitle = 2132021828;
    public static final int wp_testdetail_addendumsignedby = 2132021829;
    public static final int wp_testdetail_addendumsigneddatetime = 2132021830;
    public static final int wp_testdetail_commentsheader = 2132021831;
    public static final int wp_testdetail_commenttitle = 2132021832;
    /**
     * The name is taken as written. It falls after wp_testdetail_commenttitle (2132021832)
     * because, at the first point where they differ, 'e' sorts before 'm'.
     */
    public static final int wp_testdetail_commmentviewed = 2132021833;
    public static final int wp_testdetail_composebody = 2132021834;
    public static final int wp_testdetail_composebodydateonly = 2132021835;
    public static final int wp_testdetail_composebodynodate = 2132021836;
    public static final int wp_testdetail_composesubject = 2132021837;
    public static final int wp_testdetail_fdi_row_body = 2132021838;
    /**
     * The last and highest value, 2132021839. Counting from 2132021509 gives 331 integers. With
     * the single skipped value (2132021621) left out, that matches the 330 fields here, so no two
     * fields share a value.
     */
    public static final int wp_testdetail_graphview_accesibility_string = 2132021839;
}
