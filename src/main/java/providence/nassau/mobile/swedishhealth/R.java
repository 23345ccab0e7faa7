package providence.nassau.mobile.swedishhealth;

/** Provides application-specific resources. */
public final class R {
    /** Navigation graph resource identifiers. */
    public static final class navigation {
        public static final int praia_nav_graph = 2131820544;

        public static final int price_estimate_nav_graph = 2131820545;

        public static final int prov_app_nav_graph = 2131820546;

        private navigation() {
        }
    }

    /** Definitions for plural types. */
    public static final class plurals {
        public static final int exo_controls_fastforward_by_amount_description = 2131886080;

        public static final int exo_controls_rewind_by_amount_description = 2131886081;

        public static final int mtrl_badge_content_description = 2131886082;

        public static final int wp_alert_billingautopayerror = 2131886083;

        public static final int wp_alert_billingbalancedue = 2131886084;

        public static final int wp_alert_billingbalancedue_overdue = 2131886085;

        public static final int wp_alert_healthadvisory = 2131886086;

        public static final int wp_alert_healthadvisory_2010 = 2131886087;

        public static final int wp_alert_healthadvisory_pt = 2131886088;

        public static final int wp_alert_healthadvisory_pt_2010 = 2131886089;

        public static final int wp_alert_inpatientlabs = 2131886090;

        public static final int wp_alert_inpatientlabs_pt = 2131886091;

        public static final int wp_alert_labs = 2131886092;

        public static final int wp_alert_labs_2010 = 2131886093;

        public static final int wp_alert_labs_pt = 2131886094;

        public static final int wp_alert_labs_pt_2010 = 2131886095;

        public static final int wp_alert_newbillingletter = 2131886096;

        public static final int wp_alert_newfaletter = 2131886097;

        public static final int wp_alert_newfaletter_pt = 2131886098;

        public static final int wp_alert_newinsuranceinvoice = 2131886099;

        public static final int wp_alert_newletter = 2131886100;

        public static final int wp_alert_newletter_pt = 2131886101;

        public static final int wp_alert_questionnaire = 2131886102;

        public static final int wp_alert_questionnaire_pt = 2131886103;

        public static final int wp_alert_rxrefilldelivered = 2131886104;

        public static final int wp_alert_rxrefilldelivered_pt = 2131886105;

        public static final int wp_alert_rxrefillpickup = 2131886106;

        public static final int wp_alert_rxrefillpickup_pt = 2131886107;

        public static final int wp_alert_todo_change_proxy = 2131886108;

        public static final int wp_alert_todo_change_pt = 2131886109;

        public static final int wp_alert_todo_proxy = 2131886110;

        public static final int wp_alert_todo_pt = 2131886111;

        public static final int wp_alert_upcomingappointment = 2131886112;

        public static final int wp_alert_upcomingappointment_2010 = 2131886113;

        public static final int wp_alert_upcomingappointment_no_provider = 2131886114;

        public static final int wp_alert_upcomingappointment_pt = 2131886115;

        public static final int wp_alert_upcomingappointment_pt_2010 = 2131886116;

        public static final int wp_alert_upcomingappointment_pt_no_provider = 2131886117;

        public static final int wp_alert_upcomingappointment_pt_today = 2131886118;

        public static final int wp_alert_upcomingappointment_pt_today_no_provider = 2131886119;

        public static final int wp_alert_upcomingappointment_today = 2131886120;

        public static final int wp_alert_upcomingappointment_today_no_provider = 2131886121;

        public static final int wp_alert_webonly_pt = 2131886122;

        public static final int wp_alert_webonly_pt_jump = 2131886123;

        public static final int wp_alerts_estimates = 2131886124;

        public static final int wp_alerts_estimates_pt = 2131886125;

        public static final int wp_alerts_newmessage = 2131886126;

        public static final int wp_alerts_newmessage_2010 = 2131886127;

        public static final int wp_alerts_newmessage_pt = 2131886128;

        public static final int wp_alerts_newmessage_pt_2010 = 2131886129;

        public static final int wp_alerts_newstatement = 2131886130;

        public static final int wp_alerts_researchstudy = 2131886131;

        public static final int wp_appointment_acc_cancel_appointment_button = 2131886132;

        public static final int wp_appointment_available_appointments_header = 2131886133;

        public static final int wp_appointment_available_appointments_with_name_header = 2131886134;

        public static final int wp_appointment_cancel_appointment_button_title = 2131886135;

        public static final int wp_appointment_direct_cancellation_succeeded_alert_message = 2131886136;

        public static final int wp_appointment_direct_scheduled_success_alert_message = 2131886137;

        public static final int wp_appointment_direct_scheduled_success_message = 2131886138;

        public static final int wp_appointment_direct_scheduled_success_title = 2131886139;

        public static final int wp_appointment_duration_hours = 2131886140;

        public static final int wp_appointment_duration_minutes_hours = 2131886141;

        public static final int wp_appointment_number_upcoming_procedures = 2131886142;

        public static final int wp_appointment_request_scheduled_success_message = 2131886143;

