/*
 * Declares a holder of public static final int constants, one per name, and nothing else: no
 * logic, no mutable state and no required call order. Each initializer is a constant expression,
 * so the compiler copies the number into every class that reads it, and a changed value reaches
 * those callers only when they are recompiled. Some values are written in hex with the shared
 * 0x7f0a prefix and some in decimal, but both spellings fall in one range. Within each run of
 * declarations the value rises by exactly one per field, and the runs do not overlap, so no two
 * names share a value.
 */
package providence.nassau.mobile.swedishhealth;

/**
 * Because the class is final and has only a private constructor, it can be neither subclassed nor
 * instantiated, so every use is a static read such as R$id.toolbar. Each field is a compile-time
 * constant, so it may also serve as a case label in a switch over an int. The compiled switch then
 * holds the literal number, not a reference back to this class.
 */
public final class R$id {
  /**
   * This line starts the first hex run: 0x7f0a06b1 is 2131363505 in decimal, and each following
   * line is one higher, up to wp_PastAppointment_Section_Item at 0x7f0a0850 (2131363920). That
   * gives 416 consecutive values. The high byte 0x7f keeps every value here below 2^31, so they
   * are all positive ints with no sign wrap.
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
  /**
   * The naming style changes from snake_case to camelCase here, with no effect on the numbering.
   * The value continues at 0x7f0a06be, one past tag_window_insets_animation_callback at
   * 0x7f0a06bd, so the sequence follows the position of each declaration, not the style of its
   * name.
   */
  public static final int tapToLoadLayout = 0x7f0a06be;
  public static final int taskDetailsContainer = 0x7f0a06bf;
  public static final int taskName = 0x7f0a06c0;
  public static final int terrain = 0x7f0a06c1;
  public static final int tertiary = 0x7f0a06c2;
  public static final int test = 0x7f0a06c3;
  /**
   * text, text2, textView and textWatcher are four separate constants: 0x7f0a06c4, 0x7f0a06c5,
   * 0x7f0a06cd and 0x7f0a06d0. Only their spelling links them, so putting one in place of another
   * compiles cleanly and quietly refers to a different id.
   */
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
  /**
   * text_input_card_number through text_input_start_icon (0x7f0a06d2 to 0x7f0a06d7) form a
   * different family from the textinput_ names just below (0x7f0a06d8 to 0x7f0a06dd). The two
   * prefixes differ only by an underscore, and choosing the wrong one still compiles.
   */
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
  /**
   * timeline_event_details_ and timeline_med_admin_details_ each have an _error_label, a
   * _loading_indicator and a _recyclerview in that order, at 0x7f0a06ea to 0x7f0a06ec and at
   * 0x7f0a06ee to 0x7f0a06f0. timeline_loading at 0x7f0a06ed sits between the two triples, so the
   * second triple is not the first plus three.
   */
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
  /**
   * The tl_ names are used exactly as spelled, and several end in _aaw. A name with and without
   * that suffix is two constants: tl_postal_code is 0x7f0a0703 and tl_postal_code_aaw is
   * 0x7f0a0704.
   */
  public static final int tl_address_line1_aaw = 0x7f0a06fb;
  public static final int tl_address_line2_aaw = 0x7f0a06fc;
  public static final int tl_card_number = 0x7f0a06fd;
  public static final int tl_city_aaw = 0x7f0a06fe;
  public static final int tl_cvc = 0x7f0a06ff;
  /**
   * Here the count carries across a byte boundary. tl_cvc is 0x7f0a06ff (2131363583) and tl_expiry
   * is 0x7f0a0700 (2131363584), an ordinary step of one in decimal. The low byte on its own wraps
   * from 0xff to 0x00, so only the full int identifies an entry.
   */
  public static final int tl_expiry = 0x7f0a0700;
  public static final int tl_name_aaw = 0x7f0a0701;
  public static final int tl_phone_number_aaw = 0x7f0a0702;
  public static final int tl_postal_code = 0x7f0a0703;
  public static final int tl_postal_code_aaw = 0x7f0a0704;
  public static final int tl_state_aaw = 0x7f0a0705;
  /**
   * The constants starting with to run consecutively from 0x7f0a0706 to 0x7f0a071d in name order.
   * Their numeric order reflects nothing but that alphabetical position, so a comparison such as
   * id > toDashboardFragment says nothing about what the names refer to.
   */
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
   * toVirtualLanding (0x7f0a0717) and toVirtualLandingFragment (0x7f0a0718) hold different values.
   * One name being a prefix of the other does not make them aliases.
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
   * topToBottom at 0x7f0a0725 and top_to_bottom at 0x7f0a0728 spell the same words in two styles
   * but hold different values. They are three apart because top_bar and top_container are declared
   * between them.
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
  /**
   * The four tutorial_grayout_rectangle_ guideline constants take 0x7f0a0740 to 0x7f0a0743 in the
   * order bottom, left, right, top. That order is alphabetical, not geometric, so an offset of +3
   * from the bottom one lands on top, not on any neighbouring side.
   */
  public static final int tutorial_grayout_area = 0x7f0a073e;
  public static final int tutorial_grayout_fullscreen = 0x7f0a073f;
  public static final int tutorial_grayout_rectangle_bottom_guideline = 0x7f0a0740;
  public static final int tutorial_grayout_rectangle_left_guideline = 0x7f0a0741;
  public static final int tutorial_grayout_rectangle_right_guideline = 0x7f0a0742;
  public static final int tutorial_grayout_rectangle_top_guideline = 0x7f0a0743;
  public static final int tutorial_progress = 0x7f0a0744;
  /**
   * A digit may follow the txt prefix because the identifier still starts with a letter. The value
   * 0x7f0a0745 continues the run from tutorial_progress at 0x7f0a0744.
   */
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
  /**
   * The four entries from here on break the alphabetical order of their neighbours, since they sit
   * before txtDistance. Their values still climb by one in the order written: 0x7f0a0760 to
   * 0x7f0a0763, then txtDistance at 0x7f0a0764. Here neither name order nor value order can be
   * worked out from the other.
   */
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
  /**
   * The weekday constants follow alphabetical order, not calendar order. txtFriday is 0x7f0a076a,
   * txtMonday 0x7f0a0776, txtSaturday 0x7f0a07a6, txtSunday 0x7f0a07b4, txtThursday 0x7f0a07b6,
   * txtTuesday 0x7f0a07bf and txtWednesday 0x7f0a07cf. Adding a fixed step cannot move from one
   * day to the next, so each weekday needs its own constant.
   */
  public static final int txtFriday = 0x7f0a076a;
  /**
   * Each weekday has a name constant and a Times constant one higher, for example txtFriday
   * 0x7f0a076a and txtFridayTimes 0x7f0a076b. The plus-one pairing holds for all seven days
   * declared here, but it rests only on the literal values, not on any rule of the language.
   */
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
  public static final int txtMonday = 0x7f0a0776;
  public static final int txtMondayTimes = 0x7f0a0777;
  public static final int txtMoreInfoLink = 0x7f0a0778;
  /**
   * txtMoreInfoLink, txtMoreInfoLink1 and txtMoreInfoLink2 are three separate values: 0x7f0a0778,
   * 0x7f0a0779 and 0x7f0a077a. The name without a suffix is not shorthand for either numbered one.
   */
  public static final int txtMoreInfoLink1 = 0x7f0a0779;
  public static final int txtMoreInfoLink2 = 0x7f0a077a;
  public static final int txtMyChartMessageBadge = 0x7f0a077b;
  public static final int txtName = 0x7f0a077c;
  public static final int txtNationwideServices = 0x7f0a077d;
  public static final int txtNewCost = 0x7f0a077e;
  public static final int txtNoAvailable = 0x7f0a077f;
  public static final int txtNoteToPatient = 0x7f0a0780;
  public static final int txtNotes = 0x7f0a0781;
  /**
   * txtNewCost (0x7f0a077e) and txtOldCost (0x7f0a0782) are not adjacent, even though their names
   * pair up. Three other constants are declared between them, so no fixed offset links the two.
   */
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
  /**
   * txtPatientPhone and txtPatientPhoneNumber differ only by a suffix and hold 0x7f0a078c and
   * 0x7f0a078d. Referencing one where the other was meant produces no compile error.
   */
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
   * The eight txtRetailVisitCell_ fields take 0x7f0a079d through 0x7f0a07a4 in the order _0_0,
   * _0_1, _1_0, _1_1 and so on. For this block the value is therefore 0x7f0a079d + 2 times the
   * first digit + the second digit. For _2_1 that gives 0x79d + 4 + 1 = 0x7a2, which matches its
   * declaration. The formula holds only while these literals stay contiguous and in this order.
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
  /**
   * txtSubtitle1 to txtSubtitle6 are 0x7f0a07ae to 0x7f0a07b3, so txtSubtitle1 + (n - 1) equals
   * txtSubtitleN here. For n = 4 that gives 0x7f0a07b1. Such arithmetic depends entirely on these
   * six literals staying consecutive.
   */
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
  /**
   * txtTitle (0x7f0a07b9) sits just before txtTitle1 to txtTitle3 (0x7f0a07ba to 0x7f0a07bc), so
   * txtTitle + n equals txtTitleN for n from 1 to 3. The name without a suffix is its own id, not
   * an alias of txtTitle1.
   */
  public static final int txtTitle = 0x7f0a07b9;
  public static final int txtTitle1 = 0x7f0a07ba;
  public static final int txtTitle2 = 0x7f0a07bb;
  public static final int txtTitle3 = 0x7f0a07bc;
  /**
   * txtToolbarTitle (0x7f0a07bd), toolbarTitle (0x7f0a0721) and txtDashboardToolbarTitle
   * (0x7f0a075c) are three unrelated values, even though the names share words.
   */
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
  /**
   * txt_covidQuestion mixes an underscore with camelCase, and references must spell it exactly
   * that way. Its value 0x7f0a07d3 follows directly from txtYouPay at 0x7f0a07d2.
   */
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
  /**
   * vaccinationAppointmentScreeningFragment (0x7f0a07e9) and
   * toVaccinationAppointmentScreeningFragment (0x7f0a0716) are separate constants, far apart in
   * value. The to prefix moves the name to another alphabetical slot and so to another number.
   */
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
  /**
   * view_tree_disjoint_parent at 0x7f0a07ff and view_tree_lifecycle_owner at 0x7f0a0800 show
   * another carry in the low byte. In decimal they are 2131363839 and 2131363840, a plain step of
   * one.
   */
  public static final int view_tree_disjoint_parent = 0x7f0a07ff;
  public static final int view_tree_lifecycle_owner = 0x7f0a0800;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0801;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0802;
  public static final int view_tree_view_model_store_owner = 0x7f0a0803;
  /**
   * virtualOutOfHoursFragment, virtualOutOfStateFragment and virtualRegionBusyFragment (0x7f0a0806
   * to 0x7f0a0808) each have a counterpart starting with to (0x7f0a0719 to 0x7f0a071b). For these
   * three the counterpart is the value minus 0xed, for example 0x806 - 0xed = 0x719. The same
   * offset applied to virtualLandingFragment (0x7f0a0804) gives 0x717, which is toVirtualLanding,
   * not toVirtualLandingFragment at 0x718, so the offset is not a dependable rule.
   */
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
  /**
   * wait_time_bar and wait_time_icon use the singular time, while the seven names from
   * wait_times_fragment onward use times. The two spellings are separate identifiers, and all nine
   * hold consecutive values from 0x7f0a0813 to 0x7f0a081b.
   */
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
   * webView (0x7f0a081e), web_view (0x7f0a0820) and webview (0x7f0a0822) spell one word three ways
   * and are three ids. wp_webview (2131365657) is a fourth. Picking the wrong spelling compiles
   * without any warning.
   */
  public static final int webView = 0x7f0a081e;
  public static final int webViewFragment = 0x7f0a081f;
  public static final int web_view = 0x7f0a0820;
  public static final int web_view_container = 0x7f0a0821;
  public static final int webview = 0x7f0a0822;
  /**
   * webview_orgIconView, webview_orgInfoView and webview_orgNameView (0x7f0a0823 to 0x7f0a0825)
   * begin with the same letters as webview at 0x7f0a0822. They are unrelated values, not parts of
   * that constant.
   */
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
   * The wp_ names start here. In this stretch the declaration order matches character-code order,
   * where upper-case letters come before lower-case ones. That is why the names with capital
   * segments, wp_Compose_SubjectLabel through wp_ViewTagAnimationRes, come first. The first
   * all-lower-case name, wp_accept_offer_text_view_button, follows at 0x7f0a0859.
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
   * wp_HealthSummary_List, wp_HealthSummary_Root and wp_Healthsummary_EmptyView differ in the case
   * of one letter. Java treats them as unrelated identifiers. The lower-case s is also why
   * wp_Healthsummary_EmptyView comes after the other two, at 0x7f0a0844.
   */
  public static final int wp_Healthsummary_EmptyView = 0x7f0a0844;
  public static final int wp_MessageTask_Name = 0x7f0a0845;
  public static final int wp_Messagebody_Tasks_Container = 0x7f0a0846;
  public static final int wp_Messagebody_Tasks_Header = 0x7f0a0847;
  /**
   * wp_Messages (0x7f0a0848) and wp_Messages_Empty (0x7f0a0849) start with a capital M. Because
   * identifiers are case-sensitive, they have no link to wp_messages_root (2131365007) or the
   * other lower-case wp_messages_ names.
   */
  public static final int wp_Messages = 0x7f0a0848;
  public static final int wp_Messages_Empty = 0x7f0a0849;
  public static final int wp_PastAppointment_Date = 0x7f0a084a;
  public static final int wp_PastAppointment_DepartmentName = 0x7f0a084b;
  public static final int wp_PastAppointment_ExtIcon = 0x7f0a084c;
  public static final int wp_PastAppointment_ExtOrg = 0x7f0a084d;
  public static final int wp_PastAppointment_Parent = 0x7f0a084e;
  public static final int wp_PastAppointment_ProviderName = 0x7f0a084f;
  /**
   * wp_PastAppointment_Section_Item ends the first run at 0x7f0a0850. The next declaration is
   * indented differently, but it belongs to the same class and continues at 0x7f0a0851.
   * Indentation means nothing to the compiler here.
   */
  public static final int wp_PastAppointment_Section_Item = 0x7f0a0850;

