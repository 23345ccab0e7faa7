/*
 * Maps view, navigation, tag and attribute-value names to fixed int resource identifiers, so
 * callers can name layout elements and navigation steps with checked Java names instead of raw
 * numbers. Every member is a public static final int. Most get their value inline as compile-time
 * constants; a group declared blank is filled in by the static block near the end, which runs once
 * when the class is first initialized. Constants are listed in character-code order of their
 * names, their values rise with that order, and all share the 0x7f0a upper half. Nothing is
 * mutable and no instance can be made, so callers only read values.
 */
package com.bradavel.praia_sdk_android;

/**
 * Final, with only static members, the class works as a read-only lookup table: callers read
 * fields such as R$id.container directly, and no value changes once class initialization has
 * finished.
 */
public final class R$id {
  /**
   * Upper-case names come first because ordering is by raw character code: 'B' is 0x42 and 'a' is
   * 0x61, so BOTTOM_END sorts before accelerate. As a decimal int, 0x7f0a0001 is 127 x 16777216 +
   * 10 x 65536 + 1 = 2131361793. It is positive because the top byte, 0x7f, is below 0x80, and the
   * same holds for every value in the class.
   */
  public static final int BOTTOM_END = 0x7f0a0001;
  
  public static final int BOTTOM_START = 0x7f0a0002;
  
  /**
   * The value jumps from 0x7f0a0002 to 0x7f0a004c here. Values rise with the names but are not
   * contiguous, so code must not derive one unrelated id from another by adding or subtracting.
   */
  public static final int NO_DEBUG = 0x7f0a004c;
  
  public static final int SHOW_ALL = 0x7f0a0099;
  
  public static final int SHOW_PATH = 0x7f0a009a;
  
  public static final int SHOW_PROGRESS = 0x7f0a009b;
  
  public static final int TOP_END = 0x7f0a00a4;
  
  public static final int TOP_START = 0x7f0a00a5;
  
  /**
   * Ids that must be told apart need distinct values. Lookups such as View.findViewById compare by
   * int equality, so if two names shared a value, the search would return whichever matching view
   * it reached first.
   */
  public static final int accelerate = 0x7f0a00af;
  
  public static final int accessibility_action_clickable_span = 0x7f0a00b0;
  
  /**
   * The 32 accessibility_custom_action_N entries run contiguously from 0x7f0a00b1 to 0x7f0a00d0
   * (0xd0 - 0xb1 = 31, so 32 values). They follow string order, not numeric order: _10 to _19 sit
   * between _1 and _2. Mapping an index N to one of these ids needs an explicit table. Adding N to
   * the _0 value picks the wrong field: _0 + 2 gives 0x7f0a00b3, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a00b1;
  
  public static final int accessibility_custom_action_1 = 0x7f0a00b2;
  
  public static final int accessibility_custom_action_10 = 0x7f0a00b3;
  
  public static final int accessibility_custom_action_11 = 0x7f0a00b4;
  
  public static final int accessibility_custom_action_12 = 0x7f0a00b5;
  
  public static final int accessibility_custom_action_13 = 0x7f0a00b6;
  
  public static final int accessibility_custom_action_14 = 0x7f0a00b7;
  
  public static final int accessibility_custom_action_15 = 0x7f0a00b8;
  
  public static final int accessibility_custom_action_16 = 0x7f0a00b9;
  
  public static final int accessibility_custom_action_17 = 0x7f0a00ba;
  
  public static final int accessibility_custom_action_18 = 0x7f0a00bb;
  
  public static final int accessibility_custom_action_19 = 0x7f0a00bc;
  
  /**
   * accessibility_custom_action_2 gets 0x7f0a00bd, eleven past _1 at 0x7f0a00b2, because the ten
   * names _10 through _19 sort between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a00bd;
  
  public static final int accessibility_custom_action_20 = 0x7f0a00be;
  
  public static final int accessibility_custom_action_21 = 0x7f0a00bf;
  
  public static final int accessibility_custom_action_22 = 0x7f0a00c0;
  
  public static final int accessibility_custom_action_23 = 0x7f0a00c1;
  
  public static final int accessibility_custom_action_24 = 0x7f0a00c2;
  
  public static final int accessibility_custom_action_25 = 0x7f0a00c3;
  
  public static final int accessibility_custom_action_26 = 0x7f0a00c4;
  
  public static final int accessibility_custom_action_27 = 0x7f0a00c5;
  
  public static final int accessibility_custom_action_28 = 0x7f0a00c6;
  
  public static final int accessibility_custom_action_29 = 0x7f0a00c7;
  
  public static final int accessibility_custom_action_3 = 0x7f0a00c8;
  
  public static final int accessibility_custom_action_30 = 0x7f0a00c9;
  
  public static final int accessibility_custom_action_31 = 0x7f0a00ca;
  
  public static final int accessibility_custom_action_4 = 0x7f0a00cb;
  
  public static final int accessibility_custom_action_5 = 0x7f0a00cc;
  
  public static final int accessibility_custom_action_6 = 0x7f0a00cd;
  
  public static final int accessibility_custom_action_7 = 0x7f0a00ce;
  
  public static final int accessibility_custom_action_8 = 0x7f0a00cf;
  
  /**
   * _9 ends the run at 0x7f0a00d0, directly before account_number_edit_text at 0x7f0a00d1, so the
   * series has no gap on either side.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a00d0;
  
  public static final int account_number_edit_text = 0x7f0a00d1;
  
  public static final int account_number_text_input_layout = 0x7f0a00d2;
  
  /**
   * Digits sort before letters ('0' is 0x30, 'D' is 0x44), so action0 comes before actionDone.
   * Further on, actionUp comes before action_bar because 'U' is 0x55 and '_' is 0x5f.
   */
  public static final int action0 = 0x7f0a00d3;
  
  public static final int actionDone = 0x7f0a00d4;
  
  public static final int actionDown = 0x7f0a00d5;
  
  public static final int actionDownUp = 0x7f0a00d6;
  
  public static final int actionNext = 0x7f0a00d7;
  
  public static final int actionUp = 0x7f0a00d8;
  
  public static final int action_bar = 0x7f0a00d9;
  
  public static final int action_bar_activity_content = 0x7f0a00da;
  
  public static final int action_bar_container = 0x7f0a00db;
  
  public static final int action_bar_root = 0x7f0a00dc;
  
  public static final int action_bar_spinner = 0x7f0a00dd;
  
  public static final int action_bar_subtitle = 0x7f0a00de;
  
  public static final int action_bar_title = 0x7f0a00df;
  
  public static final int action_close = 0x7f0a00e0;
  
  public static final int action_container = 0x7f0a00e1;
  
  public static final int action_context_bar = 0x7f0a00e2;
  
  public static final int action_divider = 0x7f0a00e3;
  
  public static final int action_image = 0x7f0a00e6;
  
  public static final int action_menu_divider = 0x7f0a00e7;
  
  public static final int action_menu_presenter = 0x7f0a00e8;
  
  public static final int action_mode_bar = 0x7f0a00e9;
  
  public static final int action_mode_bar_stub = 0x7f0a00ea;
  
  public static final int action_mode_close_button = 0x7f0a00eb;
  
  public static final int action_save = 0x7f0a00ee;
  
  public static final int action_text = 0x7f0a00f2;
  
  public static final int actions = 0x7f0a00f3;
  
  public static final int activationCodeRequestFragment = 0x7f0a00f4;
  
  public static final int activationWebViewFragment = 0x7f0a00f5;
  
  public static final int activity_chooser_view_content = 0x7f0a00f6;
  
  public static final int add = 0x7f0a00f8;
  
  public static final int add_button = 0x7f0a00f9;
  
  public static final int add_payment_method_card = 0x7f0a00fb;
  
  public static final int add_payment_method_header = 0x7f0a00fc;
  
  public static final int address = 0x7f0a00fd;
  
  public static final int address1 = 0x7f0a00fe;
  
  public static final int address1_divider = 0x7f0a00ff;
  
  public static final int address1_layout = 0x7f0a0100;
  
  public static final int address2 = 0x7f0a0101;
  
  public static final int address2_divider = 0x7f0a0102;
  
  public static final int address2_layout = 0x7f0a0103;
  
  public static final int adjacent = 0x7f0a0104;
  
  public static final int adjust_height = 0x7f0a0105;
  
  public static final int adjust_width = 0x7f0a0106;
  
  public static final int alertMessage = 0x7f0a0107;
  
  public static final int alertTitle = 0x7f0a0108;
  
  public static final int alignBounds = 0x7f0a0109;
  
  public static final int alignMargins = 0x7f0a010a;
  
  public static final int aligned = 0x7f0a010b;
  
  public static final int allStates = 0x7f0a010d;
  
  public static final int always = 0x7f0a010e;
  
  public static final int alwaysAllow = 0x7f0a010f;
  
  public static final int alwaysDisallow = 0x7f0a0110;
  
  public static final int amu_text = 0x7f0a0111;
  
  public static final int android_pay = 0x7f0a0112;
  
  public static final int android_pay_dark = 0x7f0a0113;
  
  public static final int android_pay_light = 0x7f0a0114;
  
  public static final int android_pay_light_with_border = 0x7f0a0115;
  
  /**
   * Tag-key ids like this one are passed to View.setTag(int, Object) and View.getTag(int) rather
   * than used to find views. The platform accepts such a key only if it is an application resource
   * id, and it rejects keys whose top byte is below 2. Every value here has top byte 0x7f, so any
   * of them is accepted as a key.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a0116;
  
  public static final int androidx_window_activity_scope = 0x7f0a0117;
  
  public static final int animateToEnd = 0x7f0a0118;
  
  public static final int animateToStart = 0x7f0a0119;
  
  public static final int antiClockwise = 0x7f0a011a;
  
  public static final int anticipate = 0x7f0a011b;
  
  public static final int appbar = 0x7f0a011e;
  
  public static final int appointmentDetails = 0x7f0a011f;
  
  public static final int appointmentTypeFragment = 0x7f0a0120;
  
  public static final int appointmentTypeProgressBar = 0x7f0a0121;
  
  public static final int arc = 0x7f0a018d;
  
  public static final int asConfigured = 0x7f0a018e;
  
  public static final int async = 0x7f0a0190;
  
  public static final int auto = 0x7f0a0191;
  
  public static final int autoComplete = 0x7f0a0192;
  
  public static final int autoCompleteToEnd = 0x7f0a0193;
  
  public static final int autoCompleteToStart = 0x7f0a0194;
  
  public static final int bank_list = 0x7f0a0198;
  
  public static final int barrier = 0x7f0a0199;
  
  public static final int baseline = 0x7f0a019a;
  
  public static final int bestChoice = 0x7f0a019d;
  
  public static final int billing_address = 0x7f0a019e;
  
  public static final int billing_address_label = 0x7f0a019f;
  
  public static final int billing_address_widget = 0x7f0a01a0;
  
  public static final int billing_errors = 0x7f0a01a1;
  
  public static final int blocking = 0x7f0a01a3;
  
  public static final int book_now = 0x7f0a01a5;
  
  public static final int borderless = 0x7f0a01a6;
  
  public static final int bottom = 0x7f0a01a7;
  
  /**
   * bottomSheet (0x7f0a01a8) and bottom_sheet (0x7f0a01ae) differ only in case and underscore but
   * are separate ids. A lookup with one spelling never finds a view tagged with the other.
   */
  public static final int bottomSheet = 0x7f0a01a8;
  
