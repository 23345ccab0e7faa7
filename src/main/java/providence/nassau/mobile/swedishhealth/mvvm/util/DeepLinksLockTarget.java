package providence.nassau.mobile.swedishhealth.mvvm.util;

import providence.nassau.mobile.swedishhealth.mvvm.InternalDeepLinksActivity;

/**
 * Hands the internal deep links activity class to the SDK's auto-lock handling.
 */
public final class DeepLinksLockTarget implements com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget {
  @Override
  public Class getTargetClass() {
    return InternalDeepLinksActivity.class;
  }
}
