/*
 * Declares integer ids for bindable names as compile-time constants, numbered 0 to 170 with no
 * gaps and in character order of the names, each id one more than the one before it. Each field is
 * a static final int set from a literal, so the Java compiler copies the number into any class
 * that reads it, and a changed value only reaches code that is compiled again.
 */
package org.elroro;

/**
 * The class declares no constructor and no methods, so Java gives it a public no-argument
 * constructor, but the values are read through the class as BR.name without an instance.
 */
public class BR {
  /**
   * _all holds 0, the id that androidx data binding uses for a change notice that covers every
   * property at once. Its underscore sorts before every lowercase letter, which is why it opens
   * the sequence.
   */
  public static final int _all = 0;

  /**
   * Keeping both the character order and the no-gap rule means a name added between address and
   * addressLine2 would take 2, and addressLine2 and every later id would move up by one.
   */
  public static final int address = 1;

  public static final int addressLine2 = 2;

  /**
   * Order is by character code, so addressLine2 (2) comes before addressViewModel (3) because the
   * digit 2 sorts before the letter V.
   */
  public static final int addressViewModel = 3;

  public static final int applyServiceKeyEnabled = 4;

  public static final int appointmentDetailsViewModel = 5;

  public static final int appointmentDetailsVisibilityState = 6;

  public static final int backCardImage = 7;

  public static final int bannerViewModel = 8;

  public static final int billingAmount = 9;

  public static final int billingAmountTitle = 10;

  public static final int billingNameOnCard = 11;

  public static final int billingNote = 12;

  /**
   * The seven bold flags take 13 to 19 in order of day name, not weekday, so boldFriday is 13 and
   * boldWednesday is 19.
   */
  public static final int boldFriday = 13;

  public static final int boldMonday = 14;

  public static final int boldSaturday = 15;

  public static final int boldSunday = 16;

  public static final int boldThursday = 17;

  public static final int boldTuesday = 18;

  public static final int boldWednesday = 19;

  public static final int cardDescription = 20;

  public static final int cardTitle = 21;

  public static final int city = 22;

  public static final int clinicAddress = 23;

  public static final int clinicCity = 24;

  public static final int clinicImage = 25;

  public static final int clinicName = 26;

  public static final int clinicPhoneNumber = 27;

  public static final int clinicPosition = 28;

  public static final int clinicTimeSlots = 29;

  /**
   * Uppercase letters sort before lowercase ones, so clinicTimeSlots (29) comes ahead of
   * clinicsListVisible (30) because T sorts before s.
   */
  public static final int clinicsListVisible = 30;

  public static final int clinicsProgressBarVisible = 31;

  public static final int closedToday = 32;

  public static final int consentGiven = 33;

  public static final int countString = 34;

  public static final int currentVisibleIndex = 35;

  public static final int dataSource = 36;

  public static final int date = 37;

  public static final int dateOfBirth = 38;

  public static final int description = 39;

  public static final int detailsViewModel = 40;

  public static final int displayPosition = 41;

  public static final int distance = 42;

  public static final int email = 43;

  public static final int enableDateSelector = 44;

  public static final int errorMessage = 45;

  public static final int errorMessageViewVisible = 46;

  public static final int existingPatientInformationVisible = 47;

  public static final int expandedSAVisibility = 48;

  public static final int extraDetailsViewModel = 49;

  public static final int extraDetailsVisible = 50;

  public static final int firstName = 51;

  public static final int formattedPasswordSpecs = 52;

  public static final int frontCardImage = 53;

  public static final int gender = 54;

  public static final int hasBiometrics = 55;

  public static final int headerText = 56;

  public static final int hours = 57;

  public static final int icon = 58;

  public static final int imageUrl = 59;

  public static final int inputType = 60;

  public static final int inputValid = 61;

  public static final int insurance = 62;

  public static final int insuranceAutocomplete = 63;

  public static final int insuranceInput = 64;

  public static final int itemAdapter = 65;

  public static final int keyAppliedText = 66;

  public static final int lastName = 67;

  public static final int learnMoreVisible = 68;

  public static final int linkText = 69;

  public static final int loading = 70;

  /**
   * A name that is a prefix of another sorts first, so loading is 70, loadingTiles 71 and
   * loadingVirtualVisit 72.
   */
  public static final int loadingTiles = 71;

