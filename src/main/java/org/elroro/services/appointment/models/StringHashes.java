/*
 * Folds a string into a running hash as (current + hashCode) * prime; a null value throws
 * NullPointerException.
 */
package org.elroro.services.appointment.models;

public abstract class StringHashes {
  public static int combineStringHash(String value, int current, int prime) {
    return (current + value.hashCode()) * prime;
  }
}