  public static final int bottomSheetContentContainer = 0x7f0a01a9;
  
  public static final int bottomSheetSeparator = 0x7f0a01aa;
  
  public static final int bottomToTop = 0x7f0a01ab;
  
  public static final int bottom_sheet = 0x7f0a01ae;
  
  public static final int bottom_space = 0x7f0a01af;
  
  public static final int bottom_to_top = 0x7f0a01b0;
  
  public static final int bounce = 0x7f0a01b1;
  
  public static final int brand_icon = 0x7f0a01b5;
  
  public static final int brand_logo = 0x7f0a01b6;
  
  public static final int browser_actions_header_text = 0x7f0a01b7;
  
  public static final int browser_actions_menu_item_icon = 0x7f0a01b8;
  
  public static final int browser_actions_menu_item_text = 0x7f0a01b9;
  
  public static final int browser_actions_menu_items = 0x7f0a01ba;
  
  public static final int browser_actions_menu_view = 0x7f0a01bb;
  
  public static final int bsb_edit_text = 0x7f0a01bc;
  
  public static final int bsb_text_input_layout = 0x7f0a01bd;
  
  /**
   * Declared blank, so its value, 0x7f0a01bf, comes from the static block. That value falls
   * between bsb_text_input_layout at 0x7f0a01bd and btnApplyServiceKey at 0x7f0a01c0, the same
   * name-order numbering the inline constants follow ("btnAl" sorts before "btnAp").
   */
  public static final int btnAllClinics;
  
  public static final int btnApplyServiceKey = 0x7f0a01c0;
  
  public static final int btnAppointment = 0x7f0a01c1;
  
  public static final int btnBottomSheet = 0x7f0a01c4;
  
  /**
   * Reading a blank final such as this one triggers initialization of the class, which runs the
   * whole static block once before the value is returned. Reading an inline constant such as
   * btnAppointment does not, because the compiler copies that value into the caller.
   */
  public static final int btnCalendar;
  
  public static final int btnCall;
  
  public static final int btnChevron;
  
  public static final int btnClinicInfo = 0x7f0a01c8;
  
  public static final int btnConfirmVisit = 0x7f0a01ca;
  
  public static final int btnContinue = 0x7f0a01cb;
  
  public static final int btnDetailsDirections;
  
  public static final int btnElroRoNetworkErrorDialogOk = 0x7f0a01ce;
  
  public static final int btnElroRoReconnectingDialogCancelLink = 0x7f0a01cf;
  
  public static final int btnGetInLine = 0x7f0a01d0;
  
  public static final int btnNoCovid;
  
  public static final int btnSubmit = 0x7f0a01d7;
  
  public static final int btnYesCovid;
  
  public static final int btn_continueBooking;
  
  public static final int btn_virtualVisit;
  
  public static final int buttonCancelVisit = 0x7f0a01e0;
  
  public static final int buttonComeBackLater = 0x7f0a01e2;
  
  public static final int buttonPanel = 0x7f0a01ea;
  
  public static final int buttonWaitHere = 0x7f0a01ed;
  
  public static final int button_container = 0x7f0a01ee;
  
  /**
   * buyButton is 0x7f0a01f0 and buy_button is 0x7f0a01f1: adjacent values, separate ids. Code must
   * use the exact spelling the layout uses.
   */
  public static final int buyButton = 0x7f0a01f0;
  
  public static final int buy_button = 0x7f0a01f1;
  
  public static final int buy_now = 0x7f0a01f2;
  
  public static final int buy_with = 0x7f0a01f3;
  
  public static final int buy_with_google = 0x7f0a01f4;
  
  public static final int bxProgressBar = 0x7f0a01f5;
  
  public static final int ca_brand_zone = 0x7f0a01f6;
  
  public static final int ca_challenge_zone = 0x7f0a01f7;
  
  public static final int ca_information_zone = 0x7f0a01f8;
  
  public static final int callMeasure = 0x7f0a01fa;
  
  public static final int cancel_action = 0x7f0a01fb;
  
  public static final int cancel_button = 0x7f0a01fc;
  
  public static final int card = 0x7f0a01fd;
  
  public static final int card_brand_view = 0x7f0a01ff;
  
  public static final int card_errors = 0x7f0a0200;
  
  public static final int card_info_label = 0x7f0a0201;
  
  public static final int card_loading = 0x7f0a0202;
  
  public static final int card_multiline_widget = 0x7f0a0203;
  
  public static final int card_multiline_widget_container = 0x7f0a0204;
  
  public static final int card_number_edit_text = 0x7f0a0205;
  
  public static final int card_number_text_input_layout = 0x7f0a0206;
  
  public static final int carryVelocity = 0x7f0a0207;
  
  public static final int center = 0x7f0a0208;
  
  public static final int centerCrop = 0x7f0a0209;
  
  public static final int centerInside = 0x7f0a020a;
  
  public static final int chain = 0x7f0a020d;
  
  public static final int chain2 = 0x7f0a020e;
  
  public static final int check_icon = 0x7f0a0211;
  
  public static final int checkbox = 0x7f0a0212;
  
  public static final int checkboxConsent = 0x7f0a0213;
  
  public static final int checkboxNoSsn = 0x7f0a0214;
  
  public static final int checkboxSameAsParentAddress = 0x7f0a0215;
  
  public static final int checkboxSomeoneElse = 0x7f0a0216;
  
  public static final int checked = 0x7f0a0217;
  
  public static final int chronometer = 0x7f0a0219;
  
  public static final int circle_center = 0x7f0a021a;
  
  public static final int city = 0x7f0a021b;
  
  public static final int city_layout = 0x7f0a021c;
  
  public static final int city_postal_container = 0x7f0a021d;
  
  public static final int city_postal_divider = 0x7f0a021e;
  
  public static final int classic = 0x7f0a021f;
  
  public static final int clear_text = 0x7f0a0220;
  
  /**
   * Java requires every blank static final to be assigned exactly once in a static initializer.
   * Deleting this field's assignment below is a compile error, not a silent zero at runtime.
   */
  public static final int clickButton;
  
  public static final int clinicsList = 0x7f0a0222;
  
  public static final int clinicsProgressBar = 0x7f0a0223;
  
  public static final int clockwise = 0x7f0a0226;
  
  public static final int closeButton;
  
  public static final int closest = 0x7f0a0228;
  
  public static final int column = 0x7f0a022b;
  
  public static final int column_reverse = 0x7f0a022c;
  
  public static final int compatible = 0x7f0a022d;
  
  public static final int compose_view_saveable_id_tag = 0x7f0a022f;
  
  public static final int compress = 0x7f0a0230;
  
  public static final int confirm_button = 0x7f0a0231;
  
  public static final int confirmed_icon = 0x7f0a023a;
  
  public static final int confirming_icon = 0x7f0a023b;
  
  public static final int connection_time_out = 0x7f0a023c;
  
  public static final int constraint = 0x7f0a023d;
  
  public static final int constraintLayoutTytoCareContainer = 0x7f0a023f;
  
  public static final int constraintLayoutTytoCareHelpContainer = 0x7f0a0240;
  
  public static final int consume_window_insets_tag = 0x7f0a0241;
  
  public static final int container = 0x7f0a0242;
  
  public static final int containerWaitOfflineConfirmation = 0x7f0a0243;
  
  public static final int content = 0x7f0a0245;
  
  public static final int contentPanel = 0x7f0a0246;
  
  public static final int contiguous = 0x7f0a0248;
  
  public static final int continuousVelocity = 0x7f0a0249;
  
  public static final int coordinator = 0x7f0a024a;
  
  public static final int cos = 0x7f0a024b;
  
  public static final int counterclockwise = 0x7f0a024c;
  
  public static final int country_autocomplete = 0x7f0a024d;
  
  public static final int country_autocomplete_aaw = 0x7f0a024e;
  
  public static final int country_layout = 0x7f0a024f;
  
  public static final int country_postal_divider = 0x7f0a0250;
  
  public static final int country_text_input_layout = 0x7f0a0251;
  
  public static final int cradle = 0x7f0a029c;
  
  public static final int currentState = 0x7f0a029d;
  
  public static final int custom = 0x7f0a02a5;
  
  public static final int customPanel = 0x7f0a02a6;
  
  public static final int cut = 0x7f0a02a8;
  
  public static final int cvc_edit_text = 0x7f0a02a9;
  
  public static final int cvc_text_input_layout = 0x7f0a02aa;
  
  public static final int czv_entry_view = 0x7f0a02ab;
  
  public static final int czv_header = 0x7f0a02ac;
  
  public static final int czv_info = 0x7f0a02ad;
  
  public static final int czv_resend_button = 0x7f0a02ae;
  
  public static final int czv_submit_button = 0x7f0a02af;
  
  public static final int czv_whitelist_no_button = 0x7f0a02b0;
  
  public static final int czv_whitelist_radio_group = 0x7f0a02b1;
  
  public static final int czv_whitelist_yes_button = 0x7f0a02b2;
  
  public static final int czv_whitelisting_label = 0x7f0a02b3;
  
  public static final int dark = 0x7f0a02b4;
  
  public static final int dashboardFragment = 0x7f0a02b5;
  
  public static final int dashboard_view;
  
  public static final int dataBinding = 0x7f0a02b7;
  
  public static final int date_picker;
  
  public static final int date_picker_actions = 0x7f0a02ba;
  
  public static final int date_selector;
  
  public static final int decelerate = 0x7f0a02bd;
  
  public static final int decelerateAndComplete = 0x7f0a02be;
  
  public static final int decor_content_parent = 0x7f0a02bf;
  
  public static final int deepLinkToVirtualLanding = 0x7f0a02c1;
  
