/*
 * Gives each string resource name in this range a fixed int id, so callers can refer to a text by
 * number rather than by its words. The class has no methods and no mutable state. Every field is a
 * public static final int set from a literal, which makes each one a compile-time constant: javac
 * copies the value into every class that reads it, and a changed value reaches those classes only
 * when they are recompiled. Reading such a constant does not even trigger initialization of this
 * class, so no call order applies. The values rise by exactly one per field, in the order the
 * names sort, with no gaps.
 */
package providence.nassau.mobile.swedishhealth;

// String resource ids: webview dispatcher messages and the wp_ account, advisory,
// alert and appointment texts.
public final class R$string {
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
}