    /**
     * wp_PastAppointment_Section_Item_Warning and its _Image and _Text extensions (0x7f0a0851 to
     * 0x7f0a0853) are three more ids. They are not aliases of the shorter name declared above
     * them.
     */
    public static final int wp_PastAppointment_Section_Item_Warning = 0x7f0a0851;
    public static final int wp_PastAppointment_Section_Item_Warning_Image = 0x7f0a0852;
    public static final int wp_PastAppointment_Section_Item_Warning_Text = 0x7f0a0853;
    public static final int wp_PastAppointment_VisitSummary = 0x7f0a0854;
    public static final int wp_PastAppointment_VisitType = 0x7f0a0855;
    public static final int wp_ProgressBar = 0x7f0a0856;
    public static final int wp_VideoCallNotification = 0x7f0a0857;
    public static final int wp_ViewTagAnimationRes = 0x7f0a0858;
    public static final int wp_accept_offer_text_view_button = 0x7f0a0859;
    public static final int wp_accessory_view_container = 0x7f0a085a;
    public static final int wp_account_status_badge = 0x7f0a085b;
    public static final int wp_action_button = 0x7f0a085c;
    public static final int wp_action_complete_image_view = 0x7f0a085d;
    public static final int wp_actionbar_blockview = 0x7f0a085e;
    public static final int wp_actionbar_combined_logo = 0x7f0a085f;
    public static final int wp_actionbar_icon = 0x7f0a0860;
    public static final int wp_actionbar_logo = 0x7f0a0861;
    public static final int wp_actionbar_right_container = 0x7f0a0862;
    public static final int wp_actionbar_right_spacer = 0x7f0a0863;
    public static final int wp_actionbar_title = 0x7f0a0864;
    public static final int wp_actionbar_title_container = 0x7f0a0865;
    public static final int wp_add_icon = 0x7f0a0866;
    public static final int wp_add_org = 0x7f0a0867;
    public static final int wp_add_org_button = 0x7f0a0868;
    public static final int wp_add_patient_goals = 0x7f0a0869;
    public static final int wp_add_readings = 0x7f0a086a;
    public static final int wp_additional_medications_button = 0x7f0a086b;
    public static final int wp_address_information_container = 0x7f0a086c;
    public static final int wp_advisory_accept_button = 0x7f0a086d;
    public static final int wp_advisory_date_completed = 0x7f0a086e;
    public static final int wp_advisory_date_picker = 0x7f0a086f;
    public static final int wp_advisory_last_done_status = 0x7f0a0870;
    public static final int wp_advisory_mark_complete_button = 0x7f0a0871;
    public static final int wp_advisory_mark_complete_icon = 0x7f0a0872;
    public static final int wp_advisory_mark_complete_root = 0x7f0a0873;
    public static final int wp_advisory_overdue_status = 0x7f0a0874;
    public static final int wp_advisory_separator = 0x7f0a0875;
    public static final int wp_advisory_title = 0x7f0a0876;
    /**
     * The five wp_alert_when_time_zone_differs_ constants (0x7f0a0877 to 0x7f0a087b) share a long
     * prefix and differ only at the end. _switch, _switch_icon and _switch_loading_icon are
     * distinct ids, even though each name extends the one before it.
     */
    public static final int wp_alert_when_time_zone_differs_label = 0x7f0a0877;
    public static final int wp_alert_when_time_zone_differs_row = 0x7f0a0878;
    public static final int wp_alert_when_time_zone_differs_switch = 0x7f0a0879;
    public static final int wp_alert_when_time_zone_differs_switch_icon = 0x7f0a087a;
    public static final int wp_alert_when_time_zone_differs_switch_loading_icon = 0x7f0a087b;
    public static final int wp_amount_due_primary = 0x7f0a087c;
    public static final int wp_amount_due_secondary = 0x7f0a087d;
    public static final int wp_amount_full = 0x7f0a087e;
    public static final int wp_amount_title = 0x7f0a087f;
    public static final int wp_app_icon = 0x7f0a0880;
    /**
     * wp_appointment_arrival_location_label (0x7f0a0881) and wp_arrival_location_label
     * (0x7f0a08a9) are distinct values 40 apart (0x8a9 - 0x881 = 0x28). The longer name is not a
     * qualified form of the shorter one.
     */
    public static final int wp_appointment_arrival_location_label = 0x7f0a0881;
    public static final int wp_appointment_arrival_time_label = 0x7f0a0882;
    public static final int wp_appointment_cancel_icon_text_button = 0x7f0a0883;
    public static final int wp_appointment_department_address_label = 0x7f0a0884;
    public static final int wp_appointment_detail_item_container = 0x7f0a0885;
    public static final int wp_appointment_details_recyclerview = 0x7f0a0886;
    public static final int wp_appointment_discharge_date_label = 0x7f0a0887;
    public static final int wp_appointment_duration_label = 0x7f0a0888;
    public static final int wp_appointment_echeckin_icon_text_button = 0x7f0a0889;
    public static final int wp_appointment_icon_linear_layout = 0x7f0a088a;
    public static final int wp_appointment_info_linear_layout = 0x7f0a088b;
    public static final int wp_appointment_loading = 0x7f0a088c;
    public static final int wp_appointment_meds_item_container = 0x7f0a088d;
    public static final int wp_appointment_number_upcoming_procedures = 0x7f0a088e;
    public static final int wp_appointment_past_vitals_header = 0x7f0a088f;
    public static final int wp_appointment_request_additional_actions = 0x7f0a0890;
    public static final int wp_appointment_request_additional_actions_info = 0x7f0a0891;
    public static final int wp_appointment_request_approved_layout = 0x7f0a0892;
    public static final int wp_appointment_request_calendar_image = 0x7f0a0893;
    public static final int wp_appointment_request_card_view = 0x7f0a0894;
    public static final int wp_appointment_request_date = 0x7f0a0895;
    public static final int wp_appointment_request_pending_layout = 0x7f0a0896;
    public static final int wp_appointment_request_phone_text = 0x7f0a0897;
    public static final int wp_appointment_request_schedule_button = 0x7f0a0898;
    public static final int wp_appointment_request_schedule_text = 0x7f0a0899;
    public static final int wp_appointment_request_status = 0x7f0a089a;
    public static final int wp_appointment_request_title = 0x7f0a089b;
    public static final int wp_appointment_schedule_bottom_button = 0x7f0a089c;
    public static final int wp_appointment_start_date_label = 0x7f0a089d;
    public static final int wp_appointment_start_time_label = 0x7f0a089e;
    public static final int wp_appointment_view_pager = 0x7f0a089f;
    public static final int wp_appointment_visit_name_label = 0x7f0a08a0;
    public static final int wp_appointment_visit_status_label = 0x7f0a08a1;
    public static final int wp_appointment_visit_title = 0x7f0a08a2;
    public static final int wp_apt_monitoring_activity_container = 0x7f0a08a3;
    public static final int wp_apt_monitoring_activity_emptystate = 0x7f0a08a4;
    public static final int wp_apt_monitoring_activity_recyclerview = 0x7f0a08a5;
    public static final int wp_arrival_info_container = 0x7f0a08a6;
    public static final int wp_arrival_instructions_label = 0x7f0a08a7;
    public static final int wp_arrival_instructions_showmorebutton = 0x7f0a08a8;
    public static final int wp_arrival_location_label = 0x7f0a08a9;
    /**
     * wp_arrival_time_label (0x7f0a08aa) and wp_arrive_time_label (0x7f0a08ab) differ by one
     * letter and one value. wp_appointment_arrival_time_label at 0x7f0a0882 is a third, separate
     * id.
     */
    public static final int wp_arrival_time_label = 0x7f0a08aa;
    public static final int wp_arrive_time_label = 0x7f0a08ab;
    public static final int wp_attachment_icon_view = 0x7f0a08ac;
    public static final int wp_authenticate_code_button = 0x7f0a08ad;
    public static final int wp_avs_button_spacer_middle = 0x7f0a08ae;
    public static final int wp_avs_pdf_fragment = 0x7f0a08af;
    public static final int wp_avs_pdf_fragment_loadingview = 0x7f0a08b0;
    public static final int wp_avs_warning_message = 0x7f0a08b1;
    public static final int wp_back_button = 0x7f0a08b2;
    public static final int wp_banner_action_button = 0x7f0a08b3;
    public static final int wp_banner_back_card_view = 0x7f0a08b4;
    public static final int wp_banner_body_constraint_layout = 0x7f0a08b5;
    public static final int wp_banner_card_view = 0x7f0a08b6;
    public static final int wp_banner_content_label = 0x7f0a08b7;
    public static final int wp_banner_header = 0x7f0a08b8;
    public static final int wp_banner_icon = 0x7f0a08b9;
    public static final int wp_banner_root = 0x7f0a08ba;
    public static final int wp_banner_subtext = 0x7f0a08bb;
    public static final int wp_banner_text = 0x7f0a08bc;
    public static final int wp_banner_text_large_font = 0x7f0a08bd;
    public static final int wp_banner_text_large_font_container = 0x7f0a08be;
    public static final int wp_banner_text_tap_for_detail = 0x7f0a08bf;
    public static final int wp_banner_title = 0x7f0a08c0;
    public static final int wp_bar_graph = 0x7f0a08c1;
    public static final int wp_barcode_detail_label = 0x7f0a08c2;
    public static final int wp_barcode_header_label = 0x7f0a08c3;
    public static final int wp_barcode_holder = 0x7f0a08c4;
    public static final int wp_barcode_image_view = 0x7f0a08c5;
    public static final int wp_barcode_key_label = 0x7f0a08c6;
    public static final int wp_barcode_root_view = 0x7f0a08c7;
    public static final int wp_bedside_avs_activity = 0x7f0a08c8;
    public static final int wp_bedside_avs_loadingview = 0x7f0a08c9;
    public static final int wp_billing_system = 0x7f0a08ca;
    public static final int wp_bluetooth_card = 0x7f0a08cb;
    public static final int wp_bluetooth_confirmation_text_view = 0x7f0a08cc;
    public static final int wp_bluetooth_confirmation_view = 0x7f0a08cd;
    public static final int wp_bluetooth_image_view = 0x7f0a08ce;
    public static final int wp_bluetooth_learn_more_button = 0x7f0a08cf;
    public static final int wp_bluetooth_text_view = 0x7f0a08d0;
    public static final int wp_blur_holder = 0x7f0a08d1;
    public static final int wp_body_view = 0x7f0a08d2;
    public static final int wp_bottom_button_barrier = 0x7f0a08d3;
    public static final int wp_bottom_buttons_container = 0x7f0a08d4;
    public static final int wp_bottom_entry = 0x7f0a08d5;
    public static final int wp_bottom_label_group = 0x7f0a08d6;
    public static final int wp_bottom_navigation = 0x7f0a08d7;
    public static final int wp_button_background = 0x7f0a08d8;
    public static final int wp_button_icon = 0x7f0a08d9;
    public static final int wp_calendar_button = 0x7f0a08da;
    public static final int wp_call_button = 0x7f0a08db;
    public static final int wp_call_clinic = 0x7f0a08dc;
    public static final int wp_campaign_detail_fragment = 0x7f0a08dd;
    public static final int wp_campaign_info_loading = 0x7f0a08de;
    public static final int wp_campaign_info_root = 0x7f0a08df;
    public static final int wp_campaign_info_scrollView = 0x7f0a08e0;
    public static final int wp_campaign_info_text = 0x7f0a08e1;
    /**
     * The wp_campaigncardlistitem_ constants mix camelCase endings (actionStatus, infoLink) with
     * snake_case ones (action_link). Capital S has a lower character code than the underscore, so
     * wp_campaigncardlistitem_actionStatus takes 0x7f0a08e2, ahead of
     * wp_campaigncardlistitem_action_link at 0x7f0a08e5. The two are unrelated despite the shared
     * words.
     */
    public static final int wp_campaigncardlistitem_actionStatus = 0x7f0a08e2;
    public static final int wp_campaigncardlistitem_actionStatusIcon = 0x7f0a08e3;
    public static final int wp_campaigncardlistitem_actionStatusText = 0x7f0a08e4;
    public static final int wp_campaigncardlistitem_action_link = 0x7f0a08e5;
    public static final int wp_campaigncardlistitem_action_link_icon = 0x7f0a08e6;
    public static final int wp_campaigncardlistitem_action_link_last_visited_text = 0x7f0a08e7;
    public static final int wp_campaigncardlistitem_action_link_text = 0x7f0a08e8;
    public static final int wp_campaigncardlistitem_action_separator = 0x7f0a08e9;
    public static final int wp_campaigncardlistitem_dismiss = 0x7f0a08ea;
    public static final int wp_campaigncardlistitem_image = 0x7f0a08eb;
    public static final int wp_campaigncardlistitem_infoLink = 0x7f0a08ec;
    public static final int wp_campaigncardlistitem_text = 0x7f0a08ed;
    public static final int wp_campaigncardlistitem_title = 0x7f0a08ee;
    public static final int wp_campaigns_card_view = 0x7f0a08ef;
    /**
     * wp_cancelAppt_loadingDialog (0x7f0a08f0) comes before wp_cancel_appt_reasons_chevron
     * (0x7f0a08f1) because capital A has a lower character code than the underscore. The two
     * spellings of the same words are separate identifiers.
     */
    public static final int wp_cancelAppt_loadingDialog = 0x7f0a08f0;
    public static final int wp_cancel_appt_reasons_chevron = 0x7f0a08f1;
    public static final int wp_cancel_button = 0x7f0a08f2;
    public static final int wp_cancel_button_top_separator = 0x7f0a08f3;
    public static final int wp_cancel_label = 0x7f0a08f4;
    public static final int wp_cancel_views = 0x7f0a08f5;
    public static final int wp_card_content = 0x7f0a08f6;
    public static final int wp_card_view = 0x7f0a08f7;
    public static final int wp_careteam_filter_spinner = 0x7f0a08f8;
    public static final int wp_careteam_filter_spinner_label = 0x7f0a08f9;
    public static final int wp_careteam_h2g_banner = 0x7f0a08fa;
    public static final int wp_careteam_hidden_providers_checkbox = 0x7f0a08fb;
    public static final int wp_careteam_inactive_members_checkbox = 0x7f0a08fc;
    /**
     * A name of this length costs nothing at run time. Code that reads it compiles to the int
     * 0x7f0a08fd alone, so the name exists only for references in source.
     */
    public static final int wp_careteam_outpatient_providerdetail_fragment_cant_hide_provider = 0x7f0a08fd;
    public static final int wp_careteam_outpatient_providerdetail_fragment_external_org_list = 0x7f0a08fe;
    public static final int wp_careteam_outpatient_providerdetail_fragment_hidebutton = 0x7f0a08ff;
    public static final int wp_careteam_outpatient_providerdetail_fragment_messagebutton = 0x7f0a0900;
    public static final int wp_careteam_outpatient_providerdetail_fragment_name = 0x7f0a0901;
    public static final int wp_careteam_outpatient_providerdetail_fragment_photo_group = 0x7f0a0902;
    public static final int wp_careteam_outpatient_providerdetail_fragment_role = 0x7f0a0903;
    public static final int wp_careteam_outpatient_providerdetail_fragment_root = 0x7f0a0904;
    public static final int wp_careteam_outpatient_providerdetail_fragment_schedulebutton = 0x7f0a0905;
    public static final int wp_careteam_outpatient_providerdetail_fragment_specialty = 0x7f0a0906;
    public static final int wp_careteam_outpatient_providerdetail_fragment_viewdetailsbutton = 0x7f0a0907;
    public static final int wp_careteam_providerbio_header = 0x7f0a0908;
    public static final int wp_careteam_providerbio_header_featured_image = 0x7f0a0909;
    public static final int wp_careteam_providerbio_header_featured_text = 0x7f0a090a;
    public static final int wp_careteam_providerbio_header_featured_view = 0x7f0a090b;
    public static final int wp_careteam_providerbio_header_image = 0x7f0a090c;
    public static final int wp_careteam_providerbio_header_last_in_room_time_image = 0x7f0a090d;
    public static final int wp_careteam_providerbio_header_last_in_room_time_text = 0x7f0a090e;
    public static final int wp_careteam_providerbio_header_last_in_room_time_view = 0x7f0a090f;
    public static final int wp_careteam_providerbio_header_member_status = 0x7f0a0910;
    public static final int wp_careteam_providerbio_header_name = 0x7f0a0911;
    public static final int wp_careteam_providerbio_header_role = 0x7f0a0912;
    public static final int wp_careteam_providerbio_header_separator = 0x7f0a0913;
    public static final int wp_careteam_providerbio_header_title_view = 0x7f0a0914;
    public static final int wp_careteam_providerbio_loadingview = 0x7f0a0915;
    public static final int wp_careteam_providerbio_no_bio_text_view = 0x7f0a0916;
    public static final int wp_careteam_providerbio_question = 0x7f0a0917;
    public static final int wp_careteam_providerbio_question_answer = 0x7f0a0918;
    public static final int wp_careteam_providerbio_question_question = 0x7f0a0919;
    public static final int wp_careteam_providerbio_recyclerview = 0x7f0a091a;
    public static final int wp_careteam_providerlist_content_layout = 0x7f0a091b;
    public static final int wp_careteam_providerlist_emptylist_textview = 0x7f0a091c;
    /**
     * wp_careteam_providerlist_filter_menu_sortby_group (0x7f0a0920) and _sortby_item (0x7f0a0921)
     * come before the six specific sortby_ entries (0x7f0a0922 to 0x7f0a0927). A range check from
     * sortby_most_recently_visited_item to sortby_specialty_item would match exactly those six,
     * and only while these literals stay as written.
     */
    public static final int wp_careteam_providerlist_filter_menu = 0x7f0a091d;
    public static final int wp_careteam_providerlist_filter_menu_showhidden_item = 0x7f0a091e;
    public static final int wp_careteam_providerlist_filter_menu_showinactive_item = 0x7f0a091f;
    public static final int wp_careteam_providerlist_filter_menu_sortby_group = 0x7f0a0920;
    public static final int wp_careteam_providerlist_filter_menu_sortby_item = 0x7f0a0921;
    public static final int wp_careteam_providerlist_filter_menu_sortby_most_recently_visited_item = 0x7f0a0922;
    public static final int wp_careteam_providerlist_filter_menu_sortby_name_item = 0x7f0a0923;
    public static final int wp_careteam_providerlist_filter_menu_sortby_recency_item = 0x7f0a0924;
    public static final int wp_careteam_providerlist_filter_menu_sortby_relevance_item = 0x7f0a0925;
    public static final int wp_careteam_providerlist_filter_menu_sortby_role_item = 0x7f0a0926;
    public static final int wp_careteam_providerlist_filter_menu_sortby_specialty_item = 0x7f0a0927;
    public static final int wp_careteam_providerlist_item_content_layout = 0x7f0a0928;
    public static final int wp_careteam_providerlist_item_hidden_provider_icon = 0x7f0a0929;
    public static final int wp_careteam_providerlist_item_icon = 0x7f0a092a;
    public static final int wp_careteam_providerlist_item_image = 0x7f0a092b;
    public static final int wp_careteam_providerlist_item_inactive_status = 0x7f0a092c;
    public static final int wp_careteam_providerlist_item_name = 0x7f0a092d;
    public static final int wp_careteam_providerlist_item_role_line1 = 0x7f0a092e;
    public static final int wp_careteam_providerlist_item_role_line2 = 0x7f0a092f;
    public static final int wp_careteam_providerlist_learn_more_button = 0x7f0a0930;
    public static final int wp_careteam_providerlist_learn_more_divider = 0x7f0a0931;
    public static final int wp_careteam_providerlist_learn_more_layout = 0x7f0a0932;
    public static final int wp_careteam_providerlist_loadingview = 0x7f0a0933;
    public static final int wp_careteam_providerlist_menucontainerview = 0x7f0a0934;
    public static final int wp_careteam_providerlist_recyclerview = 0x7f0a0935;
    public static final int wp_careteam_providerlist_switchercontainerview = 0x7f0a0936;
    public static final int wp_careteam_sectionheader_textview = 0x7f0a0937;
    public static final int wp_careteam_spinner_item_textview = 0x7f0a0938;
    public static final int wp_careteam_widget_encounter_errortext = 0x7f0a0939;
    public static final int wp_careteam_widget_encounter_linearlayout = 0x7f0a093a;
    public static final int wp_careteam_widget_encounter_list_empty_text = 0x7f0a093b;
    public static final int wp_careteam_widget_encounter_loadingview = 0x7f0a093c;
    public static final int wp_careteam_widget_encounter_provider_item_icon = 0x7f0a093d;
    public static final int wp_careteam_widget_encounter_provider_item_image = 0x7f0a093e;
    public static final int wp_careteam_widget_encounter_provider_item_name = 0x7f0a093f;
    public static final int wp_careteam_widget_encounter_provider_item_role = 0x7f0a0940;
    public static final int wp_careteam_widget_encounter_seeall_icon = 0x7f0a0941;
    public static final int wp_careteam_widget_encounter_seeall_label = 0x7f0a0942;
    public static final int wp_careteam_widget_encounter_seeall_separator = 0x7f0a0943;
    public static final int wp_careteam_widget_encounter_seeall_view = 0x7f0a0944;
    public static final int wp_careteam_widget_linearlayout = 0x7f0a0945;
    public static final int wp_careteam_widget_manage_all_icon = 0x7f0a0946;
    public static final int wp_careteam_widget_manage_all_label = 0x7f0a0947;
    public static final int wp_careteam_widget_manage_all_separator = 0x7f0a0948;
    public static final int wp_careteam_widget_manage_all_view = 0x7f0a0949;
    public static final int wp_careteam_widget_no_member_label = 0x7f0a094a;
    public static final int wp_cell_separator = 0x7f0a094b;
    public static final int wp_change_shortcuts_button = 0x7f0a094c;
    public static final int wp_check_in_status_action_button = 0x7f0a094d;
    public static final int wp_check_in_status_body = 0x7f0a094e;
    public static final int wp_check_in_status_icon = 0x7f0a094f;
    public static final int wp_check_in_status_root_linearlayout = 0x7f0a0950;
    public static final int wp_check_in_status_title = 0x7f0a0951;
    public static final int wp_checked_textview = 0x7f0a0952;
    public static final int wp_chevron_icon = 0x7f0a0953;
    public static final int wp_circle_view = 0x7f0a0954;
    public static final int wp_clear_button = 0x7f0a0955;
    public static final int wp_close_button = 0x7f0a0956;
    public static final int wp_code_edit_text = 0x7f0a0957;
    public static final int wp_color_picker_view = 0x7f0a0958;
    public static final int wp_color_text_view = 0x7f0a0959;
    public static final int wp_community_datasource_error_indicator = 0x7f0a095a;
    public static final int wp_community_datasource_listroot = 0x7f0a095b;
    public static final int wp_community_datasource_logo = 0x7f0a095c;
    public static final int wp_community_datasource_name = 0x7f0a095d;
    public static final int wp_community_datasource_scroll = 0x7f0a095e;
    public static final int wp_community_datasource_title = 0x7f0a095f;
    public static final int wp_community_list_loading = 0x7f0a0960;
    public static final int wp_community_onboarding_activities_external_data_badge = 0x7f0a0961;
    public static final int wp_community_onboarding_activities_item_container = 0x7f0a0962;
    public static final int wp_community_onboarding_activities_item_grid = 0x7f0a0963;
    public static final int wp_community_onboarding_activities_item_image = 0x7f0a0964;
    public static final int wp_community_onboarding_activities_item_label = 0x7f0a0965;
    public static final int wp_community_onboarding_container = 0x7f0a0966;
    public static final int wp_community_onboarding_introduction_image = 0x7f0a0967;
    public static final int wp_community_onboarding_subtitle = 0x7f0a0968;
    public static final int wp_community_onboarding_title = 0x7f0a0969;
    public static final int wp_component_container = 0x7f0a096a;
    public static final int wp_component_frame = 0x7f0a096b;
    public static final int wp_component_popup_action_bar = 0x7f0a096c;
    public static final int wp_compose_attachmentloading = 0x7f0a096d;
    public static final int wp_confirm_password_edittext = 0x7f0a096e;
    public static final int wp_container_layout = 0x7f0a096f;
    /**
     * Eight constants begin with wp_content: wp_content itself (0x7f0a0970) and seven longer names
     * up to wp_content_view (0x7f0a0977). Each is its own value, and wp_content_container_view
     * (0x7f0a0973) is also distinct from wp_org_content_container_view (2131365153).
     */
    public static final int wp_content = 0x7f0a0970;
    public static final int wp_content_container = 0x7f0a0971;
    public static final int wp_content_container_parent = 0x7f0a0972;
    public static final int wp_content_container_view = 0x7f0a0973;
    public static final int wp_content_header = 0x7f0a0974;
    public static final int wp_content_layout = 0x7f0a0975;
    public static final int wp_content_scrollview = 0x7f0a0976;
    public static final int wp_content_view = 0x7f0a0977;
    public static final int wp_continue_button = 0x7f0a0978;
    public static final int wp_core_button_set = 0x7f0a0979;
    public static final int wp_core_onboarding_main_view = 0x7f0a097a;
    public static final int wp_count = 0x7f0a097b;
    public static final int wp_coverage = 0x7f0a097c;
    public static final int wp_coverageDetailsPager = 0x7f0a097d;
    public static final int wp_coverageName = 0x7f0a097e;
    public static final int wp_coveragesList = 0x7f0a097f;
    public static final int wp_covid_barcode_bottom_sheet_content = 0x7f0a0980;
    public static final int wp_covid_barcode_bottom_sheet_hide_button = 0x7f0a0981;
    public static final int wp_covid_barcode_card_image = 0x7f0a0982;
    public static final int wp_covid_barcode_card_set_number = 0x7f0a0983;
    public static final int wp_covid_qr_display_patient_dob = 0x7f0a0984;
    public static final int wp_covid_qr_display_patient_name = 0x7f0a0985;
    public static final int wp_covid_qr_display_patient_photo = 0x7f0a0986;
    public static final int wp_covid_quick_access_header = 0x7f0a0987;
    public static final int wp_covid_resource_link_divider_line = 0x7f0a0988;
    public static final int wp_covid_resource_link_icon = 0x7f0a0989;
    public static final int wp_covid_resource_link_root = 0x7f0a098a;
    public static final int wp_covid_resource_link_textview = 0x7f0a098b;
    public static final int wp_covid_screenings_card = 0x7f0a098c;
    public static final int wp_covid_screenings_list = 0x7f0a098d;
    public static final int wp_covid_status_all_results_button = 0x7f0a098e;
    public static final int wp_covid_status_all_results_button_image = 0x7f0a098f;
    public static final int wp_covid_status_all_results_button_text = 0x7f0a0990;
    public static final int wp_covid_status_animated_content = 0x7f0a0991;
    public static final int wp_covid_status_bottom_sheet_details = 0x7f0a0992;
    public static final int wp_covid_status_bottom_sheet_hide_button = 0x7f0a0993;
    public static final int wp_covid_status_card_patient_dob = 0x7f0a0994;
    public static final int wp_covid_status_card_patient_info = 0x7f0a0995;
    public static final int wp_covid_status_card_patient_name = 0x7f0a0996;
    public static final int wp_covid_status_card_patient_photo = 0x7f0a0997;
    public static final int wp_covid_status_content_list = 0x7f0a0998;
    public static final int wp_covid_status_content_root = 0x7f0a0999;
    public static final int wp_covid_status_detail_row_card = 0x7f0a099a;
    public static final int wp_covid_status_detail_row_custom_subtext_holder = 0x7f0a099b;
    public static final int wp_covid_status_detail_row_icon = 0x7f0a099c;
    public static final int wp_covid_status_detail_row_info_banner = 0x7f0a099d;
    public static final int wp_covid_status_detail_row_info_banner_button_holder = 0x7f0a099e;
    public static final int wp_covid_status_detail_row_info_banner_holder = 0x7f0a099f;
    public static final int wp_covid_status_detail_row_info_banner_icon = 0x7f0a09a0;
    public static final int wp_covid_status_detail_row_info_banner_loading = 0x7f0a09a1;
    /**
     * The last hex entry, 0x7f0a09a2, is 2131364258 in decimal. Every decimal literal below is at
     * least 2131364947, so the two notations never overlap and no decimal constant repeats a hex
     * one.
     */
    public static final int wp_covid_status_detail_row_info_banner_primary_button = 0x7f0a09a2;

