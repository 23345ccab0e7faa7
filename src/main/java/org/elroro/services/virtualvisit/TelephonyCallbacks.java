/*
 * Casts any object to TelephonyCallback; null passes through, and an object of another type throws
 * ClassCastException.
 */
package org.elroro.services.virtualvisit;

import android.telephony.TelephonyCallback;

public abstract class TelephonyCallbacks {
  public static TelephonyCallback asTelephonyCallback(Object o) {
    return (TelephonyCallback) o;
  }
}