        public static final int wp_appointment_request_scheduled_success_title = 2131886144;

        public static final int wp_appointment_surgical_details_title_time_full = 2131886145;

        public static final int wp_appointment_surgical_details_title_time_fuzzy_12Hour_AM = 2131886146;

        public static final int wp_appointment_surgical_details_title_time_fuzzy_12Hour_PM = 2131886147;

        public static final int wp_appointment_surgical_details_title_time_fuzzy_24Hour_AM = 2131886148;

        public static final int wp_appointment_surgical_details_title_time_fuzzy_24Hour_PM = 2131886149;

        public static final int wp_appointment_surgical_details_title_time_none = 2131886150;

        public static final int wp_appointments_list_appointment_requests_schedule_text = 2131886151;

        public static final int wp_future_appointment_change_appointment_button_title_cancel = 2131886152;

        public static final int wp_happening_soon_timespan_nearby_hours_12hr = 2131886153;

        public static final int wp_happening_soon_timespan_nearby_hours_24hr = 2131886154;

        public static final int wp_happening_soon_timespan_nearby_minutes_12hr = 2131886155;

        public static final int wp_happening_soon_timespan_nearby_minutes_24hr = 2131886156;

        public static final int wp_happening_soon_timespan_timeofday_afternoon_hours = 2131886157;

        public static final int wp_happening_soon_timespan_timeofday_afternoon_minutes = 2131886158;

        public static final int wp_happening_soon_timespan_timeofday_evening_hours = 2131886159;

        public static final int wp_happening_soon_timespan_timeofday_evening_minutes = 2131886160;

        public static final int wp_happening_soon_timespan_timeofday_morning_hours = 2131886161;

        public static final int wp_happening_soon_timespan_timeofday_morning_minutes = 2131886162;

        public static final int wp_happening_soon_timespan_timeofday_night_hours = 2131886163;

        public static final int wp_happening_soon_timespan_timeofday_night_minutes = 2131886164;

        public static final int wp_home_feed_h2g_error_title = 2131886165;

        public static final int wp_home_feed_todo_appointmenttask_label = 2131886166;

        public static final int wp_home_feed_todo_educationtask_label = 2131886167;

        public static final int wp_home_feed_todo_flowsheettask_label = 2131886168;

        public static final int wp_home_feed_todo_genpattask_label = 2131886169;

        public static final int wp_home_feed_todo_medicationtask_label = 2131886170;

        public static final int wp_home_feed_todo_questionnairetask_label = 2131886171;

        public static final int wp_home_menu_search_results_found = 2131886172;

        public static final int wp_homepage_accessibility_feed_header_text = 2131886173;

        public static final int wp_homepage_accessibility_feed_header_text_self = 2131886174;

        public static final int wp_infection_control_covid_screening_status_screened_hours_ago = 2131886175;

        public static final int wp_infection_control_covid_status_h2g_error = 2131886176;

        public static final int wp_infection_control_covid_status_h2g_error_title = 2131886177;

        public static final int wp_infection_control_covid_test_status_daysago = 2131886178;

        public static final int wp_infection_control_covid_test_status_hoursago = 2131886179;

        public static final int wp_infection_control_covid_test_status_tested_but_old = 2131886180;

        public static final int wp_infection_control_covid_vaccine_status_completed_doses = 2131886181;

        public static final int wp_infection_control_covid_vaccine_status_completed_doses_prelogin = 2131886182;

        public static final int wp_infection_control_qr_display_intro_text_with_personal_data_disclaimer = 2131886183;

        public static final int wp_infection_control_qr_display_vaccination_skew_status = 2131886184;

        public static final int wp_login_wrong_passcode_attempts = 2131886185;

        public static final int wp_now_ed_many_problem_label = 2131886186;

        public static final int wp_now_problem_label_multiple_problems = 2131886187;

        public static final int wp_past_appointment_qnr_button_text = 2131886188;

        public static final int wp_pastappointment_diagnosis = 2131886189;

        public static final int wp_pastappointment_medications = 2131886190;

        public static final int wp_pastappointment_reasons = 2131886191;

        public static final int wp_pastappointment_vitals = 2131886192;

        public static final int wp_permissions_prominent_disclosures_title = 2131886193;

        public static final int wp_springboard_new_notifications_accessibility_text = 2131886194;

        public static final int wp_test_plural_testing = 2131886195;

        public static final int wp_test_plural_testing_fallback = 2131886196;

        public static final int wp_test_string_with_plurals = 2131886197;

        public static final int wp_todo_patientcreatedtask_create_recurrence_days = 2131886198;

        public static final int wp_todo_patientcreatedtask_create_recurrence_selection_days = 2131886199;

        public static final int wp_todo_patientcreatedtask_create_recurrence_selection_weeks = 2131886200;

        public static final int wp_todo_patientcreatedtask_create_recurrence_weeks = 2131886201;

        public static final int wp_todo_personalize_schedule_bucket_description = 2131886202;

        private plurals() {
        }
    }