  /**
   * From here on, values are written in decimal. 2131365277 is 0x7f0a0d9d, with the same 0x7f0a
   * prefix as the hex run. It is one past wp_queued_time_label (2131365276), which is declared
   * much further down. So this run of 28 constants, ending at wp_reminder_text_view, continues
   * that later block in numeric order.
   */
  public static final int wp_quicklink_container = 2131365277;

  public static final int wp_quicklinks = 2131365278;

  public static final int wp_reason_root = 2131365279;

  /**
   * wp_recycler_view (2131365280) and wp_recyclerview (2131365281) differ by one underscore and
   * one value. Both exist, so the compiler does not catch a mix-up between them.
   */
  public static final int wp_recycler_view = 2131365280;

  public static final int wp_recyclerview = 2131365281;

  public static final int wp_refusal_message_text_view = 2131365282;

  /**
   * wp_regionmonitor_CSN_value keeps its upper-case segment. Capital letters come before
   * lower-case ones in character order, so this name comes ahead of the other wp_regionmonitor_
   * names and takes the lowest value in the group, 2131365283.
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
   * wp_regionmonitor_windowendime_value must be referenced exactly as spelled in order to compile.
   * Its value 2131365292 sits directly before wp_regionmonitor_windowstarttime_value at
   * 2131365293.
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
   * wp_reminder_text_view, 2131365304 (0x7f0a0db8), ends this run. The next value, 2131365305, is
   * declared far below at wp_reminder_time_zone_container, so fields that are neighbours by number
   * are not always neighbours in the file.
   */
  public static final int wp_reminder_text_view = 2131365304;

