/*
 * Mirrors the YouTube player library's error constants as an app-owned enum, so code outside the
 * player handles only MediaError; fromYoutubeError maps each library constant to the entry with
 * the same name.
 */
package org.elroro.services.virtualvisit.media

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError

enum class MediaError {
    UNKNOWN,
    INVALID_PARAMETER_IN_REQUEST,
    HTML_5_PLAYER,
    VIDEO_NOT_FOUND,
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;

    companion object {
        /**
         * The when has no else branch, so it must name every PlayerError constant; if the library
         * adds one, this no longer compiles.
         */
        fun fromYoutubeError(error: PlayerError) = when (error) {
            PlayerError.HTML_5_PLAYER -> HTML_5_PLAYER
            PlayerError.UNKNOWN -> UNKNOWN
            PlayerError.INVALID_PARAMETER_IN_REQUEST -> INVALID_PARAMETER_IN_REQUEST
            PlayerError.VIDEO_NOT_FOUND -> VIDEO_NOT_FOUND
            PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER -> VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
        }
    }
}