    /** Raw resource identifiers. */
    public static final class raw {
        public static final int appointment_contract_get_appointments_bundle = 2131951616;

        public static final int appointment_contract_get_cancel_reasons = 2131951617;

        public static final int appointment_contract_get_clinic_info = 2131951618;

        public static final int appointment_contract_get_pcp_appointments = 2131951619;

        public static final int appointment_contract_get_retail_visits = 2131951620;

        public static final int ayp_youtube_player = 2131951621;

        public static final int blacklist_analytics = 2131951622;

        public static final int brand_config = 2131951623;

        public static final int bx_layout_urgent_care_clinic_extra_details = 2131951624;

        public static final int care_team_tutorial = 2131951625;

        public static final int checklist_tutorial = 2131951626;

        public static final int clockwise_contract_get_wait_times = 2131951627;

        public static final int companion_day_complete_animation_intro = 2131951628;

        public static final int companion_day_complete_animation_loop = 2131951629;

        public static final int companion_footer_feature_animation = 2131951630;

        public static final int companion_midday_header_base_animation = 2131951631;

        public static final int companion_midday_header_feature_animation = 2131951632;

        public static final int companion_morning_header_base_animation = 2131951633;

        public static final int companion_morning_header_feature_animation = 2131951634;

        public static final int companion_night_header_base_animation = 2131951635;

        public static final int companion_night_header_feature_animation = 2131951636;

        public static final int continuingcare_tutorial = 2131951637;

        public static final int coupon_contract_get_coupon = 2131951638;

        public static final int display_config = 2131951639;

        public static final int education_tutorial = 2131951640;

        public static final int epic_instances = 2131951641;

        public static final int firebase_common_keep = 2131951642;

        public static final int firebase_crashlytics_keep = 2131951643;

        public static final int friendsandfamilyupdates_tutorial = 2131951644;

        public static final int healthcare_contract_get_healthcareservice = 2131951645;

        public static final int inpatient_header_animation_afternoon = 2131951646;

        public static final int inpatient_header_animation_evening = 2131951647;

        public static final int inpatient_header_animation_morning = 2131951648;

        public static final int inpatient_welcome_header_reveal_animation = 2131951649;

        public static final int insurance_contract_get_insurance_payers = 2131951650;

        public static final int interstitial_config = 2131951651;

        public static final int manage_proxy_access_tutorial = 2131951652;

        public static final int messages_tutorial = 2131951653;

        public static final int mydocuments_tutorial = 2131951654;

        public static final int patient_contract_get_actor_patient = 2131951655;

        public static final int patient_contract_get_patient = 2131951656;

        public static final int patient_contract_get_suffixes = 2131951657;

        public static final int practice_contract_get_practice = 2131951658;

        public static final int practice_contract_get_practices = 2131951659;

        public static final int practice_region_get_waittime_availability = 2131951660;

        public static final int provider_availability_contract_get_provider_availability = 2131951661;

        public static final int provider_contract_get_maxlookahead_days = 2131951662;

        public static final int provider_contract_get_provider = 2131951663;

        public static final int provider_contract_get_timeslots = 2131951664;

        public static final int provider_slot_availability = 2131951665;

        public static final int questionnaires_tutorial = 2131951666;

        public static final int region_contract_get_region_availability = 2131951667;

        public static final int region_contract_get_region_availability_off_hours = 2131951668;

        public static final int region_contract_get_regions = 2131951669;

        public static final int requests_tutorial = 2131951670;

        public static final int schedule_contract_get_clinic = 2131951671;

        public static final int schedule_contract_get_clinics = 2131951672;

        public static final int schedule_contract_get_estimated_wait_time = 2131951673;

        public static final int schedule_contract_get_time_slots = 2131951674;

        public static final int schedule_contract_start_virtual_visit = 2131951675;

        public static final int tabs_config = 2131951676;

        public static final int testresults_tutorial = 2131951677;

        public static final int todo_tutorial = 2131951678;

        public static final int urgent_care_clinics = 2131951679;

        public static final int url_config = 2131951680;

        public static final int virtual_contract_get_video_visit_summary = 2131951681;

        public static final int virtual_contract_get_visit_summary = 2131951682;

        public static final int virtual_visit_contract_get_waittime_availability = 2131951683;

        public static final int visit_service_contract_schedule_with_provider_response1 = 2131951684;

        public static final int visit_service_contract_schedule_with_provider_response2 = 2131951685;

        public static final int visit_service_contract_schedule_with_provider_response3 = 2131951686;

        public static final int wp_two_factor_icon_animated_failure = 2131951687;

        public static final int wp_two_factor_icon_animated_success = 2131951688;

        public static final int wp_two_factor_icon_initial_state = 2131951689;

        private raw() {
        }
    }

    /** XML resource identifiers. */
    public static final class xml {
        public static final int flutter_image_picker_file_paths = 2132213760;

        public static final int image_share_filepaths = 2132213761;

        public static final int provider_paths = 2132213762;

        public static final int wp_provider_paths = 2132213763;

        private xml() {
        }
    }

    private R() {
    }
}
