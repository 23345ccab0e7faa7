/*
 * Holds two ordinal-to-case tables filled once when the class loads. $EnumSwitchMapping$0 is for
 * DefaultVisitStatus, with InVisit 1 and WaitOffline 2, and $EnumSwitchMapping$1 is for
 * SessionType, with WaitingRoom 1 and VideoCall 2; unlisted constants stay 0.
 */
package org.elroro.services.virtualvisit.navigation;

import org.elroro.services.virtualvisit.models.DefaultVisitStatus;
import org.elroro.services.virtualvisit.video.models.SessionType;

// Ordinal-to-case tables used by switches over DefaultVisitStatus and SessionType.
public abstract class NavigationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[DefaultVisitStatus.values().length];
        try {
            statusMapping[DefaultVisitStatus.InVisit.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[DefaultVisitStatus.WaitOffline.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = statusMapping;
        // This array is sized by SessionType.values().length, not by the status enum, so the two
        // tables can differ in length; index each one only with its own enum's ordinals.
        int[] sessionMapping = new int[SessionType.values().length];
        try {
            sessionMapping[SessionType.WaitingRoom.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sessionMapping[SessionType.VideoCall.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = sessionMapping;
    }
}
