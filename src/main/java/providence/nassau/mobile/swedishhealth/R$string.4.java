/*
 * Holds one public static final int per string resource, pairing each resource name with the
 * numeric id that Android lookups such as Context.getString(int) and Resources.getString(int)
 * accept. The class has no methods and no mutable state, so there is no call order to keep and
 * nothing shared beyond the values themselves. Fields appear in ascending name order and their
 * values rise with them, all inside one block from 0x7f140842 to 0x7f140980.
 */
package providence.nassau.mobile.swedishhealth;

// Integer ids of string resources, covering the wp_background_sync
// through wp_compose_alert entries.
public final class R$string {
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
}
