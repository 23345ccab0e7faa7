/*
 * Binds the views of 68 Android layouts to data-binding classes and maps their root tags back to
 * layout ids. getDataBinder turns an R.layout id into a local code from 1 to 68 through
 * layoutCodes and checks that the root view carries a tag. It then hands the code and tag to
 * bindFirstLayoutGroup (codes 1 to 50) or bindSecondLayoutGroup (51 to 68), which compare the tag
 * with the exact string for that layout and construct the matching binding. getLayoutId goes the
 * other way, from such a tag to the R.layout id, through a map built on first use. For a layout to
 * both bind and be found, three static tables must agree: layoutCodes, the case labels, and
 * InnerLayoutIdLookup.tags.
 */
package com.bradavel.praia_sdk_android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.databinding.RetailLayoutBindingImpl;
import com.bradavel.praia_sdk_android.databinding.BxFragmentPaymentInformationServiceKeyBindingImpl;
import com.bradavel.praia_sdk_android.databinding.FacilityCardBinding;
import com.bradavel.praia_sdk_android.databinding.DemographicsFormBinding;
import com.bradavel.praia_sdk_android.databinding.SummaryInfoBinding;
import com.bradavel.praia_sdk_android.databinding.AppointmentTypeBindingImpl;
import com.bradavel.praia_sdk_android.databinding.FlutterDashboardBinding;
import com.bradavel.praia_sdk_android.databinding.FragmentPraiaWebViewBindingImpl;
import com.bradavel.praia_sdk_android.databinding.DemographicsInputBindingImpl;
import com.bradavel.praia_sdk_android.databinding.FeedbackInputBindingImpl;
import com.bradavel.praia_sdk_android.databinding.SummaryDetailsBindingImpl;
import com.bradavel.praia_sdk_android.databinding.WebViewBindingImpl;
import com.bradavel.praia_sdk_android.databinding.ReasonForVisitBindingImpl;
import com.bradavel.praia_sdk_android.databinding.AddressAutocompleteBindingImpl;
import com.bradavel.praia_sdk_android.databinding.DemographicsFieldBindingImpl;
import com.bradavel.praia_sdk_android.databinding.PaymentInfoBindingImpl;
import com.bradavel.praia_sdk_android.databinding.ContainerBindingImpl;
import com.bradavel.praia_sdk_android.databinding.TextInputBinding;
import com.bradavel.praia_sdk_android.databinding.RetailDetailsBindingImpl;
import com.bradavel.praia_sdk_android.databinding.PaymentInfoSelfpayBindingImpl;
import com.bradavel.praia_sdk_android.databinding.TextInputFieldBindingImpl;
import com.bradavel.praia_sdk_android.databinding.RetailQuickDetailsBinding;
import com.bradavel.praia_sdk_android.databinding.VisitSummaryBinding;
import com.bradavel.praia_sdk_android.databinding.VirtualLandingBindingImpl;
import com.bradavel.praia_sdk_android.databinding.PatientFieldBinding;
import com.bradavel.praia_sdk_android.databinding.UrgentCareClinicBinding;
import com.bradavel.praia_sdk_android.databinding.VisitSummaryTitleBinding;
import com.bradavel.praia_sdk_android.databinding.ThemedInputBinding;
import com.bradavel.praia_sdk_android.databinding.BannerBinding;
import com.bradavel.praia_sdk_android.databinding.EditReasonBinding;
import com.bradavel.praia_sdk_android.databinding.InputFieldBindingImpl;
import com.bradavel.praia_sdk_android.databinding.CardButtonBindingImpl;
import com.bradavel.praia_sdk_android.databinding.ConsentBindingImpl;
import com.bradavel.praia_sdk_android.databinding.PaymentInformationFragmentBinding;
import com.bradavel.praia_sdk_android.databinding.RegionBusyBinding;
import com.bradavel.praia_sdk_android.databinding.BxLayoutInputTypedBindingImpl;
import com.bradavel.praia_sdk_android.databinding.RetailItemBinding;
import com.bradavel.praia_sdk_android.databinding.CardItemBinding;
import com.bradavel.praia_sdk_android.databinding.BxFragmentPaymentInformationInsuranceBinding;
import com.bradavel.praia_sdk_android.databinding.VirtualVisitFeedbackRatingBinding;
import com.bradavel.praia_sdk_android.databinding.TextInputLayoutBinding;
import com.bradavel.praia_sdk_android.databinding.RetailClinicBinding;
import com.bradavel.praia_sdk_android.databinding.CardListBinding;
import com.bradavel.praia_sdk_android.databinding.CardUploadBinding;
import com.bradavel.praia_sdk_android.databinding.BxFragmentVisitSummaryBindingImpl;
import com.bradavel.praia_sdk_android.databinding.TextFieldBinding;
import com.bradavel.praia_sdk_android.databinding.NoCovidVaccineItemBindingImpl;
import com.bradavel.praia_sdk_android.databinding.LinearContainerBinding;
import com.bradavel.praia_sdk_android.databinding.VisitCostBinding;
import com.bradavel.praia_sdk_android.databinding.AddressFormBindingImpl;
import com.bradavel.praia_sdk_android.databinding.ForgotCredentialsBindingImpl;
import com.bradavel.praia_sdk_android.databinding.SummaryBindingImpl;
import com.bradavel.praia_sdk_android.databinding.RadioToggleBindingImpl;
import com.bradavel.praia_sdk_android.databinding.PaymentCardBinding;
import com.bradavel.praia_sdk_android.databinding.VirtualVisitLandingInputBinding;
import com.bradavel.praia_sdk_android.databinding.BxLayoutPatientInformationParentExistingDemographicsBindingImpl;
import com.bradavel.praia_sdk_android.databinding.SchedulingSlotBinding;
import com.bradavel.praia_sdk_android.databinding.RadioButtonBinding;
import com.bradavel.praia_sdk_android.databinding.FlutterDashboardBindingImpl;
import com.bradavel.praia_sdk_android.databinding.DashboardBinding;
import com.bradavel.praia_sdk_android.databinding.OutageFragmentBindingImpl;
import com.bradavel.praia_sdk_android.databinding.BxFragmentPatientInformationBindingImpl;
import com.bradavel.praia_sdk_android.databinding.PatientInfoParentBinding;
import com.bradavel.praia_sdk_android.databinding.ChildContactInfoBindingImpl;
import com.bradavel.praia_sdk_android.databinding.RetailMapBinding;
import com.bradavel.praia_sdk_android.databinding.VaccineAppointmentScreeningFragmentBindingImpl;
import com.bradavel.praia_sdk_android.databinding.OpeningHoursBinding;
import com.bradavel.praia_sdk_android.databinding.OutOfStateVisitBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so the library decides when these methods
 * run. The class holds no instance state, and every lookup goes through the static tables, so all
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The key is an R.layout resource id and the value is a local code from 1 to 68 that the bind
   * methods switch on. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup among 68 entries takes at most 7 comparisons. The capacity of 68 equals the number of
   * puts below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(68);

  static {
    // Codes run without gaps from 1 up. Each must stay at or below 100, because getDataBinder
    // routes codes only into group 0 (1 to 50) or group 1 (51 to 100). Codes must also be unique:
    // if two layouts shared a code, its case would accept only one of their tags and throw
    // IllegalArgumentException for the other. Adding a layout takes three edits: a put here, a
    // case in the right bind method, and an entry in InnerLayoutIdLookup.tags.
    layoutCodes.put(R.layout.bx_bottom_sheet_retail, 1);
    layoutCodes.put(R.layout.bx_dashboard_layout, 2);
    layoutCodes.put(R.layout.bx_flutter_dashboard_layout, 3);
    layoutCodes.put(R.layout.bx_fragment_dashboard, 4);
    layoutCodes.put(R.layout.bx_fragment_outage, 5);
    layoutCodes.put(R.layout.bx_fragment_patient_information, 6);
    layoutCodes.put(R.layout.bx_fragment_patient_information_parent, 7);
    layoutCodes.put(R.layout.bx_fragment_patient_information_someone_else, 8);
    layoutCodes.put(R.layout.bx_fragment_payment_information, 9);
    layoutCodes.put(R.layout.bx_fragment_payment_information_insurance, 10);
    layoutCodes.put(R.layout.bx_fragment_payment_information_insurance_cards, 11);
    layoutCodes.put(R.layout.bx_fragment_payment_information_self_pay, 12);
    layoutCodes.put(R.layout.bx_fragment_payment_information_self_pay_card, 13);
    layoutCodes.put(R.layout.bx_fragment_payment_information_service_key, 14);
    layoutCodes.put(R.layout.bx_fragment_praia_web_view, 15);
    layoutCodes.put(R.layout.bx_fragment_reason_for_visit, 16);
    layoutCodes.put(R.layout.bx_fragment_retail, 17);
    layoutCodes.put(R.layout.bx_fragment_vaccine_appointment_screening, 18);
    layoutCodes.put(R.layout.bx_fragment_virtual_landing, 19);
    layoutCodes.put(R.layout.bx_fragment_virtual_out_of_hours, 20);
    layoutCodes.put(R.layout.bx_fragment_virtual_out_of_state, 21);
    layoutCodes.put(R.layout.bx_fragment_virtual_region_busy, 22);
    layoutCodes.put(R.layout.bx_fragment_virtual_visit_feedback, 23);
    layoutCodes.put(R.layout.bx_fragment_visit_summary, 24);
    layoutCodes.put(R.layout.bx_layout_address, 25);
    layoutCodes.put(R.layout.bx_layout_current_location, 26);
    layoutCodes.put(R.layout.bx_layout_facility_details, 27);
    layoutCodes.put(R.layout.bx_layout_gender_dropdown, 28);
    layoutCodes.put(R.layout.bx_layout_input_address_autocomplete, 29);
    layoutCodes.put(R.layout.bx_layout_input_date, 30);
    layoutCodes.put(R.layout.bx_layout_input_password, 31);
    layoutCodes.put(R.layout.bx_layout_input_region, 32);
    layoutCodes.put(R.layout.bx_layout_input_ssn, 33);
    layoutCodes.put(R.layout.bx_layout_input_ssn_no_checkbox, 34);
    layoutCodes.put(R.layout.bx_layout_input_typed, 35);
    layoutCodes.put(R.layout.bx_layout_input_typed_boxed, 36);
    layoutCodes.put(R.layout.bx_layout_insurance_input_autocomplete, 37);
    layoutCodes.put(R.layout.bx_layout_mychart_forgot_credentials, 38);
    layoutCodes.put(R.layout.bx_layout_patient_information_parent_existing_demographics, 39);
    layoutCodes.put(R.layout.bx_layout_patient_information_parent_input, 40);
    layoutCodes.put(R.layout.bx_layout_rating_dropdown, 41);
    layoutCodes.put(R.layout.bx_layout_relationship_dropdown, 42);
    layoutCodes.put(R.layout.bx_layout_retail_clinic_extra_details, 43);
    layoutCodes.put(R.layout.bx_layout_urgent_care_clinic_details, 44);
    layoutCodes.put(R.layout.bx_layout_urgent_care_clinic_extra_details, 45);
    layoutCodes.put(R.layout.bx_layout_virtual_visit_vaccine_side_effects_banner, 46);
    layoutCodes.put(R.layout.bx_list_item_appointment_type, 47);
    layoutCodes.put(R.layout.bx_list_item_clinic, 48);
    layoutCodes.put(R.layout.bx_list_item_clinic_quick_details, 49);
    layoutCodes.put(R.layout.bx_list_item_no_covid_vaccine, 50);
    // Code 51 is the first of the second group, since (51 - 1) / 50 = 1. Every code from here to
    // 68 is therefore bound by bindSecondLayoutGroup, not bindFirstLayoutGroup.
    layoutCodes.put(R.layout.bx_list_item_visit_summary_additional_instructions, 51);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_appointment_details, 52);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_patient_information, 53);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_payment_info_insurance, 54);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_payment_info_insurance_cards, 55);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_payment_info_self_pay, 56);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_payment_info_self_pay_card, 57);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_payment_info_service_key, 58);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_reason_for_visit, 59);
    layoutCodes.put(R.layout.bx_list_item_visit_summary_virtual_consent, 60);
    layoutCodes.put(R.layout.bx_no_covid_vaccine, 61);
    layoutCodes.put(R.layout.bx_row_appointment_card, 62);
    layoutCodes.put(R.layout.bx_row_dashboard_empty_card, 63);
    layoutCodes.put(R.layout.bx_row_toggle_cancel, 64);
    layoutCodes.put(R.layout.bx_tabs_row_layout, 65);
    layoutCodes.put(R.layout.fragment_appointment_type, 66);
    layoutCodes.put(R.layout.fragment_content_feed_webview, 67);
    // Code 68 is the highest code. bindSecondLayoutGroup has labels only up to 68, so a new layout
    // put here as 69 also needs a case there, or getDataBinder returns null for it.
    layoutCodes.put(R.layout.placeholder_for_viewmodel, 68);
  }

  /**
   * Builds the binding for a layout with a single root view. The layoutId argument is an R.layout
   * id, which is translated to a local code here. An unknown id gives null, not an exception. A
   * known id whose view has a missing or wrong tag always throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and 0 is never used as a code. A
    // result of 0 therefore means the layout is not one of the 68 listed above.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any case is chosen. Each case compares it with the string for its
      // own layout, so a view inflated from one layout cannot be given another layout's binding
      // class.
      Object tag = view.getTag();
      // A known layout whose view has no tag fails here with RuntimeException, before the group
      // switch. A tag with the wrong value passes this check, reaches its case, and fails there
      // with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 codes each
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: code 1 gives (1 - 1) / 50 = 0 and code 50 gives 49 / 50 = 0, so both
        // land here. Code 51 gives 50 / 50 = 1 and takes the next case. The check above keeps
        // codes at 1 or more, so the quotient is never negative.
        case 0:
          return  bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        // Group 1 covers codes 51 to 100, but only 51 to 68 have labels in bindSecondLayoutGroup.
        // A code of 101 or more would give a quotient of 2, match neither case, and fall through
        // to the null below.
        case 1:
          return  bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id or for a code whose group has no case. For codes 1 to 68,
    // the bind methods either return a binding or throw, so control never gets here.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. For a known layout it only checks that the
   * first view has a tag; in every other case it returns null. None of the 68 layouts gets a
   * binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The && chain is evaluated left to right. The null and length checks come first, so view[0]
    // is never read from a null or empty array. The layoutCodes lookup comes before getTag, so
    // views of unknown layouts are not inspected.
    if(view != null && view.length != 0 && layoutCodes.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every call that gets past the check above ends here with null, whatever the views and layout
    // id.
    return null;
  }

  /**
   * Handles codes 1 to 50. Here layoutId is already the local code from layoutCodes, not an
   * R.layout id; passing a resource id directly would match no label and return null. The method
   * is public and final, so it can be called outside getDataBinder. In that case the tag may be
   * null, and any matching case then throws IllegalArgumentException whose message ends in
   * "Received: null".
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
                // Every case has the same shape. equals is called on the literal, so a tag that is
                // not a String, or is a String for another layout, gives false. The case then
                // throws IllegalArgumentException naming the layout and the tag it got. For code
                // 1, a root view tagged "layout/bx_bottom_sheet_retail_0" gets a new
                // RetailLayoutBindingImpl.
                case 1: {
          if ("layout/bx_bottom_sheet_retail_0".equals(tag)) {
            // A new binding object is constructed on each call from the given component and view.
            // Nothing is cached, so two calls for the same view return two distinct objects.
            return new RetailLayoutBindingImpl(component, view);
          }
          // Throwing here, instead of falling out of the switch, means a wrongly tagged view of a
          // known layout never reaches getDataBinder's caller as null, which that method uses for
          // unknown layouts.
          throw new IllegalArgumentException("The tag for bx_bottom_sheet_retail is invalid. Received: " + tag);
        }
        // Codes 2 and 3 are different layouts that construct different classes:
        // FlutterDashboardBinding for bx_dashboard_layout and FlutterDashboardBindingImpl for
        // bx_flutter_dashboard_layout. Each layout's class is chosen only by its case, so changing
        // it means editing that case alone.
        case 2: {
          if ("layout/bx_dashboard_layout_0".equals(tag)) {
            return new FlutterDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_dashboard_layout is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/bx_flutter_dashboard_layout_0".equals(tag)) {
            return new FlutterDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_flutter_dashboard_layout is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/bx_fragment_dashboard_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_dashboard is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/bx_fragment_outage_0".equals(tag)) {
            return new OutageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_outage is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/bx_fragment_patient_information_0".equals(tag)) {
            return new BxFragmentPatientInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_patient_information is invalid. Received: " + tag);
        }
        // The names for codes 6 and 7 differ only by the _parent ending. equals compares whole
        // strings, so a tag for one never satisfies the other's literal, even though one name is a
        // prefix of the other.
        case 7: {
          if ("layout/bx_fragment_patient_information_parent_0".equals(tag)) {
            return new PatientInfoParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_patient_information_parent is invalid. Received: " + tag);
        }
        // A layout's name and its class name need not resemble each other:
        // bx_fragment_patient_information_someone_else builds ChildContactInfoBindingImpl. Only
        // the tag literal decides the match, so the literal here and the matching key in
        // InnerLayoutIdLookup.tags must stay spelled alike.
        case 8: {
          if ("layout/bx_fragment_patient_information_someone_else_0".equals(tag)) {
            return new ChildContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_patient_information_someone_else is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/bx_fragment_payment_information_0".equals(tag)) {
            return new PaymentInformationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_payment_information is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/bx_fragment_payment_information_insurance_0".equals(tag)) {
            return new BxFragmentPaymentInformationInsuranceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_payment_information_insurance is invalid. Received: " + tag);
        }
        // Each case writes its layout name twice, once in the literal and once in the exception
        // message. Only the literal affects which view is accepted; the message serves only to
        // report the rejected tag.
        case 11: {
          if ("layout/bx_fragment_payment_information_insurance_cards_0".equals(tag)) {
            return new CardUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_payment_information_insurance_cards is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/bx_fragment_payment_information_self_pay_0".equals(tag)) {
            return new VisitCostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_payment_information_self_pay is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/bx_fragment_payment_information_self_pay_card_0".equals(tag)) {
            return new PaymentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_payment_information_self_pay_card is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/bx_fragment_payment_information_service_key_0".equals(tag)) {
            return new BxFragmentPaymentInformationServiceKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_payment_information_service_key is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/bx_fragment_praia_web_view_0".equals(tag)) {
            return new FragmentPraiaWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_praia_web_view is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/bx_fragment_reason_for_visit_0".equals(tag)) {
            return new ReasonForVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_reason_for_visit is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/bx_fragment_retail_0".equals(tag)) {
            return new RetailMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_retail is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/bx_fragment_vaccine_appointment_screening_0".equals(tag)) {
            return new VaccineAppointmentScreeningFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_vaccine_appointment_screening is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/bx_fragment_virtual_landing_0".equals(tag)) {
            return new VirtualLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_virtual_landing is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/bx_fragment_virtual_out_of_hours_0".equals(tag)) {
            return new OpeningHoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_virtual_out_of_hours is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/bx_fragment_virtual_out_of_state_0".equals(tag)) {
            return new OutOfStateVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_virtual_out_of_state is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/bx_fragment_virtual_region_busy_0".equals(tag)) {
            return new RegionBusyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_virtual_region_busy is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/bx_fragment_virtual_visit_feedback_0".equals(tag)) {
            return new VirtualVisitFeedbackRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_virtual_visit_feedback is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/bx_fragment_visit_summary_0".equals(tag)) {
            return new BxFragmentVisitSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_visit_summary is invalid. Received: " + tag);
        }
        // Code 25 starts the bx_layout_* entries, which run through code 46. They go through the
        // same tag check and construction as the bx_fragment_* codes before them.
        case 25: {
          if ("layout/bx_layout_address_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_address is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/bx_layout_current_location_0".equals(tag)) {
            return new VirtualVisitLandingInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_current_location is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/bx_layout_facility_details_0".equals(tag)) {
            return new FacilityCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_facility_details is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/bx_layout_gender_dropdown_0".equals(tag)) {
            return new DemographicsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_gender_dropdown is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/bx_layout_input_address_autocomplete_0".equals(tag)) {
            return new AddressAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_address_autocomplete is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/bx_layout_input_date_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_date is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/bx_layout_input_password_0".equals(tag)) {
            return new TextInputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_password is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/bx_layout_input_region_0".equals(tag)) {
            return new PatientFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_region is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/bx_layout_input_ssn_0".equals(tag)) {
            return new ThemedInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_ssn is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/bx_layout_input_ssn_no_checkbox_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_ssn_no_checkbox is invalid. Received: " + tag);
        }
        // bx_layout_input_typed (35) and bx_layout_input_typed_boxed (36) form another prefix
        // pair, as do 33 and 34. Each root must carry its own full tag, and the two build
        // different classes.
        case 35: {
          if ("layout/bx_layout_input_typed_0".equals(tag)) {
            return new BxLayoutInputTypedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_typed is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/bx_layout_input_typed_boxed_0".equals(tag)) {
            return new TextInputLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_input_typed_boxed is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/bx_layout_insurance_input_autocomplete_0".equals(tag)) {
            return new TextFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_insurance_input_autocomplete is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/bx_layout_mychart_forgot_credentials_0".equals(tag)) {
            return new ForgotCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_mychart_forgot_credentials is invalid. Received: " + tag);
        }
        // Code 39 has the longest name here. The literal must hold the whole name plus the "_0"
        // ending, because a tag cut short anywhere fails equals and throws.
        case 39: {
          if ("layout/bx_layout_patient_information_parent_existing_demographics_0".equals(tag)) {
            return new BxLayoutPatientInformationParentExistingDemographicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_patient_information_parent_existing_demographics is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/bx_layout_patient_information_parent_input_0".equals(tag)) {
            return new DemographicsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_patient_information_parent_input is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/bx_layout_rating_dropdown_0".equals(tag)) {
            return new FeedbackInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_rating_dropdown is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/bx_layout_relationship_dropdown_0".equals(tag)) {
            return new DemographicsFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_relationship_dropdown is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/bx_layout_retail_clinic_extra_details_0".equals(tag)) {
            return new RetailDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_retail_clinic_extra_details is invalid. Received: " + tag);
        }
        // Code 44, bx_layout_urgent_care_clinic_details, builds RetailQuickDetailsBinding. Code
        // 45, its _extra_details neighbour, builds UrgentCareClinicBinding. These pairings are set
        // only by the cases, so check them here rather than inferring them from names.
        case 44: {
          if ("layout/bx_layout_urgent_care_clinic_details_0".equals(tag)) {
            return new RetailQuickDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_urgent_care_clinic_details is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/bx_layout_urgent_care_clinic_extra_details_0".equals(tag)) {
            return new UrgentCareClinicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_urgent_care_clinic_extra_details is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/bx_layout_virtual_visit_vaccine_side_effects_banner_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_virtual_visit_vaccine_side_effects_banner is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/bx_list_item_appointment_type_0".equals(tag)) {
            return new CardButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_appointment_type is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/bx_list_item_clinic_0".equals(tag)) {
            return new RetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_clinic is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/bx_list_item_clinic_quick_details_0".equals(tag)) {
            return new RetailClinicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_clinic_quick_details is invalid. Received: " + tag);
        }
        // Code 50 is the last code of this group: (50 - 1) / 50 = 0, while 51 would already give
        // 1. Moving a layout's code across that boundary also means moving its case to the other
        // method.
        case 50: {
          if ("layout/bx_list_item_no_covid_vaccine_0".equals(tag)) {
            return new NoCovidVaccineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_no_covid_vaccine is invalid. Received: " + tag);
        }
    }
    // Reached only for a code outside 1 to 50, which getDataBinder never passes here. A direct
    // caller using another value gets null, not an exception.
    return null;
  }

  /**
   * Handles codes 51 to 68 with the same tag-then-construct rule as bindFirstLayoutGroup; layoutId
   * is again the local code. getDataBinder would also route codes 69 to 100 here, but they have no
   * label, so they return null.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
                // Codes 51 to 60 are the bx_list_item_visit_summary_* layouts. As in the first
                // group, a matching tag gives a new binding on every call, and a mismatched tag
                // throws rather than returning null.
                case 51: {
          if ("layout/bx_list_item_visit_summary_additional_instructions_0".equals(tag)) {
            return new SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_additional_instructions is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/bx_list_item_visit_summary_appointment_details_0".equals(tag)) {
            return new SchedulingSlotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_appointment_details is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/bx_list_item_visit_summary_patient_information_0".equals(tag)) {
            return new SummaryInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_patient_information is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/bx_list_item_visit_summary_payment_info_insurance_0".equals(tag)) {
            return new SummaryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_payment_info_insurance is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/bx_list_item_visit_summary_payment_info_insurance_cards_0".equals(tag)) {
            return new PaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_payment_info_insurance_cards is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/bx_list_item_visit_summary_payment_info_self_pay_0".equals(tag)) {
            return new PaymentInfoSelfpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_payment_info_self_pay is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/bx_list_item_visit_summary_payment_info_self_pay_card_0".equals(tag)) {
            return new VisitSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_payment_info_self_pay_card is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/bx_list_item_visit_summary_payment_info_service_key_0".equals(tag)) {
            return new VisitSummaryTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_payment_info_service_key is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/bx_list_item_visit_summary_reason_for_visit_0".equals(tag)) {
            return new EditReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_reason_for_visit is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/bx_list_item_visit_summary_virtual_consent_0".equals(tag)) {
            return new ConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_list_item_visit_summary_virtual_consent is invalid. Received: " + tag);
        }
        // bx_no_covid_vaccine (61) and bx_list_item_no_covid_vaccine (50) differ in how their
        // names begin, not how they end. They land in different groups, (61 - 1) / 50 = 1 against
        // (50 - 1) / 50 = 0, and build different classes.
        case 61: {
          if ("layout/bx_no_covid_vaccine_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_no_covid_vaccine is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/bx_row_appointment_card_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_row_appointment_card is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/bx_row_dashboard_empty_card_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_row_dashboard_empty_card is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/bx_row_toggle_cancel_0".equals(tag)) {
            return new RadioToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_row_toggle_cancel is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/bx_tabs_row_layout_0".equals(tag)) {
            return new RadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_tabs_row_layout is invalid. Received: " + tag);
        }
        // Codes 66 to 68 have names without the bx_ prefix. The tag check does not depend on any
        // prefix, only on the exact string.
        case 66: {
          if ("layout/fragment_appointment_type_0".equals(tag)) {
            return new AppointmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_type is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/fragment_content_feed_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_feed_webview is invalid. Received: " + tag);
        }
        // Code 68 is the highest label and matches the capacity of 68 given to both layoutCodes
        // and InnerLayoutIdLookup.tags.
        case 68: {
          if ("layout/placeholder_for_viewmodel_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_for_viewmodel is invalid. Received: " + tag);
        }
    }
    // Reached for codes outside 51 to 68: from getDataBinder that means 69 to 100, and from a
    // direct call any other value. The caller gets null in both cases.
    return null;
  }

  /**
   * Turns a root tag ("layout/<name>_0") back into its layout id; 0 for a tag of another package.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. A view without a tag therefore never causes
    // InnerLayoutIdLookup's table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.tags runs that class's static initializer. The
    // 68-entry map is thus built once, on the first non-null tag, and Java class initialization
    // finishes that build before any caller can read the map.
    Integer id = InnerLayoutIdLookup.tags.get(tag);
    // The ternary unboxes the Integer only when it is non-null. Returning id directly would throw
    // NullPointerException for a tag missing from the map. 0 is not a valid resource id, so it
    // serves as the miss value, the same value layoutCodes.get gives for an unknown id.
    return id == null ? 0 : id;
  }

  /**
   * Holds the reverse table, from tag string to R.layout id. Because it sits in a nested class, it
   * is built only when getLayoutId first needs it. layoutCodes, by contrast, is built as soon as
   * DataBinderMapperImpl is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 68 rounds up to a 128-slot table with a resize threshold of 96, so the 68 puts
     * below fit without rehashing. The keys are the exact strings that the bind cases compare
     * against.
     */
    static final java.util.HashMap<String, Integer> tags = new java.util.HashMap<String, Integer>(68);

    static {
      // Each key must equal the literal in the case for the same layout, and each value must be a
      // key in layoutCodes. Then, for a valid root tag, getLayoutId(tag) gives an id whose code in
      // layoutCodes leads back to the case that accepts that same tag.
      tags.put("layout/bx_bottom_sheet_retail_0", R.layout.bx_bottom_sheet_retail);
      tags.put("layout/bx_dashboard_layout_0", R.layout.bx_dashboard_layout);
      tags.put("layout/bx_flutter_dashboard_layout_0", R.layout.bx_flutter_dashboard_layout);
      tags.put("layout/bx_fragment_dashboard_0", R.layout.bx_fragment_dashboard);
      tags.put("layout/bx_fragment_outage_0", R.layout.bx_fragment_outage);
      tags.put("layout/bx_fragment_patient_information_0", R.layout.bx_fragment_patient_information);
      tags.put("layout/bx_fragment_patient_information_parent_0", R.layout.bx_fragment_patient_information_parent);
      tags.put("layout/bx_fragment_patient_information_someone_else_0", R.layout.bx_fragment_patient_information_someone_else);
      tags.put("layout/bx_fragment_payment_information_0", R.layout.bx_fragment_payment_information);
      tags.put("layout/bx_fragment_payment_information_insurance_0", R.layout.bx_fragment_payment_information_insurance);
      tags.put("layout/bx_fragment_payment_information_insurance_cards_0", R.layout.bx_fragment_payment_information_insurance_cards);
      tags.put("layout/bx_fragment_payment_information_self_pay_0", R.layout.bx_fragment_payment_information_self_pay);
      tags.put("layout/bx_fragment_payment_information_self_pay_card_0", R.layout.bx_fragment_payment_information_self_pay_card);
      tags.put("layout/bx_fragment_payment_information_service_key_0", R.layout.bx_fragment_payment_information_service_key);
      tags.put("layout/bx_fragment_praia_web_view_0", R.layout.bx_fragment_praia_web_view);
      tags.put("layout/bx_fragment_reason_for_visit_0", R.layout.bx_fragment_reason_for_visit);
      tags.put("layout/bx_fragment_retail_0", R.layout.bx_fragment_retail);
      tags.put("layout/bx_fragment_vaccine_appointment_screening_0", R.layout.bx_fragment_vaccine_appointment_screening);
      tags.put("layout/bx_fragment_virtual_landing_0", R.layout.bx_fragment_virtual_landing);
      tags.put("layout/bx_fragment_virtual_out_of_hours_0", R.layout.bx_fragment_virtual_out_of_hours);
      tags.put("layout/bx_fragment_virtual_out_of_state_0", R.layout.bx_fragment_virtual_out_of_state);
      tags.put("layout/bx_fragment_virtual_region_busy_0", R.layout.bx_fragment_virtual_region_busy);
      tags.put("layout/bx_fragment_virtual_visit_feedback_0", R.layout.bx_fragment_virtual_visit_feedback);
      tags.put("layout/bx_fragment_visit_summary_0", R.layout.bx_fragment_visit_summary);
      tags.put("layout/bx_layout_address_0", R.layout.bx_layout_address);
      tags.put("layout/bx_layout_current_location_0", R.layout.bx_layout_current_location);
      tags.put("layout/bx_layout_facility_details_0", R.layout.bx_layout_facility_details);
      tags.put("layout/bx_layout_gender_dropdown_0", R.layout.bx_layout_gender_dropdown);
      tags.put("layout/bx_layout_input_address_autocomplete_0", R.layout.bx_layout_input_address_autocomplete);
      tags.put("layout/bx_layout_input_date_0", R.layout.bx_layout_input_date);
      tags.put("layout/bx_layout_input_password_0", R.layout.bx_layout_input_password);
      tags.put("layout/bx_layout_input_region_0", R.layout.bx_layout_input_region);
      tags.put("layout/bx_layout_input_ssn_0", R.layout.bx_layout_input_ssn);
      tags.put("layout/bx_layout_input_ssn_no_checkbox_0", R.layout.bx_layout_input_ssn_no_checkbox);
      tags.put("layout/bx_layout_input_typed_0", R.layout.bx_layout_input_typed);
      tags.put("layout/bx_layout_input_typed_boxed_0", R.layout.bx_layout_input_typed_boxed);
      tags.put("layout/bx_layout_insurance_input_autocomplete_0", R.layout.bx_layout_insurance_input_autocomplete);
      tags.put("layout/bx_layout_mychart_forgot_credentials_0", R.layout.bx_layout_mychart_forgot_credentials);
      tags.put("layout/bx_layout_patient_information_parent_existing_demographics_0", R.layout.bx_layout_patient_information_parent_existing_demographics);
      tags.put("layout/bx_layout_patient_information_parent_input_0", R.layout.bx_layout_patient_information_parent_input);
      tags.put("layout/bx_layout_rating_dropdown_0", R.layout.bx_layout_rating_dropdown);
      tags.put("layout/bx_layout_relationship_dropdown_0", R.layout.bx_layout_relationship_dropdown);
      tags.put("layout/bx_layout_retail_clinic_extra_details_0", R.layout.bx_layout_retail_clinic_extra_details);
      tags.put("layout/bx_layout_urgent_care_clinic_details_0", R.layout.bx_layout_urgent_care_clinic_details);
      tags.put("layout/bx_layout_urgent_care_clinic_extra_details_0", R.layout.bx_layout_urgent_care_clinic_extra_details);
      tags.put("layout/bx_layout_virtual_visit_vaccine_side_effects_banner_0", R.layout.bx_layout_virtual_visit_vaccine_side_effects_banner);
      tags.put("layout/bx_list_item_appointment_type_0", R.layout.bx_list_item_appointment_type);
      tags.put("layout/bx_list_item_clinic_0", R.layout.bx_list_item_clinic);
      tags.put("layout/bx_list_item_clinic_quick_details_0", R.layout.bx_list_item_clinic_quick_details);
      tags.put("layout/bx_list_item_no_covid_vaccine_0", R.layout.bx_list_item_no_covid_vaccine);
      tags.put("layout/bx_list_item_visit_summary_additional_instructions_0", R.layout.bx_list_item_visit_summary_additional_instructions);
      tags.put("layout/bx_list_item_visit_summary_appointment_details_0", R.layout.bx_list_item_visit_summary_appointment_details);
      tags.put("layout/bx_list_item_visit_summary_patient_information_0", R.layout.bx_list_item_visit_summary_patient_information);
      tags.put("layout/bx_list_item_visit_summary_payment_info_insurance_0", R.layout.bx_list_item_visit_summary_payment_info_insurance);
      tags.put("layout/bx_list_item_visit_summary_payment_info_insurance_cards_0", R.layout.bx_list_item_visit_summary_payment_info_insurance_cards);
      tags.put("layout/bx_list_item_visit_summary_payment_info_self_pay_0", R.layout.bx_list_item_visit_summary_payment_info_self_pay);
      tags.put("layout/bx_list_item_visit_summary_payment_info_self_pay_card_0", R.layout.bx_list_item_visit_summary_payment_info_self_pay_card);
      tags.put("layout/bx_list_item_visit_summary_payment_info_service_key_0", R.layout.bx_list_item_visit_summary_payment_info_service_key);
      tags.put("layout/bx_list_item_visit_summary_reason_for_visit_0", R.layout.bx_list_item_visit_summary_reason_for_visit);
      tags.put("layout/bx_list_item_visit_summary_virtual_consent_0", R.layout.bx_list_item_visit_summary_virtual_consent);
      tags.put("layout/bx_no_covid_vaccine_0", R.layout.bx_no_covid_vaccine);
      tags.put("layout/bx_row_appointment_card_0", R.layout.bx_row_appointment_card);
      tags.put("layout/bx_row_dashboard_empty_card_0", R.layout.bx_row_dashboard_empty_card);
      tags.put("layout/bx_row_toggle_cancel_0", R.layout.bx_row_toggle_cancel);
      tags.put("layout/bx_tabs_row_layout_0", R.layout.bx_tabs_row_layout);
      tags.put("layout/fragment_appointment_type_0", R.layout.fragment_appointment_type);
      tags.put("layout/fragment_content_feed_webview_0", R.layout.fragment_content_feed_webview);
      // This is the last of the 68 entries. A layout added to layoutCodes without an entry here
      // still binds through getDataBinder, but getLayoutId returns 0 for its tag.
      tags.put("layout/placeholder_for_viewmodel_0", R.layout.placeholder_for_viewmodel);
    }
  }

  /**
   * The name of a BR id is not kept, as no caller of this mapper asks for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call; the capacity of 2 matches the
    // two adds below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the adds fixes the order of the returned list: the androidx baseAdapters mapper
    // first, then org.elroro.DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.elroro.DataBinderMapperImpl());
    return result;
  }
}
