/*
 * Maps DefaultVisitStatus ordinals to case numbers when the class loads: StaffDeclined gives 1,
 * Cancelled gives 2, and every other status keeps the default 0. A NoSuchFieldError for a missing
 * constant is swallowed, which leaves that slot 0.
 */
package org.elroro.services.virtualvisit.messaging;

import org.elroro.services.virtualvisit.models.DefaultVisitStatus;

// Ordinal-to-case table used by switches over DefaultVisitStatus.
public abstract class VisitStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DefaultVisitStatus.values().length];
        try {
            mapping[DefaultVisitStatus.StaffDeclined.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DefaultVisitStatus.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
