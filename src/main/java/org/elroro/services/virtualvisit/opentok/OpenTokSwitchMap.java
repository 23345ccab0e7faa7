/*
 * Builds a table from CallState ordinal to case number when the class loads: IDLE gives 1,
 * OFF_HOOK gives 2 and any other state 0. A NoSuchFieldError for a missing constant leaves its
 * slot 0.
 */
package org.elroro.services.virtualvisit.opentok;

import org.elroro.services.virtualvisit.CallState;

// Ordinal-to-case table used by switches over CallState.
public abstract class OpenTokSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallState.values().length];
        try {
            mapping[CallState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CallState.OFF_HOOK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
