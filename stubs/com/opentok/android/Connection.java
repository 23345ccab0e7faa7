// Stand-in for OpenTok (com.opentok.android.Connection): one client's connection to a session.
package com.opentok.android;

import java.util.UUID;

public class Connection {
    private final String connectionId = UUID.randomUUID().toString();
    private final long creationTime = System.currentTimeMillis();

    Connection() {}

    public String getConnectionId() { return connectionId; }

    public long getCreationTime() { return creationTime; }
}
