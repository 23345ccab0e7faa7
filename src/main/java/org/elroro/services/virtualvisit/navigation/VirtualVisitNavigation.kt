/*
 * Hosts the virtual visit journey as one Compose navigation graph whose screens share view models
 * created by the caller. Each route, when composed, wires its screen view model to the shared
 * VirtualVisitViewModel, registers resume and pause hooks, and renders the screen with callbacks
 * that move between routes. Every path out of the journey ends in actionEndVisit with an integer
 * status, so the caller decides what happens after the visit.
 */
package org.elroro.services.virtualvisit.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navOptions
import org.elroro.services.virtualvisit.chat.ChatScreen
import org.elroro.services.virtualvisit.chat.ChatViewModel
import org.elroro.services.virtualvisit.messaging.InformationScreen
import org.elroro.services.virtualvisit.offlinewaitingroom.OfflineWaitingRoomScreen
import org.elroro.services.virtualvisit.phonevisit.PhoneVisitScreen
import org.elroro.services.virtualvisit.survey.PostVisitSurveyScreen
import org.elroro.services.virtualvisit.survey.PostVisitSurveyViewModel
import org.elroro.services.virtualvisit.video.VisitUiState
import org.elroro.services.virtualvisit.videocall.VideoCallScreen
import org.elroro.services.virtualvisit.videocall.VideoCallViewModel
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomScreen
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.elroro.services.virtualvisit.waitingroom.cancelvisit.CancelVisitScreen
import org.elroro.services.virtualvisit.waitingroom.cancelvisit.CancelVisitViewModel
import timber.log.Timber

/**
 * The components/screens that are part of the virtual visit journey are encapsulated in the [VirtualVisitNavigation]
 * composable.
 */