  /**
   * wp_medicationitem_infoicon holds 2131364947 (0x7f0a0c53), the smallest decimal value in the
   * class, yet it is declared after larger ones. The language gives field order no meaning, and
   * reflection makes no promise to return fields in declaration order. Only the literal values
   * matter, not the order of these lines.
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

  public static final int wp_memberNumber = 2131364961;

  public static final int wp_menu_button = 2131364962;

  public static final int wp_menu_cancel_button = 2131364963;

  public static final int wp_menu_clear_search = 2131364964;

  public static final int wp_menu_content = 2131364965;

  public static final int wp_menu_header_text = 2131364966;

  /**
   * wp_menu_personalize_save (2131364967) and wp_menu_save (2131364973) are six apart. The shorter
   * name does not stand for the longer one.
   */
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
   * The wp_message_ and wp_messages_ prefixes are two different families. The singular run ends
   * with wp_message_task_icon at 2131365002, and the plural one starts here at 2131365003. The
   * capital L in wp_messages_Loading places it before wp_messages_bottom_navigation_layout.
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

  public static final int wp_mychartweb_close = 2131365040;

  public static final int wp_mychartweb_finishlater = 2131365041;

  public static final int wp_mychartweb_print = 2131365042;

  public static final int wp_name_text_view = 2131365043;

