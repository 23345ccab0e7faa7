/*
 * Fills an int table, indexed by PlayerConstants.PlayerError ordinal, that gives five listed
 * errors the case numbers 1 to 5 once when the class loads. Any other constant keeps the default
 * 0, which matches no case.
 */
package org.elroro.services.virtualvisit.media;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

// Ordinal-to-case table used by switches over PlayerError.
public abstract class PlayerErrorSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerConstants.PlayerError.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            mapping[PlayerConstants.PlayerError.HTML_5_PLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlayerConstants.PlayerError.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlayerConstants.PlayerError.VIDEO_NOT_FOUND.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