  public static final int defaultVal = 0x7f0a02c3;
  
  public static final int default_activity_button = 0x7f0a02c4;
  
  public static final int deltaRelative = 0x7f0a02cc;
  
  public static final int depth = 0x7f0a02ce;
  
  public static final int description = 0x7f0a02cf;
  
  public static final int design_bottom_sheet = 0x7f0a02d0;
  
  public static final int design_menu_item_action_area = 0x7f0a02d1;
  
  public static final int design_menu_item_action_area_stub = 0x7f0a02d2;
  
  public static final int design_menu_item_text = 0x7f0a02d3;
  
  public static final int design_navigation_view = 0x7f0a02d4;
  
  public static final int details = 0x7f0a02d5;
  
  public static final int dialog_button = 0x7f0a02d9;
  
  public static final int disjoint = 0x7f0a02ec;
  
  public static final int dismiss_dialog;
  
  public static final int dismiss_text = 0x7f0a02ee;
  
  /**
   * divider is read through the field at run time rather than copied into callers. If its value
   * here changes, callers see the new value without being recompiled. An inline constant's value
   * is baked into each caller's class file when that caller is compiled.
   */
  public static final int divider;
  
  public static final int donate_with = 0x7f0a02f1;
  
  public static final int donate_with_google = 0x7f0a02f2;
  
  public static final int dragAnticlockwise = 0x7f0a02f5;
  
  public static final int dragClockwise = 0x7f0a02f6;
  
  public static final int dragDown = 0x7f0a02f7;
  
  public static final int dragEnd = 0x7f0a02f8;
  
  public static final int dragLeft = 0x7f0a02f9;
  
  public static final int dragRight = 0x7f0a02fa;
  
  public static final int dragStart = 0x7f0a02fb;
  
  public static final int dragUp = 0x7f0a02fc;
  
  public static final int dropdown_menu = 0x7f0a02fd;
  
  public static final int easeIn = 0x7f0a02fe;
  
  public static final int easeInOut = 0x7f0a02ff;
  
  public static final int easeOut = 0x7f0a0300;
  
  public static final int east = 0x7f0a0301;
  
  public static final int edge = 0x7f0a030d;
  
  public static final int editAddressAutocomplete = 0x7f0a030e;
  
  public static final int editPaymentInfo;
  
  public static final int editReasonForVisit;
  
  public static final int editRegion = 0x7f0a0311;
  
  public static final int edit_query = 0x7f0a0312;
  
  public static final int edit_text_id = 0x7f0a0313;
  
  public static final int elastic = 0x7f0a0314;
  
  public static final int email_edit_text = 0x7f0a0315;
  
  public static final int email_text_input_layout = 0x7f0a0316;
  
  public static final int embed = 0x7f0a0317;
  
  public static final int end = 0x7f0a031c;
  
  public static final int endToStart = 0x7f0a0323;
  
  public static final int end_padder = 0x7f0a0324;
  
  public static final int error = 0x7f0a0328;
  
  public static final int error_icon = 0x7f0a0329;
  
  public static final int errormessage = 0x7f0a032c;
  
  public static final int errors = 0x7f0a032d;
  
  public static final int escape = 0x7f0a032e;
  
  public static final int establishment = 0x7f0a032f;
  
  public static final int et_address_line_one_aaw = 0x7f0a0330;
  
  public static final int et_address_line_two_aaw = 0x7f0a0331;
  
  public static final int et_card_number = 0x7f0a0332;
  
  public static final int et_city_aaw = 0x7f0a0333;
  
  public static final int et_cvc = 0x7f0a0334;
  
  public static final int et_expiry = 0x7f0a0335;
  
  public static final int et_name_aaw = 0x7f0a0336;
  
  public static final int et_phone_number_aaw = 0x7f0a0337;
  
  public static final int et_postal_code = 0x7f0a0338;
  
  public static final int et_postal_code_aaw = 0x7f0a0339;
  
  public static final int et_state_aaw = 0x7f0a033a;
  
  public static final int existingDemographicsLayout = 0x7f0a0366;
  
  /**
   * The exo_ names form one contiguous run from 0x7f0a0368 to 0x7f0a0398 (0x398 - 0x368 = 48, so
   * 49 values), listed in name order like the rest of the class.
   */
  public static final int exo_ad_overlay = 0x7f0a0368;
  
  public static final int exo_artwork = 0x7f0a0369;
  
  public static final int exo_audio_track = 0x7f0a036a;
  
  public static final int exo_basic_controls = 0x7f0a036b;
  
  public static final int exo_bottom_bar = 0x7f0a036c;
  
  public static final int exo_buffering = 0x7f0a036d;
  
  public static final int exo_center_controls = 0x7f0a036e;
  
  public static final int exo_check = 0x7f0a036f;
  
  public static final int exo_content_frame = 0x7f0a0370;
  
  public static final int exo_controller = 0x7f0a0371;
  
  public static final int exo_controller_placeholder = 0x7f0a0372;
  
  public static final int exo_controls_background = 0x7f0a0373;
  
  public static final int exo_duration = 0x7f0a0374;
  
  public static final int exo_error_message = 0x7f0a0375;
  
  public static final int exo_extra_controls = 0x7f0a0376;
  
  public static final int exo_extra_controls_scroll_view = 0x7f0a0377;
  
  public static final int exo_ffwd = 0x7f0a0378;
  
  public static final int exo_ffwd_with_amount = 0x7f0a0379;
  
  public static final int exo_fullscreen = 0x7f0a037a;
  
  public static final int exo_icon = 0x7f0a037b;
  
  public static final int exo_main_text = 0x7f0a037c;
  
  public static final int exo_minimal_controls = 0x7f0a037d;
  
  public static final int exo_minimal_fullscreen = 0x7f0a037e;
  
  public static final int exo_next = 0x7f0a037f;
  
  public static final int exo_overflow_hide = 0x7f0a0380;
  
  public static final int exo_overflow_show = 0x7f0a0381;
  
  public static final int exo_overlay = 0x7f0a0382;
  
  public static final int exo_pause = 0x7f0a0383;
  
  public static final int exo_play = 0x7f0a0384;
  
  public static final int exo_play_pause = 0x7f0a0385;
  
  public static final int exo_playback_speed = 0x7f0a0386;
  
  public static final int exo_position = 0x7f0a0387;
  
  public static final int exo_prev = 0x7f0a0388;
  
  public static final int exo_progress = 0x7f0a0389;
  
  public static final int exo_progress_placeholder = 0x7f0a038a;
  
  public static final int exo_repeat_toggle = 0x7f0a038b;
  
  public static final int exo_rew = 0x7f0a038c;
  
  public static final int exo_rew_with_amount = 0x7f0a038d;
  
  public static final int exo_settings = 0x7f0a038e;
  
  public static final int exo_settings_listview = 0x7f0a038f;
  
  public static final int exo_shuffle = 0x7f0a0390;
  
  public static final int exo_shutter = 0x7f0a0391;
  
  public static final int exo_sub_text = 0x7f0a0392;
  
  public static final int exo_subtitle = 0x7f0a0393;
  
  public static final int exo_subtitles = 0x7f0a0394;
  
  public static final int exo_text = 0x7f0a0395;
  
  public static final int exo_time = 0x7f0a0396;
  
  public static final int exo_track_selection_view = 0x7f0a0397;
  
  public static final int exo_vr = 0x7f0a0398;
  
  public static final int expand_activities_button = 0x7f0a0399;
  
  public static final int expand_arrow = 0x7f0a039a;
  
  public static final int expand_container = 0x7f0a039b;
  
  public static final int expand_label = 0x7f0a039c;
  
  public static final int expand_text = 0x7f0a039d;
  
  public static final int expanded_menu = 0x7f0a039e;
  
  public static final int expiry_date_edit_text = 0x7f0a039f;
  
  public static final int expiry_date_text_input_layout = 0x7f0a03a0;
  
  public static final int extraDetailsLayout = 0x7f0a03a1;
  
  public static final int fabFindCare = 0x7f0a03a2;
  
  public static final int fabFindMe = 0x7f0a03a3;
  
  public static final int fabMoreInfo;
  
  public static final int fabMoreSAOptions = 0x7f0a03a5;
  
  public static final int fabOptions = 0x7f0a03a6;
  
  public static final int fabSA = 0x7f0a03a7;
  
  public static final int fabSymptomChecker = 0x7f0a03a8;
  
  public static final int fade = 0x7f0a03a9;
  
  public static final int fill = 0x7f0a03ab;
  
  public static final int fillCenter = 0x7f0a03ac;
  
  public static final int fillEnd = 0x7f0a03ad;
  
  public static final int fillStart = 0x7f0a03ae;
  
  public static final int filled = 0x7f0a03b1;
  
  public static final int fit = 0x7f0a03b8;
  
  public static final int fitCenter = 0x7f0a03b9;
  
  public static final int fitEnd = 0x7f0a03ba;
  
  public static final int fitStart = 0x7f0a03bb;
  
  public static final int fitXY = 0x7f0a03bd;
  
  public static final int fixed = 0x7f0a03be;
  
  public static final int fixed_height = 0x7f0a03bf;
  
  public static final int fixed_width = 0x7f0a03c0;
  
  public static final int flex_end = 0x7f0a03c1;
  
  public static final int flex_start = 0x7f0a03c2;
  
  public static final int flip = 0x7f0a03c3;
  
  public static final int floating = 0x7f0a03c4;
  
  public static final int flow = 0x7f0a03c6;
  
  public static final int flutter_dashboard_view;
  
  public static final int follow_system = 0x7f0a03c8;
  
  public static final int footer_container = 0x7f0a03cf;
  
  public static final int forever = 0x7f0a03d0;
  
  public static final int fragment_container = 0x7f0a03d3;
  
  public static final int fragment_container_parent = 0x7f0a03d4;
  
  public static final int fragment_container_view_tag = 0x7f0a03d6;
  
  public static final int frost = 0x7f0a03d8;
  
  public static final int fullscreen_header = 0x7f0a03d9;
  
  public static final int geocode = 0x7f0a03dc;
  
  public static final int ghost_view = 0x7f0a03dd;
  
  public static final int ghost_view_holder = 0x7f0a03de;
  
  public static final int glide_custom_view_target_tag = 0x7f0a03df;
  
  /**
   * gone is a resource id, 0x7f0a03e0. It is not interchangeable with the visibility flag
   * View.GONE, which is 8, so it must not be passed to View.setVisibility.
   */
  public static final int gone = 0x7f0a03e0;
  
  public static final int googleMaterial2 = 0x7f0a03e1;
  
