// Stand-in for OpenTok (com.opentok.android.Session): a client's place in a video session. connect joins the session id's Room (a token is
// required); publish offers a publisher's stream to the others, who get onStreamReceived; subscribe takes a
// stream published there; sendSignal reaches every connected session of the room (the sender's too), or
// only the target connection's; disconnect leaves, dropping this client's streams.
package com.opentok.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class Session {
    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final Room room;
    private Connection connection;
    private boolean paused;
    final List<Stream> streams = new ArrayList<>();
    final List<SubscriberKit> subscribers = new ArrayList<>();

    private SessionListener sessionListener;
    private SignalListener signalListener;
    private ConnectionListener connectionListener;
    private ReconnectionListener reconnectionListener;

    protected Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.room = Room.forSessionId(context, sessionId);
    }

    public String getSessionId() { return sessionId; }

    public Connection getConnection() { return connection; }

    Room getRoom() { return room; }

    public void setSessionListener(SessionListener listener) { sessionListener = listener; }

    public void setSignalListener(SignalListener listener) { signalListener = listener; }

    public void setConnectionListener(ConnectionListener listener) { connectionListener = listener; }

    public void setReconnectionListener(ReconnectionListener listener) { reconnectionListener = listener; }

    public void connect(String token) {
        // This stub accepts any non-empty token and never checks the api key, while OpenTok has
        // its server verify that the token was issued for this key and session.
        if (token == null || token.isEmpty() || sessionId == null || sessionId.isEmpty()) {
            OpentokError error = new OpentokError(OpentokError.Domain.SessionErrorDomain,
                    OpentokError.ErrorCode.AuthorizationFailure, "A session id and a token are needed to connect");
            Room.post(() -> { if (sessionListener != null) sessionListener.onError(this, error); });
            return;
        }
        List<Session> others;
        synchronized (room) {
            if (connection != null) return;
            connection = new Connection();
            others = room.others(this);
            room.sessions.add(this);
        }
        Room.post(() -> {
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Session other : others) {
                if (connectionListener != null) connectionListener.onConnectionCreated(this, other.connection);
                if (other.connectionListener != null) other.connectionListener.onConnectionCreated(other, connection);
                for (Stream stream : other.publishedStreams()) {
                    if (sessionListener != null) sessionListener.onStreamReceived(this, stream);
                }
            }
        });
    }

    public void disconnect() {
        if (connection == null) return;
        for (Stream stream : publishedStreams()) {
            unpublish(stream.publisher);
        }
        for (SubscriberKit subscriber : new ArrayList<>(subscribers)) {
            unsubscribe(subscriber);
        }
        final Connection left = connection;
        List<Session> others;
        synchronized (room) {
            room.sessions.remove(this);
            others = room.all();
            connection = null;
        }
        Room.post(() -> {
            for (Session other : others) {
                if (other.connectionListener != null) other.connectionListener.onConnectionDestroyed(other, left);
            }
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        if (publisher == null) return;
        if (connection == null) {
            publisher.reportError(new OpentokError(OpentokError.Domain.PublisherErrorDomain,
                    OpentokError.ErrorCode.SessionNotConnected, "The session is not connected"));
            return;
        }
        final Stream stream;
        List<Session> others;
        synchronized (room) {
            if (publisher.getStream() != null && streams.contains(publisher.getStream())) return;
            stream = new Stream(connection, publisher);
            streams.add(stream);
            publisher.attach(this, stream);
            others = room.others(this);
        }
        Room.post(() -> {
            publisher.streamCreated(stream);
            for (Session other : others) {
                if (other.sessionListener != null) other.sessionListener.onStreamReceived(other, stream);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        if (publisher == null) return;
        final Stream stream = publisher.getStream();
        List<Session> others;
        synchronized (room) {
            if (stream == null || !streams.remove(stream)) return;
            publisher.detach();
            others = room.others(this);
        }
        Room.post(() -> {
            for (Session other : others) {
                if (other.sessionListener != null) other.sessionListener.onStreamDropped(other, stream);
            }
            publisher.streamDestroyed(stream);
        });
    }

    public void subscribe(SubscriberKit subscriber) {
        if (subscriber == null) return;
        synchronized (room) {
            if (connection == null || subscriber.getStream() == null || room.findStream(subscriber.getStream()) == null) {
                subscriber.reportError(new OpentokError(OpentokError.Domain.SubscriberErrorDomain,
                        OpentokError.ErrorCode.StreamNotFound, "The stream is not published in this session"));
                return;
            }
            if (subscribers.contains(subscriber)) return;
            subscribers.add(subscriber);
            subscriber.attach(this);
        }
        Room.post(subscriber::connected);
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber == null) return;
        synchronized (room) {
            if (!subscribers.remove(subscriber)) return;
        }
        Room.post(subscriber::disconnected);
    }

    public void sendSignal(String type, String data) {
        sendSignal(type, data, null);
    }

    public void sendSignal(String type, String data, Connection to) {
        final Connection from = connection;
        if (from == null) {
            OpentokError error = new OpentokError(OpentokError.Domain.SessionErrorDomain,
                    OpentokError.ErrorCode.SessionNotConnected, "Signals need a connected session");
            Room.post(() -> { if (sessionListener != null) sessionListener.onError(this, error); });
            return;
        }
        // This stub checks no limits on the signal type or data, while OpenTok rejects an invalid
        // signal type with an error.
        for (Session target : room.all()) {
            if (to == null || to == target.connection) {
                Room.post(() -> {
                    if (target.signalListener != null) target.signalListener.onSignalReceived(target, type, data, from);
                });
            }
        }
    }

    /**
     * This stub's onPause and onResume only flip a flag, while in OpenTok they pause and resume
     * the session's video while the activity is in the background.
     */
    public void onPause() { paused = true; }

    public void onResume() { paused = false; }

    public boolean isPaused() { return paused; }

    List<Stream> publishedStreams() {
        synchronized (room) {
            return new ArrayList<>(streams);
        }
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    /**
     * This stub never calls the reconnection listener, while OpenTok calls it when the connection
     * drops and when it comes back.
     */
    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }
}