  public static final int wp_need_help_label = 2131365044;

  /**
   * wp_negative_button (2131365045), wp_neutral_button (2131365046) and wp_positive_button
   * (2131365224) are not one block. The positive one sits 178 values later, so no small offset
   * leads from one of the three to the others.
   */
  public static final int wp_negative_button = 2131365045;

  public static final int wp_neutral_button = 2131365046;

  public static final int wp_new_offer_container = 2131365047;

  public static final int wp_new_offer_header = 2131365048;

  /**
   * Four password field ids are spread across the class: wp_confirm_password_edittext
   * (0x7f0a096e), wp_new_password_edittext (2131365049), wp_old_password_edittext (2131365142) and
   * wp_password_edit_text (2131365172). The last is spelled edit_text rather than edittext, and
   * each one must be referenced by its exact spelling.
   */
  public static final int wp_new_password_edittext = 2131365049;

  public static final int wp_next_button = 2131365050;

  public static final int wp_nickname_edit_text = 2131365051;

  public static final int wp_noCoveragesView = 2131365052;

  public static final int wp_no_tasks_text = 2131365053;

  public static final int wp_no_todo_changes = 2131365054;

  public static final int wp_notes_button_spacer_middle = 2131365055;

  public static final int wp_notificationGroupsContainer = 2131365056;

