package providence.nassau.mobile.swedishhealth;

/**
 * Holds integer IDs for views and other id-type resources, one public static final int per name.
 * Each value packs three fields: the top byte 0x7f is the package, the next byte 0x0a is the type,
 * and the low 16 bits are the entry index. Every constant here shares type 0x0a. For example,
 * tag_accessibility_heading = 0x7f0a06b1 splits into package 0x7f, type 0x0a and entry 0x06b1,
 * which is 1713.
 */
public final class R$id {
  /**
   * The tag_ entries are ordinary ids of this package. If any is used as a key for
   * View.setTag(int, Object), it passes the framework's check because its top byte is 0x7f, not
   * below 2.
   */
  public static final int tag_accessibility_heading = 0x7f0a06b1;
  public static final int tag_accessibility_pane_title = 0x7f0a06b2;
  public static final int tag_compat_insets_dispatch = 0x7f0a06b3;
  public static final int tag_on_apply_window_listener = 0x7f0a06b4;
  public static final int tag_on_receive_content_listener = 0x7f0a06b5;
  public static final int tag_on_receive_content_mime_types = 0x7f0a06b6;
  public static final int tag_screen_reader_focusable = 0x7f0a06b7;
  public static final int tag_state_description = 0x7f0a06b8;
  public static final int tag_system_bar_state_monitor = 0x7f0a06b9;
  public static final int tag_transition_group = 0x7f0a06ba;
  public static final int tag_unhandled_key_event_manager = 0x7f0a06bb;
  public static final int tag_unhandled_key_listeners = 0x7f0a06bc;
  public static final int tag_window_insets_animation_callback = 0x7f0a06bd;
  public static final int tapToLoadLayout = 0x7f0a06be;
  public static final int taskDetailsContainer = 0x7f0a06bf;
  public static final int taskName = 0x7f0a06c0;
  public static final int terrain = 0x7f0a06c1;
  public static final int tertiary = 0x7f0a06c2;
  public static final int test = 0x7f0a06c3;
  public static final int text = 0x7f0a06c4;
  public static final int text2 = 0x7f0a06c5;
  public static final int textEnd = 0x7f0a06c6;
  public static final int textInputLayoutTytoCareWifiPassword = 0x7f0a06c7;
  public static final int textInputLayoutTytoCareWifiSSID = 0x7f0a06c8;
  public static final int textSpacerNoButtons = 0x7f0a06c9;
  public static final int textSpacerNoTitle = 0x7f0a06ca;
  public static final int textStart = 0x7f0a06cb;
  public static final int textTop = 0x7f0a06cc;
  public static final int textView = 0x7f0a06cd;
  public static final int textViewMessage = 0x7f0a06ce;
  public static final int textViewTitle = 0x7f0a06cf;
  public static final int textWatcher = 0x7f0a06d0;
  public static final int text_entry = 0x7f0a06d1;
  public static final int text_input_card_number = 0x7f0a06d2;
  public static final int text_input_cvc = 0x7f0a06d3;
  public static final int text_input_end_icon = 0x7f0a06d4;
  public static final int text_input_error_icon = 0x7f0a06d5;
  public static final int text_input_expiry_date = 0x7f0a06d6;
  public static final int text_input_start_icon = 0x7f0a06d7;
  public static final int textinput_counter = 0x7f0a06d8;
  public static final int textinput_error = 0x7f0a06d9;
  public static final int textinput_helper_text = 0x7f0a06da;
  public static final int textinput_placeholder = 0x7f0a06db;
  public static final int textinput_prefix_text = 0x7f0a06dc;
  public static final int textinput_suffix_text = 0x7f0a06dd;
  public static final int texture_view = 0x7f0a06de;
  public static final int thirdText = 0x7f0a06df;
  public static final int thirdTextImage = 0x7f0a06e0;
  public static final int thumbContainer = 0x7f0a06e1;
  public static final int time = 0x7f0a06e2;
  public static final int timeSlotsLayout = 0x7f0a06e3;
  public static final int timeSlotsView = 0x7f0a06e4;
  public static final int time_label = 0x7f0a06e5;
  public static final int time_slot_button = 0x7f0a06e6;
  public static final int time_slot_date = 0x7f0a06e7;
  public static final int time_slot_day = 0x7f0a06e8;
  public static final int timeline_error_label = 0x7f0a06e9;
  public static final int timeline_event_details_error_label = 0x7f0a06ea;
  public static final int timeline_event_details_loading_indicator = 0x7f0a06eb;
  public static final int timeline_event_details_recyclerview = 0x7f0a06ec;
  public static final int timeline_loading = 0x7f0a06ed;
  public static final int timeline_med_admin_details_error_label = 0x7f0a06ee;
  public static final int timeline_med_admin_details_loading_indicator = 0x7f0a06ef;
  public static final int timeline_med_admin_details_recyclerview = 0x7f0a06f0;
  public static final int timeline_recycler_view = 0x7f0a06f1;
  public static final int timeline_separator = 0x7f0a06f2;
  public static final int title = 0x7f0a06f3;
  public static final int titleDividerNoCustom = 0x7f0a06f4;
  public static final int title_label = 0x7f0a06f5;
  public static final int title_row = 0x7f0a06f6;
  public static final int title_row_flow = 0x7f0a06f7;
  public static final int title_template = 0x7f0a06f8;
  public static final int title_text = 0x7f0a06f9;
  public static final int title_text_container = 0x7f0a06fa;
  public static final int tl_address_line1_aaw = 0x7f0a06fb;
  public static final int tl_address_line2_aaw = 0x7f0a06fc;
  public static final int tl_card_number = 0x7f0a06fd;
  public static final int tl_city_aaw = 0x7f0a06fe;
  /**
   * The entry field is a full 16 bits, so incrementing carries into the upper byte. tl_cvc is
   * 0x7f0a06ff, and the next name, tl_expiry, is 0x7f0a0700 rather than a wrapped value.
   */
  public static final int tl_cvc = 0x7f0a06ff;
  public static final int tl_expiry = 0x7f0a0700;
  public static final int tl_name_aaw = 0x7f0a0701;
  public static final int tl_phone_number_aaw = 0x7f0a0702;
  /**
   * tl_postal_code and tl_postal_code_aaw are separate ids (0x7f0a0703 and 0x7f0a0704). A lookup
   * with one will not find a view declared with the other.
   */
  public static final int tl_postal_code = 0x7f0a0703;
  public static final int tl_postal_code_aaw = 0x7f0a0704;
  public static final int tl_state_aaw = 0x7f0a0705;
  public static final int toActivationCodeRequestFragment = 0x7f0a0706;
  public static final int toActivationWebViewFragment = 0x7f0a0707;
  public static final int toAppointmentTypeFragment = 0x7f0a0708;
  public static final int toChangePasswordFragment = 0x7f0a0709;
  public static final int toDashboardFragment = 0x7f0a070a;
  public static final int toDebugSettingFragment = 0x7f0a070b;
  public static final int toGraceWebViewFragment = 0x7f0a070c;
  public static final int toMoreInfoFragment = 0x7f0a070d;
  public static final int toMyChartActivationFragment = 0x7f0a070e;
  public static final int toOutageFragment = 0x7f0a070f;
  public static final int toPatientInformationFragment = 0x7f0a0710;
  public static final int toPaymentInformationFragment = 0x7f0a0711;
  public static final int toPriceEstimateScreenFragment = 0x7f0a0712;
  public static final int toProfileFragment = 0x7f0a0713;
  public static final int toReasonForVisitFragment = 0x7f0a0714;
  public static final int toRetailFragment = 0x7f0a0715;
  public static final int toVaccinationAppointmentScreeningFragment = 0x7f0a0716;
  /**
   * toVirtualLanding (0x7f0a0717) and toVirtualLandingFragment (0x7f0a0718) are two distinct ids.
   * Neither one can stand in for the other.
   */
  public static final int toVirtualLanding = 0x7f0a0717;
  public static final int toVirtualLandingFragment = 0x7f0a0718;
  public static final int toVirtualOutOfHoursFragment = 0x7f0a0719;
  public static final int toVirtualOutOfStateFragment = 0x7f0a071a;
  public static final int toVirtualRegionBusyFragment = 0x7f0a071b;
  public static final int toVisitSummaryFragment = 0x7f0a071c;
  public static final int toWebViewFragment = 0x7f0a071d;
  public static final int toc_recycler_view = 0x7f0a071e;
  public static final int toggle = 0x7f0a071f;
  public static final int toolbar = 0x7f0a0720;
  public static final int toolbarTitle = 0x7f0a0721;
  public static final int top = 0x7f0a0722;
  public static final int topPanel = 0x7f0a0723;
  public static final int topSpace = 0x7f0a0724;
  /**
   * topToBottom (0x7f0a0725) and top_to_bottom (0x7f0a0728) differ only in spelling, but they are
   * separate ids with separate values.
   */
  public static final int topToBottom = 0x7f0a0725;
  public static final int top_bar = 0x7f0a0726;
  public static final int top_container = 0x7f0a0727;
  public static final int top_to_bottom = 0x7f0a0728;
  public static final int total = 0x7f0a0729;
  public static final int touch_outside = 0x7f0a072a;
  public static final int transitionToEnd = 0x7f0a072b;
  public static final int transitionToStart = 0x7f0a072c;
  public static final int transition_clip = 0x7f0a072d;
  public static final int transition_current_scene = 0x7f0a072e;
  public static final int transition_image_transform = 0x7f0a072f;
  public static final int transition_layout_save = 0x7f0a0730;
  public static final int transition_pause_alpha = 0x7f0a0731;
  public static final int transition_position = 0x7f0a0732;
  public static final int transition_scene_layoutid_cache = 0x7f0a0733;
  public static final int transition_transform = 0x7f0a0734;
  public static final int triangle = 0x7f0a0735;
  public static final int tutorialBackButton = 0x7f0a0736;
  public static final int tutorialCard = 0x7f0a0737;
  public static final int tutorialCloseButton = 0x7f0a0738;
  public static final int tutorialDisplayIcon = 0x7f0a0739;
  public static final int tutorialFinishButton = 0x7f0a073a;
  public static final int tutorialMoreHelpButton = 0x7f0a073b;
  public static final int tutorialNextButton = 0x7f0a073c;
  public static final int tutorialText = 0x7f0a073d;
  public static final int tutorial_grayout_area = 0x7f0a073e;
  public static final int tutorial_grayout_fullscreen = 0x7f0a073f;
  public static final int tutorial_grayout_rectangle_bottom_guideline = 0x7f0a0740;
  public static final int tutorial_grayout_rectangle_left_guideline = 0x7f0a0741;
  public static final int tutorial_grayout_rectangle_right_guideline = 0x7f0a0742;
  public static final int tutorial_grayout_rectangle_top_guideline = 0x7f0a0743;
  public static final int tutorial_progress = 0x7f0a0744;
  public static final int txt5GHzNetworksNotSupported = 0x7f0a0745;
  public static final int txtAddTytoDevice = 0x7f0a0746;
  public static final int txtBannerDesc = 0x7f0a0747;
  public static final int txtBannerTitle = 0x7f0a0748;
  public static final int txtBillingAmountTitle = 0x7f0a0749;
  public static final int txtBottomSheetFooterButton = 0x7f0a074a;
  public static final int txtBottomSheetHeader = 0x7f0a074b;
  public static final int txtCall = 0x7f0a074c;
  public static final int txtCallForQuestions = 0x7f0a074d;
  public static final int txtCharCount = 0x7f0a074e;
  public static final int txtCheckboxConsent = 0x7f0a074f;
  public static final int txtChildContactInfo = 0x7f0a0750;
  public static final int txtClinicAddress = 0x7f0a0751;
  public static final int txtClinicClosed = 0x7f0a0752;
  public static final int txtClinicDetailsFullAddress = 0x7f0a0753;
  public static final int txtClinicName = 0x7f0a0754;
  public static final int txtClinicPosition = 0x7f0a0755;
  public static final int txtClosedAtThisTime = 0x7f0a0756;
  public static final int txtConfirmPatientInformationTitle = 0x7f0a0757;
  public static final int txtConsent = 0x7f0a0758;
  public static final int txtCostLabel = 0x7f0a0759;
  public static final int txtDashboardItemDescription = 0x7f0a075a;
  public static final int txtDashboardItemTitle = 0x7f0a075b;
  public static final int txtDashboardToolbarTitle = 0x7f0a075c;
  public static final int txtDate = 0x7f0a075d;
  public static final int txtDay = 0x7f0a075e;
  public static final int txtDescription = 0x7f0a075f;
  public static final int txtElroRoNetworkErrorDialogSubtitle1 = 0x7f0a0760;
  public static final int txtElroRoNetworkErrorDialogTitle = 0x7f0a0761;
  public static final int txtElroRoReconnectingDialogMessage = 0x7f0a0762;
  public static final int txtElroRoReconnectingDialogTitle = 0x7f0a0763;
  public static final int txtDistance = 0x7f0a0764;
  public static final int txtEmail = 0x7f0a0765;
  public static final int txtEnableMammogramCardActionReset = 0x7f0a0766;
  public static final int txtForMoreInformation = 0x7f0a0767;
  public static final int txtForgotPassword = 0x7f0a0768;
  public static final int txtForgotUsername = 0x7f0a0769;
  public static final int txtFriday = 0x7f0a076a;
  public static final int txtFridayTimes = 0x7f0a076b;
  public static final int txtFrontOfCard = 0x7f0a076c;
  public static final int txtHeader = 0x7f0a076d;
  public static final int txtHours = 0x7f0a076e;
  public static final int txtInsuranceNotCovered = 0x7f0a076f;
  public static final int txtKeyVerificationResult = 0x7f0a0770;
  public static final int txtLabel = 0x7f0a0771;
  public static final int txtLearnMoreLink = 0x7f0a0772;
  public static final int txtMedicalEmergencies = 0x7f0a0773;
  public static final int txtMemberId = 0x7f0a0774;
  public static final int txtMemberIdLabel = 0x7f0a0775;
  /**
   * Each day pair sits together only because of the name sort: txtMonday is 0x7f0a0776 and
   * txtMondayTimes is 0x7f0a0777. The days themselves are not in week order; txtFriday (0x076a)
   * comes before txtMonday (0x0776). Walking from one day to the next by adding a fixed offset
   * gives the wrong view.
   */
  public static final int txtMonday = 0x7f0a0776;
  public static final int txtMondayTimes = 0x7f0a0777;
  public static final int txtMoreInfoLink = 0x7f0a0778;
  public static final int txtMoreInfoLink1 = 0x7f0a0779;
  public static final int txtMoreInfoLink2 = 0x7f0a077a;
  public static final int txtMyChartMessageBadge = 0x7f0a077b;
  public static final int txtName = 0x7f0a077c;
  public static final int txtNationwideServices = 0x7f0a077d;
  public static final int txtNewCost = 0x7f0a077e;
  public static final int txtNoAvailable = 0x7f0a077f;
  public static final int txtNoteToPatient = 0x7f0a0780;
  public static final int txtNotes = 0x7f0a0781;
  public static final int txtOldCost = 0x7f0a0782;
  public static final int txtOperatedBy = 0x7f0a0783;
  public static final int txtOurNormalHoursAre = 0x7f0a0784;
  public static final int txtOutageHeader = 0x7f0a0785;
  public static final int txtParentOrGuardian = 0x7f0a0786;
  public static final int txtPasswordRequirements = 0x7f0a0787;
  public static final int txtPatientCityStateZip = 0x7f0a0788;
  public static final int txtPatientInfoHeader = 0x7f0a0789;
  public static final int txtPatientInfoTitle = 0x7f0a078a;
  public static final int txtPatientName = 0x7f0a078b;
  public static final int txtPatientPhone = 0x7f0a078c;
  public static final int txtPatientPhoneNumber = 0x7f0a078d;
  public static final int txtPatientStreetAddress = 0x7f0a078e;
  public static final int txtPayerName = 0x7f0a078f;
  public static final int txtPaymentDetailsInsurance = 0x7f0a0790;
  public static final int txtPaymentDetailsInsuranceText = 0x7f0a0791;
  public static final int txtPaymentDue = 0x7f0a0792;
  public static final int txtPecTimings = 0x7f0a0793;
  public static final int txtPhoneNumber = 0x7f0a0794;
  public static final int txtPrimarySubscriber = 0x7f0a0795;
  public static final int txtProfileItemLink = 0x7f0a0796;
  public static final int txtReasonForVisit = 0x7f0a0797;
  public static final int txtRegionBusyHeader = 0x7f0a0798;
  public static final int txtRegionBusyMessage = 0x7f0a0799;
  public static final int txtReportAProblem = 0x7f0a079a;
  public static final int txtRetailVisitAsterisk = 0x7f0a079b;
  public static final int txtRetailVisitAsteriskAsterisk = 0x7f0a079c;
  /**
   * The eight txtRetailVisitCell_r_c ids run consecutively from 0x7f0a079d to 0x7f0a07a4. That is
   * only a side effect of the sort. Deriving one cell's id from another by arithmetic would break
   * as soon as a name sorting between them appears.
   */
  public static final int txtRetailVisitCell_0_0 = 0x7f0a079d;
  public static final int txtRetailVisitCell_0_1 = 0x7f0a079e;
  public static final int txtRetailVisitCell_1_0 = 0x7f0a079f;
  public static final int txtRetailVisitCell_1_1 = 0x7f0a07a0;
  public static final int txtRetailVisitCell_2_0 = 0x7f0a07a1;
  public static final int txtRetailVisitCell_2_1 = 0x7f0a07a2;
  public static final int txtRetailVisitCell_3_0 = 0x7f0a07a3;
  public static final int txtRetailVisitCell_3_1 = 0x7f0a07a4;
  public static final int txtRetailVisitVisitCost = 0x7f0a07a5;
  public static final int txtSaturday = 0x7f0a07a6;
  public static final int txtSaturdayTimes = 0x7f0a07a7;
  public static final int txtSelfPayBillAmount = 0x7f0a07a8;
  public static final int txtSelfPayChargeNote = 0x7f0a07a9;
  public static final int txtShowMammogramCard = 0x7f0a07aa;
  public static final int txtSkip = 0x7f0a07ab;
  public static final int txtSkipStep = 0x7f0a07ac;
  public static final int txtSmartAssistant = 0x7f0a07ad;
  public static final int txtSubtitle1 = 0x7f0a07ae;
  public static final int txtSubtitle2 = 0x7f0a07af;
  public static final int txtSubtitle3 = 0x7f0a07b0;
  public static final int txtSubtitle4 = 0x7f0a07b1;
  public static final int txtSubtitle5 = 0x7f0a07b2;
  public static final int txtSubtitle6 = 0x7f0a07b3;
  public static final int txtSunday = 0x7f0a07b4;
  public static final int txtSundayTimes = 0x7f0a07b5;
  public static final int txtThursday = 0x7f0a07b6;
  public static final int txtThursdayTimes = 0x7f0a07b7;
  public static final int txtTime = 0x7f0a07b8;
  public static final int txtTitle = 0x7f0a07b9;
  public static final int txtTitle1 = 0x7f0a07ba;
  public static final int txtTitle2 = 0x7f0a07bb;
  public static final int txtTitle3 = 0x7f0a07bc;
  public static final int txtToolbarTitle = 0x7f0a07bd;
  public static final int txtTryAgainSoon = 0x7f0a07be;
  public static final int txtTuesday = 0x7f0a07bf;
  public static final int txtTuesdayTimes = 0x7f0a07c0;
  public static final int txtTytoCareAllowPermission = 0x7f0a07c1;
  public static final int txtTytoCareConnectToTheNetwork = 0x7f0a07c2;
  public static final int txtTytoCareDescription1 = 0x7f0a07c3;
  public static final int txtTytoCareDescription2 = 0x7f0a07c4;
  public static final int txtTytoCareDescription3 = 0x7f0a07c5;
  public static final int txtTytoCareEnterWifiName = 0x7f0a07c6;
  public static final int txtTytoCareRegenerateCodeOnFailure = 0x7f0a07c7;
  public static final int txtTytoCareScanQRCode = 0x7f0a07c8;
  public static final int txtUploadCard = 0x7f0a07c9;
  public static final int txtVersion = 0x7f0a07ca;
  public static final int txtVisitCost = 0x7f0a07cb;
  public static final int txtVisitCostLabel = 0x7f0a07cc;
  public static final int txtWaitTime = 0x7f0a07cd;
  public static final int txtWalkIn = 0x7f0a07ce;
  public static final int txtWednesday = 0x7f0a07cf;
  public static final int txtWednesdayTimes = 0x7f0a07d0;
  public static final int txtWelcomeBack = 0x7f0a07d1;
  public static final int txtYouPay = 0x7f0a07d2;
  public static final int txt_covidQuestion = 0x7f0a07d3;
  public static final int txt_vaccineAppointmentSuggestion = 0x7f0a07d4;
  public static final int tytoCareBottomSheet = 0x7f0a07d5;
  public static final int tytoCareBottomSheetFrameLayout = 0x7f0a07d6;
  public static final int tytoCareContentAllowPermission = 0x7f0a07d7;
  public static final int tytoCareContentExplanation = 0x7f0a07d8;
  public static final int tytoCareContentInputPassword = 0x7f0a07d9;
  public static final int tytoCareContentInputSSID = 0x7f0a07da;
  public static final int tytoCareContentLoading = 0x7f0a07db;
  public static final int tytoCareContentQRCode = 0x7f0a07dc;
  public static final int tytoCareIconContainer = 0x7f0a07dd;
  public static final int tytoCareInputWifiPassword = 0x7f0a07de;
  public static final int tytoCareInputWifiSSID = 0x7f0a07df;
  public static final int unchecked = 0x7f0a07e0;
  public static final int underlineView = 0x7f0a07e1;
  public static final int uniform = 0x7f0a07e2;
  public static final int unitText = 0x7f0a07e3;
  public static final int unlabeled = 0x7f0a07e4;
  public static final int unread_indicator_view = 0x7f0a07e5;
  public static final int up = 0x7f0a07e6;
  public static final int upper = 0x7f0a07e7;
  public static final int useLogo = 0x7f0a07e8;
  public static final int vaccinationAppointmentScreeningFragment = 0x7f0a07e9;
  public static final int vaccineQuestion = 0x7f0a07ea;
  public static final int vaccineSideEffectsBanner = 0x7f0a07eb;
  public static final int vaccineSuggestion = 0x7f0a07ec;
  public static final int vaccine_name = 0x7f0a07ed;
  public static final int validationIconSpace = 0x7f0a07ee;
  public static final int verify_password = 0x7f0a07ef;
  public static final int verify_password_content = 0x7f0a07f0;
  public static final int verify_prompt = 0x7f0a07f1;
  public static final int verify_root = 0x7f0a07f2;
  public static final int vertical = 0x7f0a07f3;
  public static final int verticalDivider = 0x7f0a07f4;
  public static final int vertical_only = 0x7f0a07f5;
  public static final int videoButton = 0x7f0a07f6;
  public static final int video_decoder_gl_surface_view = 0x7f0a07f7;
  public static final int view = 0x7f0a07f8;
  public static final int viewBackCardBorder = 0x7f0a07f9;
  public static final int viewClickZone = 0x7f0a07fa;
  public static final int viewFrontCardBorder = 0x7f0a07fb;
  public static final int view_offset_helper = 0x7f0a07fc;
  public static final int view_stub = 0x7f0a07fd;
  public static final int view_transition = 0x7f0a07fe;
  public static final int view_tree_disjoint_parent = 0x7f0a07ff;
  public static final int view_tree_lifecycle_owner = 0x7f0a0800;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0801;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0802;
  public static final int view_tree_view_model_store_owner = 0x7f0a0803;
  public static final int virtualLandingFragment = 0x7f0a0804;
  public static final int virtualLoadingDialogLayout = 0x7f0a0805;
  public static final int virtualOutOfHoursFragment = 0x7f0a0806;
  public static final int virtualOutOfStateFragment = 0x7f0a0807;
  public static final int virtualRegionBusyFragment = 0x7f0a0808;
  public static final int virtualVisitLayout = 0x7f0a0809;
  public static final int visible = 0x7f0a080a;
  public static final int visible_removing_fragment_view_tag = 0x7f0a080b;
  public static final int visitCostTitle = 0x7f0a080c;
  public static final int visitExperience = 0x7f0a080d;
  public static final int visitProgressBar = 0x7f0a080e;
  public static final int visitSelfpayTitle1 = 0x7f0a080f;
  public static final int visitSelfpayTitle2 = 0x7f0a0810;
  public static final int visitSummaryFragment = 0x7f0a0811;
  public static final int visitSummaryPaymentInfoSelfPay = 0x7f0a0812;
  public static final int wait_time_bar = 0x7f0a0813;
  public static final int wait_time_icon = 0x7f0a0814;
  public static final int wait_times_fragment = 0x7f0a0815;
  public static final int wait_times_label_text = 0x7f0a0816;
  public static final int wait_times_layout = 0x7f0a0817;
  public static final int wait_times_range_group = 0x7f0a0818;
  public static final int wait_times_range_text = 0x7f0a0819;
  public static final int wait_times_text_layout = 0x7f0a081a;
  public static final int wait_times_update_text = 0x7f0a081b;
  public static final int warning = 0x7f0a081c;
  public static final int watermarkImageView = 0x7f0a081d;
  /**
   * webView (0x7f0a081e), web_view (0x7f0a0820) and webview (0x7f0a0822) are three different ids.
   * findViewById with a name the inflated layout does not declare returns null, not the similarly
   * spelled view.
   */
  public static final int webView = 0x7f0a081e;
  public static final int webViewFragment = 0x7f0a081f;
  public static final int web_view = 0x7f0a0820;
  public static final int web_view_container = 0x7f0a0821;
  public static final int webview = 0x7f0a0822;
  public static final int webview_orgIconView = 0x7f0a0823;
  public static final int webview_orgInfoView = 0x7f0a0824;
  public static final int webview_orgNameView = 0x7f0a0825;
  public static final int welcomeFragment = 0x7f0a0826;
  public static final int welcomeLabel = 0x7f0a0827;
  public static final int welcome_fragment_holder = 0x7f0a0828;
  public static final int west = 0x7f0a0829;
  public static final int when_playing = 0x7f0a082a;
  public static final int why_arrow = 0x7f0a082b;
  public static final int why_container = 0x7f0a082c;
  public static final int why_label = 0x7f0a082d;
  public static final int why_text = 0x7f0a082e;
  public static final int wide = 0x7f0a082f;
  public static final int widget_card_view = 0x7f0a0830;
  public static final int widget_fragments = 0x7f0a0831;
  public static final int widget_icon = 0x7f0a0832;
  public static final int widget_stack = 0x7f0a0833;
  public static final int window = 0x7f0a0834;
  public static final int withText = 0x7f0a0835;
  public static final int with_icon = 0x7f0a0836;
  public static final int withinBounds = 0x7f0a0837;
  public static final int workflow_step_loading = 0x7f0a0838;
  /**
   * The wp_ names keep their mixed case exactly as written. Java identifiers are case-sensitive,
   * so each must be referenced with this precise spelling.
   */
  public static final int wp_Compose_SubjectLabel = 0x7f0a0839;
  public static final int wp_Compose_ToParent = 0x7f0a083a;
  public static final int wp_Compose_TopicLabel = 0x7f0a083b;
  public static final int wp_Compose_ViewerLabel = 0x7f0a083c;
  public static final int wp_Flowsheet_CustomListInstructions = 0x7f0a083d;
  public static final int wp_Flowsheet_CustomListOptions = 0x7f0a083e;
  public static final int wp_HealthAdvisories_EmptyView = 0x7f0a083f;
  public static final int wp_HealthAdvisories_Header = 0x7f0a0840;
  public static final int wp_HealthAdvisories_List = 0x7f0a0841;
  public static final int wp_HealthSummary_List = 0x7f0a0842;
  public static final int wp_HealthSummary_Root = 0x7f0a0843;
  /**
   * wp_Healthsummary_EmptyView uses a lower-case 's', unlike wp_HealthSummary_List and
   * wp_HealthSummary_Root. It therefore sorts after them, since 's' (0x73) follows 'S' (0x53), and
   * it must be referenced with that spelling.
   */
  public static final int wp_Healthsummary_EmptyView = 0x7f0a0844;
  public static final int wp_MessageTask_Name = 0x7f0a0845;
  public static final int wp_Messagebody_Tasks_Container = 0x7f0a0846;
  public static final int wp_Messagebody_Tasks_Header = 0x7f0a0847;
  public static final int wp_Messages = 0x7f0a0848;
  public static final int wp_Messages_Empty = 0x7f0a0849;
  public static final int wp_PastAppointment_Date = 0x7f0a084a;
  public static final int wp_PastAppointment_DepartmentName = 0x7f0a084b;
  public static final int wp_PastAppointment_ExtIcon = 0x7f0a084c;
  public static final int wp_PastAppointment_ExtOrg = 0x7f0a084d;
  public static final int wp_PastAppointment_Parent = 0x7f0a084e;
  public static final int wp_PastAppointment_ProviderName = 0x7f0a084f;
  /**
   * This is the highest entry in the class, 0x0850 (2128). Every value here stays below
   * 0x7f0a10000, so the type and package bytes are never disturbed by the entry field.
   */
  public static final int wp_PastAppointment_Section_Item = 0x7f0a0850;

}
