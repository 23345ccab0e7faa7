/*
 * Shows a video from a URL in a Compose layout by hosting a Media3 PlayerView around an ExoPlayer,
 * and shows a thumbnail instead in inspection mode. One player is kept across recompositions. It
 * is paused when the lifecycle leaves resumed or the effect is disposed, and released when the
 * composable leaves composition. The AndroidView update block sets up the player and starts
 * playback from the beginning, but only while the player is not already playing.
 */
package org.elroro.services.virtualvisit.media

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import java.util.Locale
import org.elroro.ui.Dimens

@Composable
internal fun VimeoVideoView(modifier: Modifier = Modifier, videoUrl: String) {
    // True when rendered in an inspection context such as a preview; the thumbnail branch then
    // never builds an ExoPlayer.
    val testTag = LocalInspectionMode.current

    if (testTag) {
        VideoThumbnail(modifier)
    } else {
        val context = LocalContext.current
        val mediaItem = remember(videoUrl) {
            MediaItem.fromUri(videoUrl)
        }

        // Remembered without keys, so one player survives recompositions; a new videoUrl reuses it
        // with a new media item.
        val player = remember { ExoPlayer.Builder(context).build() }

        // Pauses on ON_PAUSE or disposal so audio stops in the background; nothing here resumes it
        // when the lifecycle returns to resumed.
        LifecycleResumeEffect(player) {
            onPauseOrDispose {
                player.pause()
            }
        }

        // Keyed on Unit, so onDispose runs only when the composable leaves composition; the player
        // must not be used after release.
        DisposableEffect(Unit) {
            onDispose {
                player.release()
            }
        }

        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    setBackgroundColor(Color.Black.toArgb())
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .height(Dimens.VideoPlayer.Height),
            update = { playerView ->
                if (!player.isPlaying) {
                    // Update runs after factory and again on recomposition. The isPlaying guard
                    // leaves a running video alone, but any state that is not playing, paused
                    // included, repeats this setup and restarts from position 0.
                    player.setMediaItem(mediaItem)
                    playerView.player = player
                    playerView.controllerHideOnTouch = true

                    playerView.setShowRewindButton(false)
                    playerView.setShowNextButton(false)
                    playerView.setShowPreviousButton(false)
                    playerView.setShowFastForwardButton(false)
                    // Controls hide 1500 ms, or 1.5 seconds, after the last interaction.
                    playerView.controllerShowTimeoutMs = 1500

                    // Caps the video tracks that can be selected at standard definition.
                    val trackSelectionParameters =
                        player.trackSelectionParameters.buildUpon().setMaxVideoSizeSd()

                    val language = Locale.getDefault().toLanguageTag()
                    // For a tag like fr-FR the whole tag becomes the preferred audio language; any
                    // tag starting with en, such as en-US, keeps the default audio selection.
                    if (!language.startsWith("en")) {
                        trackSelectionParameters.setPreferredAudioLanguage(
                            Locale.getDefault().toLanguageTag()
                        )
                    }

                    // 0 is Player.REPEAT_MODE_OFF, so playback stops at the end instead of
                    // looping.
                    player.repeatMode = 0
                    player.trackSelectionParameters = trackSelectionParameters.build()
                    player.playWhenReady = true
                    // Moves to the first item at 0 ms, so every pass through this block starts the
                    // video from the beginning.
                    player.seekTo(0, 0)
                    // Called last, so loading uses the item and track limits set above; with
                    // playWhenReady true, playback starts once the player is ready.
                    player.prepare()
                }
            }
        )
    }
}