  public static final int wp_notification_savebutton = 2131365057;

  /**
   * Each task kind under wp_notification_settings_ has the same five endings, _label,
   * _loading_icon, _row, _toggle and _watermark, in five consecutive values; for appointment they
   * run from 2131365058 to 2131365062. Other names sit between some of the kinds, so the step from
   * one kind's _label to the next is not fixed. It is 11 from appointment to education, 5 to
   * flowsheet, 8 to general, 5 to medication and 12 to questionnaire.
   */
  public static final int wp_notification_settings_appointment_task_label = 2131365058;

  public static final int wp_notification_settings_appointment_task_loading_icon = 2131365059;

  public static final int wp_notification_settings_appointment_task_row = 2131365060;

  public static final int wp_notification_settings_appointment_task_toggle = 2131365061;

  public static final int wp_notification_settings_appointment_task_watermark = 2131365062;

  /**
   * wp_notification_settings_daily_digest_ and wp_notification_settings_when_due_ each have
   * _checkmark, _label, _loading_icon and _row. Their values are 2131365063 to 2131365066 and
   * 2131365115 to 2131365118, in that same order of endings.
   */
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

  /**
   * The wp_notification_time_zone_ names (2131365119 to 2131365123) form their own family. They
   * are separate from the wp_time_zone_ names (from 2131365500) and from
   * wp_reminder_time_zone_container (2131365305).
   */
  public static final int wp_notification_time_zone_footer = 2131365119;

