// Stand-in for OpenTok (com.opentok.android): the sessions of one session id in this application, which see
// each other's connections, streams and signals as an OpenTok server would relay them. Listener calls are
// posted on the main thread, as the SDK calls them.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Room {
    private static final Map<Context, Map<String, Room>> ROOMS = new WeakHashMap<>();
    private static Handler mainHandler;

    final List<Session> sessions = new ArrayList<>();

    /** The room of that session id in the application of the context (a new Application starts afresh). */
    static synchronized Room forSessionId(Context context, String sessionId) {
        Map<String, Room> rooms = ROOMS.get(context.getApplicationContext());
        if (rooms == null) {
            rooms = new HashMap<>();
            ROOMS.put(context.getApplicationContext(), rooms);
        }
        Room room = rooms.get(sessionId);
        if (room == null) {
            room = new Room();
            rooms.put(sessionId, room);
        }
        return room;
    }

    static synchronized void post(Runnable runnable) {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    synchronized List<Session> others(Session session) {
        List<Session> others = new ArrayList<>(sessions);
        others.remove(session);
        return others;
    }

    synchronized List<Session> all() {
        return new ArrayList<>(sessions);
    }

    /** The subscribers, in every session of the room, of the given stream. */
    synchronized List<SubscriberKit> subscribersOf(Stream stream) {
        List<SubscriberKit> result = new ArrayList<>();
        for (Session session : sessions) {
            for (SubscriberKit subscriber : session.subscribers) {
                if (subscriber.getStream() == stream) result.add(subscriber);
            }
        }
        return result;
    }

    /** The stream of that id published in the room, or null. */
    synchronized Stream findStream(Stream stream) {
        for (Session session : sessions) {
            if (session.streams.contains(stream)) return stream;
        }
        return null;
    }
}