  public static final int loadingVirtualVisit = 72;

  public static final int maxLength = 73;

  public static final int memberId = 74;

  public static final int miniErrorIconVisible = 75;

  public static final int myLocationButtonVisible = 76;

  public static final int name = 77;

  public static final int newCost = 78;

  public static final int newCostText = 79;

  public static final int noSsnAvailableChecked = 80;

  public static final int notifyMe = 81;

  public static final int numberOfEnteredCharacters = 82;

  public static final int oldCost = 83;

  public static final int oldCostText = 84;

  public static final int operatedBy = 85;

  public static final int parentSelected = 86;

  public static final int passwordInput = 87;

  public static final int patientCityStateZip = 88;

  public static final int patientName = 89;

  public static final int patientPhone = 90;

  public static final int patientPhoneNumber = 91;

  public static final int patientStreetAddress = 92;

  public static final int phone = 93;

  public static final int phoneNumber = 94;

  public static final int position = 95;

  public static final int primaryDateOfBirth = 96;

  public static final int primaryFirstName = 97;

  public static final int primaryGender = 98;

  public static final int primaryLastName = 99;

  public static final int progressVisibility = 100;

  public static final int quickDetailsVisible = 101;

  public static final int rating = 102;

  public static final int reasonForVisit = 103;

  public static final int region = 104;

  public static final int relationshipViewModel = 105;

  public static final int retailFlow = 106;

  public static final int sameLineClinicAddress = 107;

  public static final int selected = 108;

  public static final int selfPayCardInput = 109;

  public static final int selfPayInput = 110;

  public static final int serviceKeyInput = 111;

  public static final int serviceKeyVerified = 112;

  /**
   * The nineteen names that begin with show fill one unbroken block from 113 (showBackButton) to
   * 131 (showToolbar).
   */
  public static final int showBackButton = 113;

  public static final int showBadge = 114;

  public static final int showBanner = 115;

  public static final int showCallClinic = 116;

  public static final int showClinicInfo = 117;

  public static final int showCustomView = 118;

  public static final int showError = 119;

  public static final int showErrorMessage = 120;

  public static final int showFindMe = 121;

  public static final int showFloatingButtons = 122;

  public static final int showGetInline = 123;

  public static final int showImage = 124;

  public static final int showLearnMore = 125;

  public static final int showLoading = 126;

  public static final int showMyChartMessages = 127;

  public static final int showSA = 128;

  public static final int showTabBar = 129;

  public static final int showTitle = 130;

  public static final int showToolbar = 131;

  public static final int singleLineAddress = 132;

  public static final int someoneElseInsuranceChecked = 133;

  public static final int someoneElseSelected = 134;

  public static final int ssn = 135;

  public static final int startViewVisibility = 136;

  public static final int state = 137;

  public static final int streetAddress = 138;

  public static final int textHint = 139;

  public static final int textToDisplay = 140;

  public static final int textWatcher = 141;

  public static final int time = 142;

  public static final int timeSlot = 143;

  public static final int timeSlotsProgressBarVisible = 144;

  public static final int timeSlotsVisible = 145;

  public static final int title = 146;

  public static final int touchIdChecked = 147;

  public static final int touchIdEnabled = 148;

  public static final int tytoCareViewModel = 149;

  public static final int uiState = 150;

  public static final int useMyContactInfo = 151;

  public static final int usernameViewModel = 152;

  public static final int vaccineName = 153;

  public static final int vaccineSideEffectsBannerVisibilityState = 154;

  public static final int vaccineSuggestionVisible = 155;

  public static final int valid = 156;

  public static final int validInput = 157;

  public static final int validationIconSupport = 158;

  public static final int validationImageSource = 159;

  public static final int value = 160;

  public static final int version = 161;

  public static final int viewModel = 162;

  public static final int virtualFlow = 163;

  public static final int visibilityState = 164;

  public static final int visitCost = 165;

  public static final int visitExperience = 166;

  public static final int waitTime = 167;

  public static final int walkInOnly = 168;

  public static final int webVisibility = 169;

  /**
   * zipCode closes the range at 170, so counting _all there are 171 ids. A name that sorts after
   * zipCode would take 171 without changing any existing value.
   */
  public static final int zipCode = 170;
}
