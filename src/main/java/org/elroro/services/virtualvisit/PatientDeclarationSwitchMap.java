/*
 * Maps PatientDeclaration ordinals to case numbers: Self to 1, Other to 2, and any other constant
 * to 0. Each assignment catches NoSuchFieldError, so if a constant is absent at runtime its slot
 * stays 0 and class initialization still completes.
 */
package org.elroro.services.virtualvisit;

import org.elroro.services.models.PatientDeclaration;

public abstract class PatientDeclarationSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[PatientDeclaration.values().length];
    try {
      mapping[PatientDeclaration.Self.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[PatientDeclaration.Other.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