  public static final int google_pay_button = 0x7f0a03e2;
  
  public static final int google_pay_button_icon = 0x7f0a03e3;
  
  public static final int google_pay_divider = 0x7f0a03e4;
  
  public static final int google_pay_mark = 0x7f0a03e5;
  
  public static final int google_wallet_classic = 0x7f0a03e6;
  
  public static final int google_wallet_grayscale = 0x7f0a03e7;
  
  public static final int google_wallet_monochrome = 0x7f0a03e8;
  
  public static final int grayscale = 0x7f0a03ec;
  
  public static final int group_divider = 0x7f0a03ee;
  
  public static final int header = 0x7f0a03f5;
  
  public static final int header_title = 0x7f0a0403;
  
  public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a0406;
  
  public static final int hide_ime_id = 0x7f0a0407;
  
  public static final int hide_in_inspector_tag = 0x7f0a0408;
  
  public static final int holo_dark = 0x7f0a040a;
  
  public static final int holo_light = 0x7f0a040b;
  
  public static final int home = 0x7f0a040c;
  
  public static final int honorRequest = 0x7f0a040e;
  
  /**
   * horizontal holds 0x7f0a040f and is not LinearLayout.HORIZONTAL (0). vertical below is likewise
   * not LinearLayout.VERTICAL (1). Orientation setters need the LinearLayout constants, not these
   * ids.
   */
  public static final int horizontal = 0x7f0a040f;
  
  public static final int horizontal_only = 0x7f0a0410;
  
  public static final int hybrid = 0x7f0a0414;
  
  public static final int icon = 0x7f0a0415;
  
  public static final int icon_frame = 0x7f0a0416;
  
  public static final int icon_group = 0x7f0a0417;
  
  public static final int icon_only = 0x7f0a0418;
  
  public static final int ignore = 0x7f0a041c;
  
  public static final int ignoreRequest = 0x7f0a041d;
  
  public static final int image = 0x7f0a041e;
  
  public static final int imgBackCamera;
  
  public static final int imgBackCard = 0x7f0a0421;
  
  public static final int imgBot;
  
  public static final int imgCaret;
  
  public static final int imgCheckMark = 0x7f0a0425;
  
  public static final int imgClinicDetails = 0x7f0a0426;
  
  public static final int imgDashboardOption = 0x7f0a0427;
  
  public static final int imgEditPatientDetails;
  
  public static final int imgEditReasonForVisit;
  
  public static final int imgFrontCamera;
  
  public static final int imgFrontCard = 0x7f0a042b;
  
  public static final int imgInfo = 0x7f0a042d;
  
  public static final int imgMiniError;
  
  public static final int imgOutage = 0x7f0a0430;
  
  public static final int imgPatient;
  
  public static final int imgRegionCaret;
  
  public static final int imgSwipe;
  
  public static final int imgTytoCare = 0x7f0a0434;
  
  public static final int imgTytoCareQRCode = 0x7f0a0435;
  
  public static final int immediateStop = 0x7f0a0436;
  
  public static final int included = 0x7f0a0437;
  
  public static final int indeterminate = 0x7f0a0438;
  
  public static final int info = 0x7f0a0439;
  
  public static final int inputAddress = 0x7f0a043d;
  
  public static final int inputAddressLine2 = 0x7f0a043e;
  
  public static final int inputCity = 0x7f0a043f;
  
  public static final int inputDateOfBirth = 0x7f0a0444;
  
  public static final int inputFirstName = 0x7f0a0445;
  
  public static final int inputGender = 0x7f0a0446;
  
  public static final int inputInsurance = 0x7f0a0447;
  
  public static final int inputLastName = 0x7f0a0448;
  
  public static final int inputLayout = 0x7f0a0449;
  
  public static final int inputMemberId = 0x7f0a044a;
  
  public static final int inputNameOnCard = 0x7f0a044b;
  
  public static final int inputPhone = 0x7f0a044e;
  
  public static final int inputPrimaryDateOfBirth = 0x7f0a044f;
  
  public static final int inputPrimaryFirstName = 0x7f0a0450;
  
  public static final int inputPrimaryGender = 0x7f0a0451;
  
  public static final int inputPrimaryLastName = 0x7f0a0452;
  
  public static final int inputRating = 0x7f0a0453;
  
  public static final int inputRegion = 0x7f0a0454;
  
  public static final int inputRelationship = 0x7f0a0455;
  
  public static final int inputSSN = 0x7f0a0456;
  
  public static final int inputServiceKey = 0x7f0a0457;
  
  public static final int inputSomeoneElseEmail = 0x7f0a0458;
  
  public static final int inputSomeoneElsePhone = 0x7f0a0459;
  
  public static final int inputState = 0x7f0a045a;
  
  public static final int inputText = 0x7f0a045b;
  
  public static final int inputZipCode = 0x7f0a045e;
  
  public static final int inspection_slot_table_set = 0x7f0a045f;
  
  public static final int insuranceCardsInputForm = 0x7f0a0460;
  
  public static final int insuranceInputForm = 0x7f0a0461;
  
  public static final int invisible = 0x7f0a0462;
  
  public static final int inward = 0x7f0a0463;
  
  public static final int issuer_image = 0x7f0a0465;
  
  public static final int italic = 0x7f0a0466;
  
  public static final int itemSubtitle = 0x7f0a0467;
  
  public static final int itemTitle = 0x7f0a0468;
  
  public static final int item_touch_helper_previous_elevation = 0x7f0a0469;
  
  public static final int jumpToEnd = 0x7f0a046a;
  
  public static final int jumpToStart = 0x7f0a046b;
  
  public static final int label = 0x7f0a046c;
  
  public static final int labeled = 0x7f0a046d;
  
  public static final int layout = 0x7f0a046e;
  
  public static final int layoutAdditionalInstructions = 0x7f0a046f;
  
  public static final int layoutCardWidget;
  
  public static final int layoutClinicItem = 0x7f0a0472;
  
  public static final int layoutContainer = 0x7f0a0473;
  
  public static final int layoutDateTime = 0x7f0a0474;
  
  public static final int layoutInputAddress = 0x7f0a0475;
  
  public static final int layoutVisitCost;
  
  public static final int layoutVisitSummaryConsent = 0x7f0a047a;
  
  public static final int layoutVisitSummaryPatientInfo = 0x7f0a047b;
  
  public static final int layoutVisitSummaryPaymentInfoSelfPayCard = 0x7f0a047c;
  
  public static final int layoutVisitSummaryPaymentInfoServiceKey = 0x7f0a047d;
  
  public static final int layoutVisitSummaryPaymentInsurance = 0x7f0a047e;
  
  public static final int layoutVisitSummaryPaymentInsuranceCards = 0x7f0a047f;
  
  public static final int layoutVisitSummaryReasonForVisit = 0x7f0a0480;
  
  public static final int left = 0x7f0a0484;
  
  public static final int leftToRight = 0x7f0a0485;
  
  public static final int left_to_right = 0x7f0a0486;
  
  public static final int legacy = 0x7f0a0487;
  
  public static final int light = 0x7f0a0488;
  
  public static final int line1 = 0x7f0a0489;
  
  public static final int line3 = 0x7f0a048a;
  
  public static final int lineLeft = 0x7f0a048b;
  
  public static final int lineRight = 0x7f0a048c;
  
  public static final int linear = 0x7f0a048d;
  
  public static final int listMode = 0x7f0a0494;
  
  public static final int list_item = 0x7f0a0495;
  
  public static final int literal = 0x7f0a0496;
  
  public static final int local = 0x7f0a0499;
  
  public static final int locale = 0x7f0a049a;
  
  public static final int lock_icon = 0x7f0a049c;
  
  public static final int logo_only = 0x7f0a049d;
  
  public static final int ltr = 0x7f0a049e;
  
  public static final int m3_side_sheet = 0x7f0a049f;
  
  public static final int mandate_acceptance_text_view = 0x7f0a04a1;
  
  public static final int mapFragment;
  
  public static final int mapLayout = 0x7f0a04a3;
  
  public static final int marquee = 0x7f0a04a4;
  
  public static final int masked = 0x7f0a04a5;
  
  public static final int masked_card_item = 0x7f0a04a6;
  
  public static final int match_constraint = 0x7f0a04a9;
  
  /**
   * match_parent (0x7f0a04aa) and wrap_content (0x7f0a0f25) are ids, not
   * ViewGroup.LayoutParams.MATCH_PARENT (-1) or WRAP_CONTENT (-2). As positive ints, a layout
   * would read them as pixel sizes if they were passed as a width or height.
   */
  public static final int match_parent = 0x7f0a04aa;
  
  public static final int material = 0x7f0a04ab;
  
  public static final int material_clock_display = 0x7f0a04ac;
  
  public static final int material_clock_display_and_toggle = 0x7f0a04ad;
  
  public static final int material_clock_face = 0x7f0a04ae;
  
  public static final int material_clock_hand = 0x7f0a04af;
  
  public static final int material_clock_level = 0x7f0a04b0;
  
  public static final int material_clock_period_am_button = 0x7f0a04b1;
  
  public static final int material_clock_period_pm_button = 0x7f0a04b2;
  
  public static final int material_clock_period_toggle = 0x7f0a04b3;
  
  public static final int material_hour_text_input = 0x7f0a04b4;
  
  public static final int material_hour_tv = 0x7f0a04b5;
  
  public static final int material_label = 0x7f0a04b6;
  
  public static final int material_minute_text_input = 0x7f0a04b7;
  
  public static final int material_minute_tv = 0x7f0a04b8;
  
  public static final int material_textinput_timepicker = 0x7f0a04b9;
  
  public static final int material_timepicker_cancel_button = 0x7f0a04ba;
  
  public static final int material_timepicker_container = 0x7f0a04bb;
  
  public static final int material_timepicker_mode_button = 0x7f0a04bc;
  
  public static final int material_timepicker_ok_button = 0x7f0a04bd;
  
  public static final int material_timepicker_view = 0x7f0a04be;
  
  public static final int material_value_index = 0x7f0a04bf;
  
  public static final int matrix = 0x7f0a04c0;
  
  public static final int md_button_layout = 0x7f0a04c1;
  
  public static final int md_button_negative = 0x7f0a04c2;
  
  public static final int md_button_neutral = 0x7f0a04c3;
  
  public static final int md_button_positive = 0x7f0a04c4;
  
  public static final int md_checkbox_prompt = 0x7f0a04c5;
  
  public static final int md_content_layout = 0x7f0a04c6;
  
  public static final int md_control = 0x7f0a04c7;
  