@Composable
internal fun VirtualVisitNavigation(
    virtualVisitViewModel: VirtualVisitViewModel,
    videoCallViewModel: VideoCallViewModel,
    waitingRoomViewModel: WaitingRoomViewModel,
    chatViewModel: ChatViewModel,
    postVisitSurveyViewModel: PostVisitSurveyViewModel,
    cancelVisitViewModel: CancelVisitViewModel,
    startDestination: Routes,
    actionEndVisit: (Int) -> Unit,
) {
    // The controller survives recomposition, so the back stack holds across screen changes.
    val navController = rememberNavController()

    // The caller picks the first screen through startDestination, so a journey can begin at any
    // registered route.
    NavHost(navController = navController, startDestination = startDestination.path,
        builder = {
            // Waiting Room
            composable(
                route = Routes.WaitingRoom.path,
                arguments = listOf(navArgument("visitUiState"){
                    type = NavType.StringType
                    // This default applies when the waiting room is reached without an explicit
                    // state, such as through Routes.WaitingRoom.path.
                    defaultValue = "WAITING_ROOM"
                })
            ) { backStackEntry ->
                val visitUiState = backStackEntry.arguments!!.getString("visitUiState")!!
                // The string must exactly match a VisitUiState constant name, or valueOf throws
                // IllegalArgumentException. This call sits in the composable body, so it runs
                // again on each recomposition of this entry.
                waitingRoomViewModel.initialize(virtualVisitViewModel, VisitUiState.valueOf(visitUiState))

                // With the key Unit the effect is not restarted by recomposition; its block runs
                // on each ON_RESUME and its cleanup on ON_PAUSE or on leaving the graph.
                LifecycleResumeEffect(Unit) {
                    Timber.i("Waiting Room onResume")

                    virtualVisitViewModel.onResume()
                    // Only the shared model is paused below; the waiting room model gets a resume
                    // call but no matching pause.
                    waitingRoomViewModel.onResume()

                    onPauseOrDispose {
                        Timber.i("Waiting Room onPause")
                        virtualVisitViewModel.onPause()
                    }
                }

                WaitingRoomScreen(
                    waitingRoomViewModel,
                    onShowChat = { navController.navigate(Routes.Chat.path) },
                    onStartVideoCall = {
                        // The waiting room is removed from the back stack once the call starts
                        navController.navigate(Routes.VideoCall.path, navOptions {
                            // Popping the waiting room inclusively means pressing back during the
                            // call does not return to the waiting room.
                            popUpTo(Routes.WaitingRoom.path) { inclusive = true }
                        })
                    },
                    onShowOfflineWaitingRoom = { navController.navigate(Routes.OfflineWaitingRoom.path) },
                    onCancelVisit = { navController.navigate(Routes.CancelVisit.path) },
                    onEndVisit = { actionEndVisit(it) })
            }

            // Chat
            composable(Routes.Chat.path) {
                // Chat can be entered from the waiting room or the video call and shares the one
                // chatViewModel either way.
                chatViewModel.initialize(virtualVisitViewModel)

                LifecycleResumeEffect(Unit) {
                    Timber.i("ChatScreen onResume")
                    virtualVisitViewModel.onResume()

                    onPauseOrDispose {
                        Timber.i("ChatScreen onPause")
                        virtualVisitViewModel.onPause()
                    }
                }

                // navigateUp returns to whichever screen opened chat.
                ChatScreen(
                    chatViewModel,
                    onBackPress = { navController.navigateUp() },
                    onNavToVideo = { navController.navigate(Routes.VideoCall.path) },
                )
            }

            // Offline Waiting Room
            composable(Routes.OfflineWaitingRoom.path) {
                // The same waitingRoomViewModel instance is reused, so this forces it into
                // WAIT_OFFLINE whatever state the online waiting room had set.
                waitingRoomViewModel.initialize(virtualVisitViewModel, VisitUiState.WAIT_OFFLINE)

                LifecycleResumeEffect(Unit) {
                    Timber.i("OfflineWaitingRoom onResume")

                    virtualVisitViewModel.onResume()
                    waitingRoomViewModel.onResume()

                    onPauseOrDispose {
                        Timber.i("OfflineWaitingRoom onPause")

                        virtualVisitViewModel.onPause()
                    }
                }

                // The second argument ends the visit with the status the screen supplies. The
                // third argument starts the call and removes the offline waiting room from the
                // back stack.
                OfflineWaitingRoomScreen(waitingRoomViewModel, { actionEndVisit(it) }, {
                    navController.navigate(Routes.VideoCall.path, navOptions {
                        popUpTo(Routes.OfflineWaitingRoom.path) { inclusive = true }
                    })
                })
            }

            // Video Call
            composable(Routes.VideoCall.path) {
                // The call screen receives the shared model both through this initialize call and
                // directly as an argument below.
                videoCallViewModel.initialize(virtualVisitViewModel)

                LifecycleResumeEffect(Unit) {
                    Timber.i("VideoCallScreen onResume")

                    virtualVisitViewModel.onResume()
                    videoCallViewModel.onResume()

                    onPauseOrDispose {
                        Timber.i("VideoCallScreen onPause")
                        virtualVisitViewModel.onPause()
                    }
                }

                VideoCallScreen(
                    videoCallViewModel,
                    virtualVisitViewModel,
                    navToChat = { navController.navigate(Routes.Chat.path) },
                    navToWaitingRoomTransfer = { navController.navigate("waitingRoom/WAITING_ROOM_TRANSFER") },
                    navToVisitSurvey = { navController.navigate(Routes.PostVisitSurvey.path) },
                    onVisitConcluded = actionEndVisit
                )
            }

            // Phone visit
            composable(Routes.PhoneVisit.path) {
                // The phone visit always ends with this fixed status code rather than one chosen
                // by the screen.
                PhoneVisitScreen { actionEndVisit(100101125) }
            }

            // Error State
            composable(Routes.ErrorState.path) {
                // The status is read once per composition from the shared visit data, so the
                // information shown reflects whatever ended the flow here.
                val visitStatus = virtualVisitViewModel.virtualVisitData.visitStatus
                InformationScreen(
                    visitStatus,
                    { actionEndVisit(it) },
                )
            }

            // Post Visit Survey
            composable(Routes.PostVisitSurvey.path) {
                // The survey URL is set on every composition before the screen renders, so it
                // always comes from the shared model's current data.
                postVisitSurveyViewModel.setSurveyUrl(virtualVisitViewModel.formattedSurveyUrl())
                PostVisitSurveyScreen(postVisitSurveyViewModel, { actionEndVisit(it) })
            }

            // Cancel Visit
            composable(Routes.CancelVisit.path) {
                // Cancel is opened from the waiting room, so onGoBack returns there. A confirmed
                // cancel passes its status straight to actionEndVisit.
                cancelVisitViewModel.initialize(virtualVisitViewModel)

                CancelVisitScreen(
                    model = cancelVisitViewModel,
                    onGoBack = { navController.navigateUp() },
                    onEndVisit = { visitStatus ->
                        actionEndVisit(visitStatus)
                    },
                )
            }
        })
}