  public static final int wp_notification_time_zone_label_textview = 2131365120;

  public static final int wp_notification_time_zone_loading_icon = 2131365121;

  public static final int wp_notification_time_zone_row = 2131365122;

  public static final int wp_notification_time_zone_textview = 2131365123;

  public static final int wp_notification_update_root = 2131365124;

  /**
   * wp_notificationgroups_emptyView (2131365125) uses a lower-case g, while
   * wp_notificationGroupsContainer (2131365056) uses a capital G. Capital G comes before the
   * underscore and lower-case letters in character order, which is why that one lands among the
   * earliest wp_notification entries.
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

  /**
   * wp_option_main_patient_personalize (2131365149) uses the singular option, while the next two
   * names use options. That difference is part of each identifier.
   */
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
   * wp_pctSubmitButton (2131365194) comes before wp_pct_create_button (2131365195) because capital
   * S has a lower character code than the underscore, even though c would otherwise sort first.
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

  public static final int wp_person_icon = 2131365203;

  public static final int wp_person_image = 2131365204;

  public static final int wp_person_label = 2131365205;

  public static final int wp_person_list = 2131365206;

  public static final int wp_person_name = 2131365207;

  public static final int wp_person_photo = 2131365208;

  public static final int wp_person_view = 2131365209;