  public static final int md_icon_title = 0x7f0a04c8;
  
  public static final int md_recyclerview_content = 0x7f0a04c9;
  
  public static final int md_root = 0x7f0a04ca;
  
  public static final int md_scrollview_content = 0x7f0a04cb;
  
  public static final int md_scrollview_frame_content = 0x7f0a04cc;
  
  public static final int md_text_message = 0x7f0a04cd;
  
  public static final int md_text_title = 0x7f0a04ce;
  
  public static final int md_title = 0x7f0a04cf;
  
  public static final int md_title_layout = 0x7f0a04d0;
  
  public static final int media_actions = 0x7f0a04d5;
  
  public static final int media_controller_compat_view_tag = 0x7f0a04d6;
  
  public static final int message = 0x7f0a050e;
  
  public static final int middle = 0x7f0a0511;
  
  public static final int mini = 0x7f0a0512;
  
  public static final int monochrome = 0x7f0a0513;
  
  /**
   * month is blank and set to 0x7f0a0514 in the static block, between monochrome at 0x7f0a0513 and
   * month_grid at 0x7f0a0515. month sorts before month_grid because it is a prefix of that name.
   */
  public static final int month;
  
  public static final int month_grid = 0x7f0a0515;
  
  public static final int month_navigation_bar = 0x7f0a0516;
  
  public static final int month_navigation_fragment_toggle = 0x7f0a0517;
  
  public static final int month_navigation_next = 0x7f0a0518;
  
  public static final int month_navigation_previous = 0x7f0a0519;
  
  public static final int month_title = 0x7f0a051a;
  
  public static final int motion_base = 0x7f0a051c;
  
  public static final int mtrl_anchor_parent = 0x7f0a051d;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a051e;
  
  public static final int mtrl_calendar_days_of_week = 0x7f0a051f;
  
  public static final int mtrl_calendar_frame = 0x7f0a0520;
  
  public static final int mtrl_calendar_main_pane = 0x7f0a0521;
  
  public static final int mtrl_calendar_months = 0x7f0a0522;
  
  public static final int mtrl_calendar_selection_frame = 0x7f0a0523;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0524;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0525;
  
  public static final int mtrl_card_checked_layer_id = 0x7f0a0526;
  
  public static final int mtrl_child_content_container = 0x7f0a0527;
  
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0528;
  
  public static final int mtrl_motion_snapshot_view = 0x7f0a0529;
  
  public static final int mtrl_picker_fullscreen = 0x7f0a052a;
  
  public static final int mtrl_picker_header = 0x7f0a052b;
  
  public static final int mtrl_picker_header_selection_text = 0x7f0a052c;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a052d;
  
  public static final int mtrl_picker_header_toggle = 0x7f0a052e;
  
  public static final int mtrl_picker_text_input_date = 0x7f0a052f;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f0a0530;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0531;
  
  public static final int mtrl_picker_title_text = 0x7f0a0532;
  
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0533;
  
  public static final int multiply = 0x7f0a0534;
  
  public static final int name = 0x7f0a0539;
  
  public static final int name_edit_text = 0x7f0a053a;
  
  public static final int name_text_input_layout = 0x7f0a053c;
  
  public static final int nav_controller_view_tag = 0x7f0a053d;
  
  public static final int nav_host_fragment_container = 0x7f0a053f;
  
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0541;
  
  public static final int navigation_bar_item_icon_container = 0x7f0a0542;
  
  public static final int navigation_bar_item_icon_view = 0x7f0a0543;
  
  public static final int navigation_bar_item_labels_group = 0x7f0a0544;
  
  public static final int navigation_bar_item_large_label_view = 0x7f0a0545;
  
  public static final int navigation_bar_item_small_label_view = 0x7f0a0546;
  
  public static final int navigation_header_container = 0x7f0a0548;
  
  public static final int negativeButton = 0x7f0a054c;
  
  public static final int nestedScrollView;
  
  public static final int never = 0x7f0a054f;
  
  public static final int neverCompleteToEnd = 0x7f0a0550;
  
  public static final int neverCompleteToStart = 0x7f0a0551;
  
  public static final int noState = 0x7f0a0555;
  
  public static final int no_type = 0x7f0a0556;
  
  public static final int none = 0x7f0a0557;
  
  public static final int normal = 0x7f0a0558;
  
  public static final int north = 0x7f0a0559;
  
  public static final int notification_background = 0x7f0a055a;
  
  public static final int notification_main_column = 0x7f0a055b;
  
  public static final int notification_main_column_container = 0x7f0a055c;
  
  public static final int nowrap = 0x7f0a055f;
  
  public static final int number = 0x7f0a0560;
  
  public static final int off = 0x7f0a0561;
  
  public static final int on = 0x7f0a0562;
  
  public static final int onAttachStateChangeListener = 0x7f0a0563;
  
  public static final int onDateChanged = 0x7f0a0564;
  
  public static final int open_search_bar_text_view = 0x7f0a0568;
  
  public static final int open_search_view_background = 0x7f0a0569;
  
  public static final int open_search_view_clear_button = 0x7f0a056a;
  
  public static final int open_search_view_content_container = 0x7f0a056b;
  
  public static final int open_search_view_divider = 0x7f0a056c;
  
  public static final int open_search_view_dummy_toolbar = 0x7f0a056d;
  
  public static final int open_search_view_edit_text = 0x7f0a056e;
  
  public static final int open_search_view_header_container = 0x7f0a056f;
  
  public static final int open_search_view_root = 0x7f0a0570;
  
  public static final int open_search_view_scrim = 0x7f0a0571;
  
  public static final int open_search_view_search_prefix = 0x7f0a0572;
  
  public static final int open_search_view_status_bar_spacer = 0x7f0a0573;
  
  public static final int open_search_view_toolbar = 0x7f0a0574;
  
  public static final int open_search_view_toolbar_container = 0x7f0a0575;
  
  public static final int outageFragment = 0x7f0a0577;
  
  public static final int outline = 0x7f0a0578;
  
  public static final int outward = 0x7f0a0579;
  
  public static final int overshoot = 0x7f0a057a;
  
  public static final int packed = 0x7f0a057b;
  
  public static final int parallax = 0x7f0a057c;
  
  public static final int parent = 0x7f0a057d;
  
  public static final int parentInputForm = 0x7f0a057e;
  
  public static final int parentInputLayout = 0x7f0a057f;
  
  public static final int parentLayout = 0x7f0a0580;
  
  public static final int parentPanel = 0x7f0a0582;
  
  public static final int parentRelative = 0x7f0a0583;
  
  public static final int parent_matrix = 0x7f0a0584;
  
  public static final int password_toggle = 0x7f0a0587;
  
  public static final int path = 0x7f0a0588;
  
  public static final int pathRelative = 0x7f0a0589;
  
  public static final int patientInformationFragment = 0x7f0a058a;
  
  public static final int pay_button_logo = 0x7f0a058b;
  
  public static final int pay_button_view = 0x7f0a058c;
  
  public static final int paymentDetailsSelfpay;
  
  public static final int paymentDetailsSelfpayText;
  
  public static final int paymentInfoSelfpayTitle;
  
  public static final int paymentInformationFragment = 0x7f0a0590;
  
  public static final int payment_method_fragment_container = 0x7f0a0591;
  
  public static final int payment_system_image = 0x7f0a0592;
  
  public static final int percent = 0x7f0a05b4;
  
  public static final int performance = 0x7f0a05b6;
  
  public static final int pickers;
  
  public static final int pin = 0x7f0a05b9;
  
  public static final int plus_icon = 0x7f0a05ba;
  
  public static final int position = 0x7f0a05bd;
  
  public static final int positiveButton = 0x7f0a05bf;
  
  public static final int postLayout = 0x7f0a05c0;
  
  public static final int postal_code = 0x7f0a05c1;
  
  public static final int postal_code_container = 0x7f0a05c2;
  
  public static final int postal_code_edit_text = 0x7f0a05c3;
  
  public static final int postal_code_layout = 0x7f0a05c4;
  
  public static final int postal_code_text_input_layout = 0x7f0a05c5;
  
  public static final int praia_nav_graph;
  
  public static final int pressed = 0x7f0a05ca;
  
  public static final int price = 0x7f0a05cb;
  
  public static final int primary_button = 0x7f0a05d3;
  
  public static final int procedureVisit;
  
  public static final int procedureVisitCost;
  
  public static final int production = 0x7f0a05d8;
  
  public static final int progress = 0x7f0a05db;
  
  public static final int progressBarGuideline;
  
  public static final int progressBarTytoCare = 0x7f0a05df;
  
  public static final int progress_bar = 0x7f0a05e3;
  
  public static final int progress_circular = 0x7f0a05e4;
  
  public static final int progress_horizontal = 0x7f0a05e5;
  
  public static final int prov_logo = 0x7f0a05e9;
  
  public static final int radial = 0x7f0a05eb;
  
  public static final int radio = 0x7f0a05ec;
  
  public static final int radioButtonCancelReason = 0x7f0a05ed;
  
  public static final int radio_no = 0x7f0a05ee;
  
  public static final int radio_yes = 0x7f0a05ef;
  
  public static final int reasonForVisitConstraintLayout = 0x7f0a05f2;
  
  public static final int reasonForVisitFragment = 0x7f0a05f3;
  
  public static final int rectangles = 0x7f0a05f4;
  
  public static final int recycler = 0x7f0a05f5;
  
  public static final int recyclerAppointmentType;
  
  public static final int recyclerDashboard = 0x7f0a05f7;
  
  public static final int recyclerItems = 0x7f0a05f8;
  
  public static final int recyclerRetailClinicsQuickDetails = 0x7f0a05fa;
  
  public static final int recyclerTabs = 0x7f0a05fb;
  
  public static final int recyclerVisitSummary;
  
  public static final int recycler_view = 0x7f0a05fd;
  
  public static final int refreshButton;
  
  public static final int remote = 0x7f0a05ff;
  
  public static final int report_drawn = 0x7f0a0601;
  
  public static final int restart = 0x7f0a0603;
  
  public static final int retailFragment = 0x7f0a0604;
  
  public static final int retailProgressBar = 0x7f0a0605;
  
  public static final int retailVisitContainer = 0x7f0a0606;
  
  public static final int reverse = 0x7f0a0607;
  
  public static final int reverseSawtooth = 0x7f0a0608;
  
  public static final int right = 0x7f0a0609;
  
  public static final int rightToLeft = 0x7f0a060a;
  
  public static final int right_icon = 0x7f0a060b;
  
  public static final int right_side = 0x7f0a060c;
  
