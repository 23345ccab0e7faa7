/*
 * Folds a boolean into a running hash: (current + hash) * prime; true, 0, 31 gives 1231 * 31 =
 * 38161.
 */
package org.elroro.services.appointment.models;

public abstract class BooleanHashes {
  public static int combineBooleanHash(boolean value, int current, int prime) {
    return (current + Boolean.hashCode(value)) * prime;
  }
}
