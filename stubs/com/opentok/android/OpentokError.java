// Stand-in for OpenTok (com.opentok.android.OpentokError): what went wrong, in which part (session, publisher, subscriber).
package com.opentok.android;

public class OpentokError {
    public enum Domain { SessionErrorDomain, PublisherErrorDomain, SubscriberErrorDomain }

    /**
     * This stub has only nine error codes, while OpenTok's ErrorCode has many more, such as
     * connection failures.
     */
    public enum ErrorCode { AuthorizationFailure, InvalidSessionId, SessionDisconnected, SessionNotConnected,
        SessionStateFailed, StreamNotFound, SessionInvalidSignalType, PublisherUnableToPublish, SubscriberInternalError }

    private final Domain errorDomain;
    private final ErrorCode errorCode;
    private final String message;
    private final Exception exception;

    public OpentokError(Domain errorDomain, ErrorCode errorCode, String message) {
        this(errorDomain, errorCode, message, null);
    }

    public OpentokError(Domain errorDomain, ErrorCode errorCode, String message, Exception exception) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.message = message;
        this.exception = exception;
    }

    public Domain getErrorDomain() { return errorDomain; }

    public ErrorCode getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public Exception getException() { return exception; }
}