  public static final int right_to_left = 0x7f0a060d;
  
  public static final int root = 0x7f0a060e;
  
  public static final int rounded = 0x7f0a060f;
  
  public static final int row = 0x7f0a0610;
  
  public static final int row_index_key = 0x7f0a0611;
  
  public static final int row_reverse = 0x7f0a0612;
  
  public static final int rtl = 0x7f0a0613;
  
  public static final int sandbox = 0x7f0a0614;
  
  public static final int satellite = 0x7f0a0615;
  
  public static final int save_card_checkbox = 0x7f0a0616;
  
  public static final int save_non_transition_alpha = 0x7f0a0617;
  
  public static final int save_overlay_view = 0x7f0a0618;
  
  public static final int sawtooth = 0x7f0a0619;
  
  public static final int scale = 0x7f0a061a;
  
  public static final int screen = 0x7f0a061b;
  
  public static final int screeningVisit;
  
  public static final int screeningVisitCost;
  
  public static final int scrollIndicatorDown = 0x7f0a061f;
  
  public static final int scrollIndicatorUp = 0x7f0a0620;
  
  public static final int scrollPatientInformation = 0x7f0a0621;
  
  public static final int scrollView = 0x7f0a0622;
  
  public static final int scrollViewTytoCareContent = 0x7f0a0623;
  
  public static final int scroll_view = 0x7f0a0624;
  
  public static final int scrollable = 0x7f0a0625;
  
  public static final int search_badge = 0x7f0a0626;
  
  public static final int search_bar = 0x7f0a0627;
  
  public static final int search_button = 0x7f0a0628;
  
  public static final int search_close_btn = 0x7f0a0629;
  
  public static final int search_edit_frame = 0x7f0a062a;
  
  public static final int search_go_btn = 0x7f0a062b;
  
  public static final int search_mag_icon = 0x7f0a062c;
  
  public static final int search_plate = 0x7f0a062d;
  
  public static final int search_src_text = 0x7f0a062e;
  
  public static final int search_voice_btn = 0x7f0a062f;
  
  public static final int second_row_layout = 0x7f0a0634;
  
  public static final int seekbar = 0x7f0a0638;
  
  public static final int seekbar_value = 0x7f0a0639;
  
  public static final int select_dialog_listview = 0x7f0a063a;
  
  public static final int select_group = 0x7f0a063b;
  
  public static final int select_shipping_method_widget = 0x7f0a063c;
  
  public static final int selected = 0x7f0a0643;
  
  public static final int selected_icon = 0x7f0a0644;
  
  public static final int selectionDetails = 0x7f0a0645;
  
  public static final int selection_type = 0x7f0a0646;
  
  public static final int selfPayCardInputForm = 0x7f0a0647;
  
  public static final int selfPayInputForm = 0x7f0a0648;
  
  public static final int serviceKeyInputForm = 0x7f0a064a;
  
  public static final int sharedValueSet = 0x7f0a064b;
  
  public static final int sharedValueUnset = 0x7f0a064c;
  
  public static final int shimmerLayout = 0x7f0a064d;
  
  public static final int shipping_flow_viewpager = 0x7f0a064e;
  
  public static final int shipping_info_widget = 0x7f0a064f;
  
  public static final int shipping_methods = 0x7f0a0650;
  
  public static final int shortcut = 0x7f0a0651;
  
  public static final int sin = 0x7f0a0656;
  
  public static final int skipped = 0x7f0a0658;
  
  public static final int slide = 0x7f0a0659;
  
  public static final int slide_over = 0x7f0a065a;
  
  public static final int sliding_pane_detail_container = 0x7f0a065b;
  
  public static final int sliding_pane_layout = 0x7f0a065c;
  
  public static final int snackbar_action = 0x7f0a065d;
  
  public static final int snackbar_text = 0x7f0a065e;
  
  public static final int someoneElseInputForm = 0x7f0a0661;
  
  public static final int south = 0x7f0a0662;
  
  public static final int space_around = 0x7f0a0664;
  
  public static final int space_between = 0x7f0a0665;
  
  public static final int space_evenly = 0x7f0a0666;
  
  public static final int spacer = 0x7f0a0667;
  
  public static final int special_effects_controller_view_tag = 0x7f0a0668;
  
  public static final int spherical_gl_surface_view = 0x7f0a0669;
  
  public static final int spinner = 0x7f0a066a;
  
  public static final int spinnerElroRoNetworkReconnection = 0x7f0a066b;
  
  public static final int spline = 0x7f0a066c;
  
  public static final int split_action_bar = 0x7f0a066d;
  
  public static final int sportsVisit;
  
  public static final int sportsVisitCost;
  
  public static final int spread = 0x7f0a0670;
  
  public static final int spread_inside = 0x7f0a0671;
  
  public static final int spring = 0x7f0a0672;
  
  public static final int square = 0x7f0a0673;
  
  public static final int src_atop = 0x7f0a0675;
  
  public static final int src_in = 0x7f0a0676;
  
  public static final int src_over = 0x7f0a0677;
  
  public static final int ssnTextInputLayout = 0x7f0a0678;
  
  public static final int standard = 0x7f0a0679;
  
  public static final int standardVisit;
  
  public static final int standardVisitCost;
  
  public static final int start = 0x7f0a067d;
  
  public static final int startHorizontal = 0x7f0a0683;
  
  public static final int startToEnd = 0x7f0a0684;
  
  public static final int startVertical = 0x7f0a0685;
  
  public static final int state = 0x7f0a0686;
  
  public static final int state_divider = 0x7f0a0687;
  
  public static final int state_layout = 0x7f0a0688;
  
  public static final int staticLayout = 0x7f0a0689;
  
  public static final int staticPostLayout = 0x7f0a068a;
  
  public static final int status_bar_latest_event_content = 0x7f0a0690;
  
  public static final int stop = 0x7f0a0692;
  
  public static final int stretch = 0x7f0a0693;
  
  public static final int strict_sandbox = 0x7f0a0694;
  
  public static final int stripe_3ds2_default_challenge_zone_select_view_id = 0x7f0a0695;
  
  public static final int stripe_add_payment_method_footer = 0x7f0a0696;
  
  public static final int stripe_add_payment_method_form = 0x7f0a0697;
  
  public static final int stripe_default_reader_id = 0x7f0a0698;
  
  public static final int stripe_payment_methods_add_card = 0x7f0a0699;
  
  public static final int stripe_payment_methods_add_fpx = 0x7f0a069a;
  
  public static final int stripe_payment_methods_add_netbanking = 0x7f0a069b;
  
  public static final int stripe_payment_methods_footer = 0x7f0a069c;
  
  public static final int submenuarrow = 0x7f0a069d;
  
  public static final int submit_area = 0x7f0a069e;
  
  public static final int success = 0x7f0a06a0;
  
  public static final int surface_view = 0x7f0a06a2;
  
  public static final int swipeRefresh;
  
  public static final int switchWidget = 0x7f0a06ad;
  
  public static final int tabMode = 0x7f0a06ae;
  
  public static final int tag_accessibility_actions = 0x7f0a06af;
  
  public static final int tag_accessibility_clickable_spans = 0x7f0a06b0;
  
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
  
  public static final int tapToLoadLayout;
  
  public static final int terrain = 0x7f0a06c1;
  
  public static final int test = 0x7f0a06c3;
  
  /**
   * text is blank and set to 0x7f0a06c4 in the static block, so it sits between test at 0x7f0a06c3
   * and text2 at 0x7f0a06c5, both inline. Mixing blank and inline fields does not disturb the
   * name-order numbering.
   */
  public static final int text;
  
  public static final int text2 = 0x7f0a06c5;
  
  public static final int textInputLayoutTytoCareWifiPassword = 0x7f0a06c7;
  
  public static final int textInputLayoutTytoCareWifiSSID = 0x7f0a06c8;
  
  public static final int textSpacerNoButtons = 0x7f0a06c9;
  
  public static final int textSpacerNoTitle = 0x7f0a06ca;
  
  public static final int textView = 0x7f0a06cd;
  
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
  
  public static final int time = 0x7f0a06e2;
  
  public static final int timeSlotsLayout = 0x7f0a06e3;
  
  public static final int timeSlotsView = 0x7f0a06e4;
  
  public static final int time_slot_button = 0x7f0a06e6;
  
  /**
   * time_slot_date and time_slot_day, both blank, get 0x7f0a06e7 and 0x7f0a06e8, directly after
   * time_slot_button at 0x7f0a06e6, since "b" sorts before "d".
   */
  public static final int time_slot_date;
  
  public static final int time_slot_day;
  
  public static final int title = 0x7f0a06f3;
  
  public static final int titleDividerNoCustom = 0x7f0a06f4;
  
  public static final int title_template = 0x7f0a06f8;
  
  public static final int title_text = 0x7f0a06f9;
  
  public static final int tl_address_line1_aaw = 0x7f0a06fb;
  
  public static final int tl_address_line2_aaw = 0x7f0a06fc;
  
  public static final int tl_card_number = 0x7f0a06fd;
  
  public static final int tl_city_aaw = 0x7f0a06fe;
  
  public static final int tl_cvc = 0x7f0a06ff;
  
  public static final int tl_expiry = 0x7f0a0700;
  
  public static final int tl_name_aaw = 0x7f0a0701;
  
  public static final int tl_phone_number_aaw = 0x7f0a0702;
  
  public static final int tl_postal_code = 0x7f0a0703;
  
  public static final int tl_postal_code_aaw = 0x7f0a0704;
  
  public static final int tl_state_aaw = 0x7f0a0705;
  
  /**
   * The to-prefixed names form their own run from 0x7f0a0706, right after tl_state_aaw at
   * 0x7f0a0705 ("tl" sorts before "to"). Destination ids such as activationCodeRequestFragment sit
   * far away at 0x7f0a00f4. An action id and a destination id with related names are different
   * ints and cannot stand in for each other.
   */
  public static final int toActivationCodeRequestFragment = 0x7f0a0706;
  
  public static final int toActivationWebViewFragment = 0x7f0a0707;
  
  public static final int toAppointmentTypeFragment = 0x7f0a0708;
  
  /**
   * Many to-prefixed ids, this one included, are blank finals, so they cannot be switch case
   * labels: a case label must be a constant expression. Code that branches on them must compare
   * with if-else. Inline ones such as toActivationCodeRequestFragment could still be case labels.
   */
  public static final int toDashboardFragment;
  
  public static final int toMyChartActivationFragment = 0x7f0a070e;
  
  public static final int toOutageFragment;
  
