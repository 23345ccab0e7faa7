/*
 * Maps each string resource name to a fixed int id, which Android lookups such as
 * Context.getString and Resources.getString take in place of the text itself. The class has no
 * behaviour and no mutable state. Every member is a public static final int with a constant
 * initializer, so a class that reads one has the number copied into its own bytecode at compile
 * time, and nothing here runs when the constant is used. Ids rise by exactly one from each field
 * to the next, in the order the names sort by character code, so no two fields share a value.
 */
package providence.nassau.mobile.swedishhealth;

/**
 * Final and holding only constants, the class acts as a namespace. Because every value differs,
 * the fields can also serve as case labels in a switch over a string id without a duplicate-label
 * compile error.
 */
public final class R$string {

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
}
