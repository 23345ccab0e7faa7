/*
 * Reports a single Class through getTargetClass; the raw Class carries no type bound.
 */
package com.bradavel.praia_sdk_android.util.autolock;

public interface AutoLockTarget {

   Class getTargetClass();
}