  public static final int toPatientInformationFragment;
  
  public static final int toPaymentInformationFragment;
  
  public static final int toReasonForVisitFragment;
  
  public static final int toRetailFragment;
  
  public static final int toVaccinationAppointmentScreeningFragment;
  
  /**
   * toVirtualLanding (0x7f0a0717) and toVirtualLandingFragment (0x7f0a0718) differ only by a
   * suffix, and deepLinkToVirtualLanding is a third value, 0x7f0a02c1. Each is a separate id, so
   * callers must pick the one their target expects.
   */
  public static final int toVirtualLanding;
  
  public static final int toVirtualLandingFragment;
  
  public static final int toVirtualOutOfHoursFragment;
  
  public static final int toVirtualOutOfStateFragment;
  
  public static final int toVirtualRegionBusyFragment;
  
  public static final int toVisitSummaryFragment;
  
  public static final int toWebViewFragment;
  
  public static final int toolbar = 0x7f0a0720;
  
  public static final int top = 0x7f0a0722;
  
  public static final int topPanel = 0x7f0a0723;
  
  public static final int topToBottom = 0x7f0a0725;
  
  public static final int top_container = 0x7f0a0727;
  
  public static final int top_to_bottom = 0x7f0a0728;
  
  public static final int total = 0x7f0a0729;
  
  public static final int touch_outside = 0x7f0a072a;
  
  public static final int transition_clip = 0x7f0a072d;
  
  public static final int transition_current_scene = 0x7f0a072e;
  
  public static final int transition_image_transform = 0x7f0a072f;
  
  public static final int transition_layout_save = 0x7f0a0730;
  
  public static final int transition_pause_alpha = 0x7f0a0731;
  
  public static final int transition_position = 0x7f0a0732;
  
  public static final int transition_scene_layoutid_cache = 0x7f0a0733;
  
  public static final int transition_transform = 0x7f0a0734;
  
  public static final int triangle = 0x7f0a0735;
  
  public static final int txt5GHzNetworksNotSupported = 0x7f0a0745;
  
  public static final int txtAddTytoDevice = 0x7f0a0746;
  
  public static final int txtBannerDesc;
  
  public static final int txtBillingAmountTitle = 0x7f0a0749;
  
  public static final int txtBottomSheetFooterButton = 0x7f0a074a;
  
  public static final int txtBottomSheetHeader = 0x7f0a074b;
  
  public static final int txtCallForQuestions;
  
  public static final int txtCharCount = 0x7f0a074e;
  
  public static final int txtCheckboxConsent;
  
  public static final int txtChildContactInfo;
  
  public static final int txtClinicAddress = 0x7f0a0751;
  
  public static final int txtClinicClosed = 0x7f0a0752;
  
  public static final int txtClinicDetailsFullAddress = 0x7f0a0753;
  
  public static final int txtClinicName = 0x7f0a0754;
  
  public static final int txtClinicPosition = 0x7f0a0755;
  
  public static final int txtClosedAtThisTime = 0x7f0a0756;
  
  public static final int txtConfirmPatientInformationTitle = 0x7f0a0757;
  
  public static final int txtConsent;
  
  public static final int txtCostLabel;
  
  public static final int txtDashboardItemDescription = 0x7f0a075a;
  
  public static final int txtDashboardItemTitle = 0x7f0a075b;
  
  public static final int txtDate = 0x7f0a075d;
  
  public static final int txtDay;
  
  public static final int txtDescription = 0x7f0a075f;
  
  public static final int txtElroRoNetworkErrorDialogSubtitle1 = 0x7f0a0760;
  
  public static final int txtElroRoNetworkErrorDialogTitle = 0x7f0a0761;
  
  public static final int txtElroRoReconnectingDialogMessage = 0x7f0a0762;
  
  public static final int txtElroRoReconnectingDialogTitle = 0x7f0a0763;
  
  public static final int txtDistance = 0x7f0a0764;
  
  public static final int txtForMoreInformation = 0x7f0a0767;
  
  public static final int txtForgotPassword;
  
  public static final int txtForgotUsername;
  
  public static final int txtFriday;
  
  public static final int txtFridayTimes;
  
  public static final int txtFrontOfCard;
  
  public static final int txtHeader;
  
  public static final int txtHours = 0x7f0a076e;
  
  public static final int txtInsuranceNotCovered = 0x7f0a076f;
  
  public static final int txtKeyVerificationResult = 0x7f0a0770;
  
  public static final int txtLearnMoreLink = 0x7f0a0772;
  
  public static final int txtMedicalEmergencies = 0x7f0a0773;
  
  public static final int txtMemberId = 0x7f0a0774;
  
  public static final int txtMemberIdLabel;
  
  public static final int txtMonday;
  
  public static final int txtMondayTimes;
  
  public static final int txtMoreInfoLink = 0x7f0a0778;
  
  public static final int txtNationwideServices = 0x7f0a077d;
  
  public static final int txtNewCost = 0x7f0a077e;
  
  public static final int txtNoAvailable;
  
  public static final int txtNoteToPatient;
  
  public static final int txtNotes;
  
  public static final int txtOldCost = 0x7f0a0782;
  
  public static final int txtOperatedBy = 0x7f0a0783;
  
  public static final int txtOurNormalHoursAre;
  
  public static final int txtOutageHeader = 0x7f0a0785;
  
  public static final int txtParentOrGuardian = 0x7f0a0786;
  
  public static final int txtPatientCityStateZip = 0x7f0a0788;
  
  public static final int txtPatientInfoHeader;
  
  public static final int txtPatientInfoTitle;
  
  public static final int txtPatientName = 0x7f0a078b;
  
  public static final int txtPatientPhone = 0x7f0a078c;
  
  public static final int txtPatientPhoneNumber = 0x7f0a078d;
  
  public static final int txtPatientStreetAddress = 0x7f0a078e;
  
  public static final int txtPayerName = 0x7f0a078f;
  
  public static final int txtPaymentDetailsInsurance;
  
  public static final int txtPaymentDetailsInsuranceText;
  
  public static final int txtPaymentDue;
  
  public static final int txtPrimarySubscriber = 0x7f0a0795;
  
  public static final int txtReasonForVisit = 0x7f0a0797;
  
  public static final int txtRegionBusyHeader;
  
  public static final int txtRegionBusyMessage;
  
  public static final int txtRetailVisitAsterisk = 0x7f0a079b;
  
  public static final int txtRetailVisitAsteriskAsterisk = 0x7f0a079c;
  
  /**
   * The txtRetailVisitCell_R_C names cover rows 0 to 3 and columns 0 to 1 in row-major order, from
   * 0x7f0a079d to 0x7f0a07a4. The listed values match 0x7f0a079d + 2R + C; for example R = 2, C =
   * 1 gives 0x7f0a07a2. The pattern holds only inside this block and only because each index is a
   * single digit.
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
  
  public static final int txtSaturday;
  
  public static final int txtSaturdayTimes;
  
  public static final int txtSelfPayBillAmount = 0x7f0a07a8;
  
  public static final int txtSelfPayChargeNote = 0x7f0a07a9;
  
  public static final int txtSkip = 0x7f0a07ab;
  
  public static final int txtSkipStep;
  
  public static final int txtSmartAssistant;
  
  public static final int txtSubtitle1;
  
  public static final int txtSubtitle2;
  
  public static final int txtSubtitle3;
  
  public static final int txtSubtitle4;
  
  public static final int txtSubtitle5;
  
  public static final int txtSubtitle6;
  
  public static final int txtSunday;
  
  public static final int txtSundayTimes;
  
  public static final int txtThursday;
  
  public static final int txtThursdayTimes;
  
  public static final int txtTime = 0x7f0a07b8;
  
  public static final int txtTitle;
  
  public static final int txtTitle1;
  
  public static final int txtTitle2;
  
  public static final int txtTitle3;
  
  public static final int txtTryAgainSoon;
  
  public static final int txtTuesday;
  
  public static final int txtTuesdayTimes;
  
  public static final int txtTytoCareAllowPermission = 0x7f0a07c1;
  
  public static final int txtTytoCareConnectToTheNetwork = 0x7f0a07c2;
  
  public static final int txtTytoCareDescription1 = 0x7f0a07c3;
  
  public static final int txtTytoCareDescription2 = 0x7f0a07c4;
  
  public static final int txtTytoCareDescription3 = 0x7f0a07c5;
  
  public static final int txtTytoCareEnterWifiName = 0x7f0a07c6;
  
  public static final int txtTytoCareRegenerateCodeOnFailure = 0x7f0a07c7;
  
  public static final int txtTytoCareScanQRCode = 0x7f0a07c8;
  
  public static final int txtUploadCard;
  
  public static final int txtVisitCost = 0x7f0a07cb;
  
  public static final int txtVisitCostLabel;
  
  public static final int txtWaitTime = 0x7f0a07cd;
  
  public static final int txtWalkIn = 0x7f0a07ce;
  
  public static final int txtWednesday;
  
  public static final int txtWednesdayTimes;
  
  public static final int txtYouPay = 0x7f0a07d2;
  
  public static final int txt_covidQuestion;
  
  public static final int txt_vaccineAppointmentSuggestion;
  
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
  
  public static final int uniform = 0x7f0a07e2;
  
  public static final int unlabeled = 0x7f0a07e4;
  
  public static final int up = 0x7f0a07e6;
  
  public static final int upper = 0x7f0a07e7;
  
  public static final int vaccinationAppointmentScreeningFragment = 0x7f0a07e9;
  
  public static final int vaccineQuestion = 0x7f0a07ea;
  
  public static final int vaccineSideEffectsBanner;
  
  public static final int vaccineSuggestion = 0x7f0a07ec;
  
  public static final int vaccine_name;
  
  public static final int validationIconSpace = 0x7f0a07ee;
  
  public static final int vertical = 0x7f0a07f3;
  
  public static final int verticalDivider;
  
  public static final int vertical_only = 0x7f0a07f5;
  
  public static final int video_decoder_gl_surface_view = 0x7f0a07f7;
  
  public static final int viewBackCardBorder;
  
  public static final int viewClickZone;
  
  public static final int viewFrontCardBorder;
  
  public static final int view_offset_helper = 0x7f0a07fc;
  
  public static final int view_stub = 0x7f0a07fd;
  
  public static final int view_transition = 0x7f0a07fe;
  
  public static final int view_tree_disjoint_parent = 0x7f0a07ff;
  
  /**
   * The view_tree_ ids, 0x7f0a0800 to 0x7f0a0803, are tag keys as well. View.getTag(int) with one
   * of them returns null when nothing has been stored under that key.
   */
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
  