  public static final int wp_personalize_root = 2131365210;

  /**
   * wp_phone_edit_text (2131365211) and wp_phone_edittext (2131365212) are two ids one apart that
   * differ only by an underscore.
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

  public static final int wp_provider_external_label = 2131365259;

  /**
   * wp_provider_image (2131365260), wp_provider_image_view (2131365262) and wp_provider_photo
   * (2131365267) are three separate ids with similar names. The same holds for wp_provider_name
   * (2131365264) and wp_provider_name_label (2131365265).
   */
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
   * wp_queued_time_label, 2131365276, is the top of this decimal block. The next number,
   * 2131365277, belongs to wp_quicklink_container near the start of the decimal part, so these two
   * blocks join without a gap.
   */
  public static final int wp_queued_time_label = 2131365276;

        /**
         * wp_view_attachments_thumbnail (2131365644) continues from wp_view_attachments_label
         * (2131365643), the last field of the block that follows the constructor. This tail block
         * holds 33 consecutive constants and ends at zoom.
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
        /**
         * wp_webview (2131365657) is followed by seven wp_webview_ names, up to wp_webview_overlay
         * (2131365664). None of them equals wp_web_view_container (2131365656), which comes just
         * before because the underscore after web has a lower character code than v.
         */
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
         * wrap, wrap_button_one, wrap_button_two, wrap_content, wrap_content_constrained and
         * wrap_reverse run from 2131365666 to 2131365671. wrap_content and
         * wrap_content_constrained are distinct even though one name extends the other.
         */
        public static final int wrap = 2131365666;
        public static final int wrap_button_one = 2131365667;
        public static final int wrap_button_two = 2131365668;
        public static final int wrap_content = 2131365669;
        public static final int wrap_content_constrained = 2131365670;
        public static final int wrap_reverse = 2131365671;
        public static final int wrapped_composition_tag = 2131365672;
        public static final int x_left = 2131365673;
        public static final int x_right = 2131365674;
        public static final int year = 2131365675;
        /**
         * zoom holds 2131365676, which is 0x7f0a0f2c and the largest value in the class. It is
         * still below Integer.MAX_VALUE (2147483647), so none of these constants is negative.
         */
        public static final int zoom = 2131365676;

    /**
     * The private no-argument constructor stops outside code from creating instances. Its place
     * among the field declarations has no effect, since the language does not tie constructors and
     * fields to an order in the source.
     */
    private R$id() {}

        /**
         * wp_reminder_time_zone_container, 2131365305, picks up where wp_reminder_text_view
         * (2131365304) left off above. From here, 339 consecutive values run to
         * wp_view_attachments_label at 2131365643.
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
        /**
         * wp_scroll_view (2131365318) and wp_scrollview_bottom_spacer (2131365319) write scroll
         * view with and without an underscore. They happen to be consecutive because the
         * underscore has a lower character code than v.
         */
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
        /**
         * wp_separator_for_attachement is used exactly as spelled. It and the _recipient, _topic
         * and _viewers separators take 2131365341 to 2131365344, in alphabetical order of their
         * last word.
         */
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
        /**
         * The step badges follow the alphabetical order one, three, two. wp_step_three_badge
         * (2131365389) is therefore lower than wp_step_two_badge (2131365391), and the value order
         * does not match the numbers in the names.
         */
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
        /**
         * The wp_task_ containers and texts come in pairs, each _text one past its _container:
         * _appt_ at 2131365407 and 2131365408, _edu_ at 2131365409 and 2131365410, and so on to
         * _quest_ at 2131365418 and 2131365419. wp_task_icon_view (2131365415) sits between the
         * _genpat_ and _med_ pairs, so the pairs are not evenly spaced from the first one.
         */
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
        public static final int wp_testdetail_abnormal_icon = 2131365420;
        public static final int wp_testdetail_action_button = 2131365421;
        public static final int wp_testdetail_base_card_view = 2131365422;
        public static final int wp_testdetail_body = 2131365423;
        public static final int wp_testdetail_collection_info = 2131365424;
        public static final int wp_testdetail_commentscontainer = 2131365425;
        public static final int wp_testdetail_component_graph = 2131365426;
        public static final int wp_testdetail_component_name_units = 2131365427;
        /**
         * wp_testdetail_component_stdrange and wp_testdetail_component_stdrange_label form a pair
         * one apart (2131365428 and 2131365429). So do wp_testdetail_component_value and its
         * _label (2131365430 and 2131365431).
         */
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
        public static final int wp_testresults_empty_view = 2131365466;
        /**
         * Three families share the h2g_error_banner, _banner_container and _icon endings: wp_msg_
         * (2131365014 to 2131365016), wp_testresults_ (2131365467 to 2131365469) and wp_tr_
         * (2131365603 to 2131365605). They are separate constants, so swapping one prefix for
         * another compiles but points at a different id.
         */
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
         * wp_testreults_recyclerview is spelled as declared, unlike the wp_testresults_ names
         * above it, so a search for the testresults prefix will not find it. Its value 2131365495
         * follows wp_testresultslistitem_unread_indicator (2131365494) because testreults sorts
         * after testresultslistitem.
         */
        public static final int wp_testreults_recyclerview = 2131365495;
        public static final int wp_text = 2131365496;
        public static final int wp_text_bubble_control = 2131365497;
        public static final int wp_thumbs_up = 2131365498;
        public static final int wp_time_view = 2131365499;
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
        /**
         * wp_tmh_last_reading (2131365517) and wp_tmh_last_reading2 (2131365518) are separate
         * values. The trailing digit does not index into the name without a suffix.
         */
        public static final int wp_tmh_last_reading = 2131365517;
        public static final int wp_tmh_last_reading2 = 2131365518;
        public static final int wp_tmh_last_reading_date = 2131365519;
        public static final int wp_tmh_last_reading_root = 2131365520;
        public static final int wp_tmh_last_reading_unit = 2131365521;
        public static final int wp_tmh_left_empty = 2131365522;
        public static final int wp_tmh_right_empty = 2131365523;
        public static final int wp_tmh_save_readings = 2131365524;
        public static final int wp_tmh_slash = 2131365525;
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
        /**
         * wp_todo_progress (2131365567) and the eleven wp_todo_progress_ names after it
         * (2131365568 to 2131365578) are all distinct. A longer name never refers to the same id
         * as its shorter prefix.
         */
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
        /**
         * wp_todo_toggle_alertwhentimezonediffers_footer (2131365591) is a separate id from the
         * wp_alert_when_time_zone_differs_ names (0x7f0a0877 to 0x7f0a087b), even though it uses
         * the same words without underscores.
         */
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
        /**
         * wp_unread_view (2131365619), wp_unread_accessibility_view (2131365618) and
         * unread_indicator_view (0x7f0a07e5) are three unrelated ids that share the word unread.
         */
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
         * wp_view_attachments_label, 2131365643, is the last declaration in the file but not the
         * largest value. The next value, 2131365644, belongs to wp_view_attachments_thumbnail,
         * which is declared before the constructor.
         */
        public static final int wp_view_attachments_label = 2131365643;
}
