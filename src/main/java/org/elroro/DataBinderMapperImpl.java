/*
 * Turns an inflated root view into the generated binding class for one of fourteen layouts, for
 * the androidx data binding runtime. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 14. The root view's tag must then equal
 * the expected string before that layout's binding class is built. getLayoutId goes the other way,
 * from a tag to a resource id through LayoutTagLookup, and convertBrIdToString reads names from
 * BrNameLookup. The static table, the switch cases and LayoutTagLookup must list the same layouts
 * and tag strings for a round trip from tag to binding to work.
 */
package org.elroro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.elroro.databinding.BxFragmentVirtualVisitBindingImpl;
import org.elroro.databinding.ElroroAlertCancelOrWaitofflineBindingImpl;
import org.elroro.databinding.ElroroAlertGeneralBindingImpl;
import org.elroro.databinding.ElroroAlertWaitofflineBindingImpl;
import org.elroro.databinding.ElroroNetworkDisconnectErrorDialogBindingImpl;
import org.elroro.databinding.ElroroTytocareAuthorizeLocationPermissionsBindingImpl;
import org.elroro.databinding.ElroroTytocareBottomsheetBindingImpl;
import org.elroro.databinding.ElroroTytocareButtonLayoutBindingImpl;
import org.elroro.databinding.ElroroTytocareExplanationBindingImpl;
import org.elroro.databinding.ElroroTytocareInputPasswordBindingImpl;
import org.elroro.databinding.ElroroTytocareInputSsidBindingImpl;
import org.elroro.databinding.ElroroTytocareLoadingBindingImpl;
import org.elroro.databinding.ElroroTytocareQrCodeBindingImpl;
import org.elroro.databinding.LayoutReconnectionDialogBindingImpl;

