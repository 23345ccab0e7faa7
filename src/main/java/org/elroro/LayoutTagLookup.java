/*
 * Holds the table from root view tag strings to layout resource ids that
 * DataBinderMapperImpl.getLayoutId reads. Each key is the same tag that getDataBinder expects for
 * that layout. A tag found here therefore leads, through the resource id and
 * INTERNAL_LAYOUT_ID_LOOKUP, to exactly one binding class.
 */
package org.elroro;

import java.util.HashMap;

public abstract class LayoutTagLookup {
  /**
   * The map is a public, static, mutable raw HashMap whose keys are String tags and whose values
   * are boxed Integer resource ids. The 14 is an initial capacity, not a size limit.
   */
  public static final HashMap layoutIds = new HashMap(14);

  static {
    // Filled once when the class loads, one entry per layout. Every key ends in _0, matching the
    // strings that getDataBinder compares against.
    layoutIds.put("layout/bx_fragment_virtual_visit_0", org.elroro.R.layout.bx_fragment_virtual_visit);
    layoutIds.put("layout/elroro_alert_cancel_or_waitoffline_0", org.elroro.R.layout.elroro_alert_cancel_or_waitoffline);
    layoutIds.put("layout/elroro_alert_general_0", org.elroro.R.layout.elroro_alert_general);
    layoutIds.put("layout/elroro_alert_waitoffline_0", org.elroro.R.layout.elroro_alert_waitoffline);
    layoutIds.put("layout/elroro_network_disconnect_error_dialog_0", org.elroro.R.layout.elroro_network_disconnect_error_dialog);
    layoutIds.put("layout/elroro_tytocare_authorize_location_permissions_0", org.elroro.R.layout.elroro_tytocare_authorize_location_permissions);
    layoutIds.put("layout/elroro_tytocare_bottomsheet_0", org.elroro.R.layout.elroro_tytocare_bottomsheet);
    layoutIds.put("layout/elroro_tytocare_button_layout_0", org.elroro.R.layout.elroro_tytocare_button_layout);
    layoutIds.put("layout/elroro_tytocare_explanation_0", org.elroro.R.layout.elroro_tytocare_explanation);
    layoutIds.put("layout/elroro_tytocare_input_password_0", org.elroro.R.layout.elroro_tytocare_input_password);
    layoutIds.put("layout/elroro_tytocare_input_ssid_0", org.elroro.R.layout.elroro_tytocare_input_ssid);
    layoutIds.put("layout/elroro_tytocare_loading_0", org.elroro.R.layout.elroro_tytocare_loading);
    layoutIds.put("layout/elroro_tytocare_qr_code_0", org.elroro.R.layout.elroro_tytocare_qr_code);
    layoutIds.put("layout/layout_reconnection_dialog_0", org.elroro.R.layout.layout_reconnection_dialog);
  }
}