  public static final int visitCostTitle;
  
  public static final int visitExperience = 0x7f0a080d;
  
  public static final int visitProgressBar;
  
  public static final int visitSelfpayTitle1;
  
  public static final int visitSelfpayTitle2;
  
  public static final int visitSummaryFragment = 0x7f0a0811;
  
  public static final int visitSummaryPaymentInfoSelfPay = 0x7f0a0812;
  
  /**
   * webView (0x7f0a081e), web_view (0x7f0a0820) and webview (0x7f0a0822) are three distinct ids,
   * with webViewFragment at 0x7f0a081f between them ('V' 0x56 sorts before '_' 0x5f, which sorts
   * before 'v' 0x76). A lookup with the wrong spelling finds a different view or none.
   */
  public static final int webView;
  
  public static final int webViewFragment = 0x7f0a081f;
  
  public static final int web_view = 0x7f0a0820;
  
  public static final int web_view_container = 0x7f0a0821;
  
  public static final int webview = 0x7f0a0822;
  
  public static final int west = 0x7f0a0829;
  
  public static final int when_playing = 0x7f0a082a;
  
  public static final int why_arrow = 0x7f0a082b;
  
  public static final int why_container = 0x7f0a082c;
  
  public static final int why_label = 0x7f0a082d;
  
  public static final int why_text = 0x7f0a082e;
  
  public static final int wide = 0x7f0a082f;
  
  public static final int window = 0x7f0a0834;
  
  public static final int with_icon = 0x7f0a0836;
  
  public static final int withinBounds = 0x7f0a0837;
  
  /**
   * Values step from withinBounds at 0x7f0a0837 to wrap at 0x7f0a0f22, a jump of 0x6eb, or 1771,
   * between neighbours. Name order is still kept.
   */
  public static final int wrap = 0x7f0a0f22;
  
  public static final int wrap_content = 0x7f0a0f25;
  
  public static final int wrap_content_constrained = 0x7f0a0f26;
  
  public static final int wrap_reverse = 0x7f0a0f27;
  
  public static final int wrapped_composition_tag = 0x7f0a0f28;
  
  public static final int x_left = 0x7f0a0f29;
  
  public static final int x_right = 0x7f0a0f2a;
  
  /**
   * year is blank and set to 0x7f0a0f2b in the static block, filling the slot between x_right at
   * 0x7f0a0f2a and zoom at 0x7f0a0f2c.
   */
  public static final int year;
  
  public static final int zoom = 0x7f0a0f2c;
  
  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // The block runs once, when the class is first initialized, and fills every blank final
    // declared above. Until it finishes, those fields read as 0, which is not a valid resource id.
    // The order of assignments is free, since none reads another, but each blank final must appear
    // exactly once.
    btnAllClinics = 0x7f0a01bf;
    btnCalendar = 0x7f0a01c5;
    btnCall = 0x7f0a01c6;
    btnChevron = 0x7f0a01c7;
    btnDetailsDirections = 0x7f0a01cd;
    btnNoCovid = 0x7f0a01d5;
    btnYesCovid = 0x7f0a01da;
    btn_continueBooking = 0x7f0a01dc;
    btn_virtualVisit = 0x7f0a01dd;
    clickButton = 0x7f0a0221;
    closeButton = 0x7f0a0227;
    dashboard_view = 0x7f0a02b6;
    date_picker = 0x7f0a02b9;
    date_selector = 0x7f0a02bb;
    dismiss_dialog = 0x7f0a02ed;
    divider = 0x7f0a02f0;
    editPaymentInfo = 0x7f0a030f;
    editReasonForVisit = 0x7f0a0310;
    fabMoreInfo = 0x7f0a03a4;
    flutter_dashboard_view = 0x7f0a03c7;
    imgBackCamera = 0x7f0a0420;
    imgBot = 0x7f0a0422;
    imgCaret = 0x7f0a0424;
    imgEditPatientDetails = 0x7f0a0428;
    imgEditReasonForVisit = 0x7f0a0429;
    imgFrontCamera = 0x7f0a042a;
    imgMiniError = 0x7f0a042f;
    imgPatient = 0x7f0a0431;
    imgRegionCaret = 0x7f0a0432;
    imgSwipe = 0x7f0a0433;
    layoutCardWidget = 0x7f0a0471;
    layoutVisitCost = 0x7f0a0479;
    mapFragment = 0x7f0a04a2;
    month = 0x7f0a0514;
    nestedScrollView = 0x7f0a054d;
    paymentDetailsSelfpay = 0x7f0a058d;
    paymentDetailsSelfpayText = 0x7f0a058e;
    paymentInfoSelfpayTitle = 0x7f0a058f;
    pickers = 0x7f0a05b8;
    praia_nav_graph = 0x7f0a05c6;
    procedureVisit = 0x7f0a05d6;
    procedureVisitCost = 0x7f0a05d7;
    progressBarGuideline = 0x7f0a05de;
    recyclerAppointmentType = 0x7f0a05f6;
    recyclerVisitSummary = 0x7f0a05fc;
    refreshButton = 0x7f0a05fe;
    screeningVisit = 0x7f0a061c;
    screeningVisitCost = 0x7f0a061d;
    sportsVisit = 0x7f0a066e;
    sportsVisitCost = 0x7f0a066f;
    standardVisit = 0x7f0a067a;
    standardVisitCost = 0x7f0a067b;
    swipeRefresh = 0x7f0a06ac;
    tapToLoadLayout = 0x7f0a06be;
    text = 0x7f0a06c4;
    time_slot_date = 0x7f0a06e7;
    time_slot_day = 0x7f0a06e8;
    toDashboardFragment = 0x7f0a070a;
    toOutageFragment = 0x7f0a070f;
    toPatientInformationFragment = 0x7f0a0710;
    toPaymentInformationFragment = 0x7f0a0711;
    toReasonForVisitFragment = 0x7f0a0714;
    toRetailFragment = 0x7f0a0715;
    toVaccinationAppointmentScreeningFragment = 0x7f0a0716;
    toVirtualLanding = 0x7f0a0717;
    toVirtualLandingFragment = 0x7f0a0718;
    toVirtualOutOfHoursFragment = 0x7f0a0719;
    toVirtualOutOfStateFragment = 0x7f0a071a;
    toVirtualRegionBusyFragment = 0x7f0a071b;
    toVisitSummaryFragment = 0x7f0a071c;
    toWebViewFragment = 0x7f0a071d;
    txtBannerDesc = 0x7f0a0747;
    txtCallForQuestions = 0x7f0a074d;
    txtCheckboxConsent = 0x7f0a074f;
    txtChildContactInfo = 0x7f0a0750;
    txtConsent = 0x7f0a0758;
    txtCostLabel = 0x7f0a0759;
    txtDay = 0x7f0a075e;
    txtForgotPassword = 0x7f0a0768;
    txtForgotUsername = 0x7f0a0769;
    // Each weekday name and its Times partner get consecutive values, here 0x7f0a076a and
    // 0x7f0a076b, because a name sorts directly before any longer name it prefixes. txtFrontOfCard
    // follows at 0x7f0a076c.
    txtFriday = 0x7f0a076a;
    txtFridayTimes = 0x7f0a076b;
    txtFrontOfCard = 0x7f0a076c;
    txtHeader = 0x7f0a076d;
    txtMemberIdLabel = 0x7f0a0775;
    txtMonday = 0x7f0a0776;
    txtMondayTimes = 0x7f0a0777;
    txtNoAvailable = 0x7f0a077f;
    txtNoteToPatient = 0x7f0a0780;
    txtNotes = 0x7f0a0781;
    txtOurNormalHoursAre = 0x7f0a0784;
    txtPatientInfoHeader = 0x7f0a0789;
    txtPatientInfoTitle = 0x7f0a078a;
    txtPaymentDetailsInsurance = 0x7f0a0790;
    txtPaymentDetailsInsuranceText = 0x7f0a0791;
    txtPaymentDue = 0x7f0a0792;
    txtRegionBusyHeader = 0x7f0a0798;
    txtRegionBusyMessage = 0x7f0a0799;
    txtSaturday = 0x7f0a07a6;
    txtSaturdayTimes = 0x7f0a07a7;
    txtSkipStep = 0x7f0a07ac;
    txtSmartAssistant = 0x7f0a07ad;
    // txtSubtitle1 to txtSubtitle6 run from 0x7f0a07ae to 0x7f0a07b3. With single digits, string
    // order matches numeric order here, unlike the accessibility_custom_action_N series.
    txtSubtitle1 = 0x7f0a07ae;
    txtSubtitle2 = 0x7f0a07af;
    txtSubtitle3 = 0x7f0a07b0;
    txtSubtitle4 = 0x7f0a07b1;
    txtSubtitle5 = 0x7f0a07b2;
    txtSubtitle6 = 0x7f0a07b3;
    txtSunday = 0x7f0a07b4;
    txtSundayTimes = 0x7f0a07b5;
    txtThursday = 0x7f0a07b6;
    txtThursdayTimes = 0x7f0a07b7;
    txtTitle = 0x7f0a07b9;
    txtTitle1 = 0x7f0a07ba;
    txtTitle2 = 0x7f0a07bb;
    txtTitle3 = 0x7f0a07bc;
    txtTryAgainSoon = 0x7f0a07be;
    txtTuesday = 0x7f0a07bf;
    txtTuesdayTimes = 0x7f0a07c0;
    txtUploadCard = 0x7f0a07c9;
    txtVisitCostLabel = 0x7f0a07cc;
    txtWednesday = 0x7f0a07cf;
    txtWednesdayTimes = 0x7f0a07d0;
    txt_covidQuestion = 0x7f0a07d3;
    txt_vaccineAppointmentSuggestion = 0x7f0a07d4;
    vaccineSideEffectsBanner = 0x7f0a07eb;
    vaccine_name = 0x7f0a07ed;
    verticalDivider = 0x7f0a07f4;
    viewBackCardBorder = 0x7f0a07f9;
    viewClickZone = 0x7f0a07fa;
    viewFrontCardBorder = 0x7f0a07fb;
    visitCostTitle = 0x7f0a080c;
    visitProgressBar = 0x7f0a080e;
    visitSelfpayTitle1 = 0x7f0a080f;
    visitSelfpayTitle2 = 0x7f0a0810;
    webView = 0x7f0a081e;
    year = 0x7f0a0f2b;
  }
  
  /**
   * The only constructor is private and is never called inside the class, so no instance can be
   * created and every read goes through the static fields.
   */
  private R$id() {}
}