/**
 * Holds no instance state: every lookup reads static tables filled when the class loads, so all
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_BXFRAGMENTVIRTUALVISIT = 1;

  /**
   * Each constant is used only as a switch label and as a value in the static table. It must be
   * unique within 1 to 14 and equal the number stored for its layout below.
   */
  private static final int LAYOUT_DEXCAREALERTCANCELORWAITOFFLINE = 2;

  private static final int LAYOUT_DEXCAREALERTGENERAL = 3;

  private static final int LAYOUT_DEXCAREALERTWAITOFFLINE = 4;

  private static final int LAYOUT_DEXCARENETWORKDISCONNECTERRORDIALOG = 5;

  private static final int LAYOUT_DEXCARETYTOCAREAUTHORIZELOCATIONPERMISSIONS = 6;

  private static final int LAYOUT_DEXCARETYTOCAREBOTTOMSHEET = 7;

  private static final int LAYOUT_DEXCARETYTOCAREBUTTONLAYOUT = 8;

  private static final int LAYOUT_DEXCARETYTOCAREEXPLANATION = 9;

  private static final int LAYOUT_DEXCARETYTOCAREINPUTPASSWORD = 10;

  private static final int LAYOUT_DEXCARETYTOCAREINPUTSSID = 11;

  private static final int LAYOUT_DEXCARETYTOCARELOADING = 12;

  private static final int LAYOUT_DEXCARETYTOCAREQRCODE = 13;

  private static final int LAYOUT_LAYOUTRECONNECTIONDIALOG = 14;

  /**
   * Maps R.layout resource ids to the private numbers above. The 14 is an initial capacity, one
   * slot per layout put in the static block, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once when the class loads. A layout left out of these puts is never bound by
    // getDataBinder, even if it has a case in the switch, because its lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.bx_fragment_virtual_visit, LAYOUT_BXFRAGMENTVIRTUALVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_alert_cancel_or_waitoffline, LAYOUT_DEXCAREALERTCANCELORWAITOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_alert_general, LAYOUT_DEXCAREALERTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_alert_waitoffline, LAYOUT_DEXCAREALERTWAITOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_network_disconnect_error_dialog, LAYOUT_DEXCARENETWORKDISCONNECTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_authorize_location_permissions, LAYOUT_DEXCARETYTOCAREAUTHORIZELOCATIONPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_bottomsheet, LAYOUT_DEXCARETYTOCAREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_button_layout, LAYOUT_DEXCARETYTOCAREBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_explanation, LAYOUT_DEXCARETYTOCAREEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_input_password, LAYOUT_DEXCARETYTOCAREINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_input_ssid, LAYOUT_DEXCARETYTOCAREINPUTSSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_loading, LAYOUT_DEXCARETYTOCARELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.elroro_tytocare_qr_code, LAYOUT_DEXCARETYTOCAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.elroro.R.layout.layout_reconnection_dialog, LAYOUT_LAYOUTRECONNECTIONDIALOG);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the fourteen
   * mapped layouts. For example, R.layout.elroro_alert_general looks up to 3, and a root tag of
   * "layout/elroro_alert_general_0" yields a new ElroroAlertGeneralBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, a root with no tag is an error rather than an unknown layout, so the
      // method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string ending in _0. Any other tag, including one
      // belonging to a different layout or a tag that is not a String, raises
      // IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_BXFRAGMENTVIRTUALVISIT: {
          if ("layout/bx_fragment_virtual_visit_0".equals(tag)) {
            return new BxFragmentVirtualVisitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bx_fragment_virtual_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCAREALERTCANCELORWAITOFFLINE: {
          if ("layout/elroro_alert_cancel_or_waitoffline_0".equals(tag)) {
            return new ElroroAlertCancelOrWaitofflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_alert_cancel_or_waitoffline is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCAREALERTGENERAL: {
          if ("layout/elroro_alert_general_0".equals(tag)) {
            return new ElroroAlertGeneralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_alert_general is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCAREALERTWAITOFFLINE: {
          if ("layout/elroro_alert_waitoffline_0".equals(tag)) {
            return new ElroroAlertWaitofflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_alert_waitoffline is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARENETWORKDISCONNECTERRORDIALOG: {
          if ("layout/elroro_network_disconnect_error_dialog_0".equals(tag)) {
            return new ElroroNetworkDisconnectErrorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_network_disconnect_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREAUTHORIZELOCATIONPERMISSIONS: {
          if ("layout/elroro_tytocare_authorize_location_permissions_0".equals(tag)) {
            return new ElroroTytocareAuthorizeLocationPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_authorize_location_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREBOTTOMSHEET: {
          if ("layout/elroro_tytocare_bottomsheet_0".equals(tag)) {
            return new ElroroTytocareBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREBUTTONLAYOUT: {
          if ("layout/elroro_tytocare_button_layout_0".equals(tag)) {
            return new ElroroTytocareButtonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREEXPLANATION: {
          if ("layout/elroro_tytocare_explanation_0".equals(tag)) {
            return new ElroroTytocareExplanationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREINPUTPASSWORD: {
          if ("layout/elroro_tytocare_input_password_0".equals(tag)) {
            return new ElroroTytocareInputPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREINPUTSSID: {
          if ("layout/elroro_tytocare_input_ssid_0".equals(tag)) {
            return new ElroroTytocareInputSsidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_input_ssid is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCARELOADING: {
          if ("layout/elroro_tytocare_loading_0".equals(tag)) {
            return new ElroroTytocareLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DEXCARETYTOCAREQRCODE: {
          if ("layout/elroro_tytocare_qr_code_0".equals(tag)) {
            return new ElroroTytocareQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for elroro_tytocare_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECONNECTIONDIALOG: {
          if ("layout/layout_reconnection_dialog_0".equals(tag)) {
            return new LayoutReconnectionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reconnection_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every number from 1 to 14 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Handles roots made of several views. It returns null for a null or empty array, throws when a
   * mapped layout's first view has no tag, and otherwise returns null, because no case here builds
   * a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call. The list holds one newly made mapper from the library's base
   * adapters package, which the data binding runtime gathers as a further mapper to consult
   * alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up localId in BrNameLookup.names and casts the raw result to String. SparseArray.get
   * returns null for an absent key, so only 0, 1 and 2 give a name: 2 gives "viewModel" and 5
   * gives null.
   */
  public String convertBrIdToString(int localId) {
    return (String) BrNameLookup.names.get(localId);
  }

  /**
   * Maps a root view tag back to its layout resource id and returns 0 for a null or unknown tag.
   * For example, "layout/elroro_tytocare_qr_code_0" gives R.layout.elroro_tytocare_qr_code, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 13 and so to ElroroTytocareQrCodeBindingImpl.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The raw HashMap returns an Object, which is cast to Integer. A missing key gives null, and
    // the null is turned into 0 before unboxing so that the int return cannot throw a
    // NullPointerException.
    Integer tmpVal = (Integer) LayoutTagLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
