/*
 * Maps each name to a distinct int that Android code hands to resource lookups such as
 * Context.getString or Resources.getString to fetch the matching text from the app's string table.
 * The class has no methods, no mutable state and no call order; callers only read the constants.
 * The values rise by one from 2132021509 to 2132021839, in step with the names sorted by
 * character, with one skipped value. Every field is a compile-time constant, so callers hold
 * copies of these numbers, not live links to them.
 */
package providence.nassau.mobile.swedishhealth;

/**
 * The class is final and has only static fields, so it is never extended and nothing needs an
 * instance of it. Its fields are read as R$string.name and passed wherever an Android API expects
 * a string resource id.
 */
public final class R$string {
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
