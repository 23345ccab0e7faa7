/*
 * Turns OpenTok session signals into VirtualEvents and hands them to the event dispatcher.
 * onSignalReceived logs each signal and drops it if the session is null. It then asks
 * getVirtualEvent to map the signal type and its JSON payload to an event. Unknown types, error
 * signals and unparseable payloads map to null and are never dispatched. Two events first act on
 * the connection mediator before dispatch: a remote-participant-left event reports the call as
 * ended, and a transfer to the waiting room unsubscribes every existing subscriber from the
 * session.
 */
package org.elroro.services.virtualvisit.opentok

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.opentok.android.Connection
import com.opentok.android.Session
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.models.VirtualVisitModality
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.signaling.InstantMessage
import org.elroro.services.virtualvisit.video.models.signaling.MessageId
import org.elroro.services.virtualvisit.video.models.signaling.ModalityConversionData
import org.elroro.services.virtualvisit.video.models.signaling.RemoteMessageTypingState
import org.elroro.services.virtualvisit.video.models.signaling.VisitStatus

/**
 * Keeps no mutable state of its own, so each signal is handled independently of earlier ones.
 */
internal class OpenTokSignalingListener(
    private val connectionMediator: ConnectionMediator,
    private val eventDispatcher: VirtualEventDispatcher,
    private val objectMapper: ObjectMapper,
    private val logger: Logger
) : Session.SignalListener {
    override fun onSignalReceived(
        session: Session?,
        type: String?,
        data: String?,
        connection: Connection?
    ) {
        logger.d(
            this,
            "TokBox Signal received: $type with data: $data and sessionId: ${session?.sessionId}"
        )
        // A null session stops handling before any parsing, so nothing is dispatched for that
        // signal.
        session ?: return

        getVirtualEvent(type, data)?.let {
            if (it == VirtualEvents.OnRemoteParticipantLeft) {
                connectionMediator.onCallEndedSignalReceived()
            } else if (it == VirtualEvents.OnTransferredToWaitingRoom) {
                // A failure while unsubscribing is only logged, and the transfer event is still
                // dispatched afterwards.
                try {
                    connectionMediator.existingSubscribers().forEach { subscriber ->
                        session.unsubscribe(subscriber)
                    }
                } catch (e: Exception) {
                    logger.e(this, "Error unsubscribing from the session: $e")
                }
            }
            eventDispatcher.onNewSignalingEvent(session.sessionId, it)
        }
    }

    /**
     * Compares signalType with each MessageId type in turn and returns the event for the first
     * match. A null or unmatched type gives null. Payload-carrying types also give null when the
     * payload fails to parse, and, except for status changes, when data is null.
     */
    internal fun getVirtualEvent(signalType: String?, data: String?): VirtualEvents? {
        if (signalType == MessageId.InstantMessage.type) {

            try {
                return data?.let {
                    objectMapper.readValue<InstantMessage>(it)
                }?.let {
                    VirtualEvents.OnMessageReceived(it)
                }
            } catch (e: Exception) {
                logger.w(this, "Unable to parse JSON $data from instantMessage signal, ${e.message}")
            }
            return null
        }

        // With null data, visitStatusData is null, the status check fails, and
        // OnVisitStatusChanged(null) is returned rather than null.
        if (signalType == MessageId.StatusChange.type) {
            val visitStatusData = try {
                data?.let {
                    objectMapper.readValue<VisitStatus>(it)
                }
            } catch (e: Exception) {
                logger.w(this, "Unable to parse JSON $data from statusChange signal, ${e.message}")
                return null
            }
            // A status equal to the StatusDone type is reported as a participant leaving, which
            // also makes onSignalReceived report the call as ended.
            return if (visitStatusData?.status == MessageId.StatusDone.type) {
                VirtualEvents.OnRemoteParticipantLeft
            } else {
                VirtualEvents.OnVisitStatusChanged(visitStatusData)
            }
        }

        // The replace acts on every occurrence of the quoted key text, including one that appears
        // inside a value.
        if (signalType == MessageId.TypingStateMessage.type) {
            // Rename the displayName key to fromParticipant before mapping to RemoteMessageTypingState
            return data?.replace("\"displayName\"", "\"fromParticipant\"")?.let {
                // Because let is inline, this return exits getVirtualEvent itself with null, and
                // unlike the other parse failures nothing is logged.
                try {
                    objectMapper.readValue<RemoteMessageTypingState>(it)
                } catch (e: Exception) {
                    return null
                }
            }?.let {
                VirtualEvents.OnMessageTypingStateChanged(it)
            }
        }

        if (signalType == MessageId.PatientJoinedElsewhere.type) {
            return VirtualEvents.OnPatientJoinedElseWhere
        }

        if (signalType == MessageId.ParticipantLeft.type) {
            return VirtualEvents.OnRemoteParticipantLeft
        }

        // Error signals are logged only and yield no event.
        if (signalType == MessageId.Error.type) {
            logger.e(this, "TokBox received signaling error: $data")
            return null
        }

        if (signalType == MessageId.EndCallAndTransfer.type) {
            return VirtualEvents.OnTransferredToWaitingRoom
        }

        if (signalType == MessageId.PatientMoveToWaitOfflineSuccess.type) {
            return VirtualEvents.OnPatientMoveToOfflineSuccess
        }

        if (signalType == MessageId.PatientMoveToWaitOfflineError.type) {
            return VirtualEvents.OnPatientMoveToOfflineError
        }

        if (signalType == MessageId.ModalityConversion.type) {
            try {
                val conversionData = data?.let {
                    objectMapper.readValue<ModalityConversionData>(it)
                }
                // Only a targetModality equal to the Phone type produces an event; any other
                // value, a missing field or null data is logged and yields null.
                return if (conversionData?.targetModality == VirtualVisitModality.Phone.type) {
                    VirtualEvents.VisitConvertedToPhone
                } else {
                    logger.w(
                        this,
                        "Unable to parse JSON data from ModalityConversion signal. Conversion data doesn't have " +
                                "enough information for targetModality."
                    )
                    null
                }
            } catch (e: Exception) {
                logger.w(
                    this,
                    "Unable to parse JSON data from ModalityConversion signal. " +
                            "Conversion data(JSON schema) is not formatted as expected."
                )
                return null
            }
        }

        // Reached for any signal type not matched above, including a null type.
        return null
    }
}
