// Stand-in for OpenTok (com.opentok.android.Stream): the media a publisher sends into a session, owned by the publisher's connection.
package com.opentok.android;

import java.util.UUID;

/**
 * This stub keeps no stream name, creation time or video size, which OpenTok's Stream also
 * reports.
 */
public class Stream {
    private final String streamId = UUID.randomUUID().toString();
    private final Connection connection;
    final PublisherKit publisher;
    private volatile boolean hasVideo;
    private volatile boolean hasAudio;

    Stream(Connection connection, PublisherKit publisher) {
        this.connection = connection;
        this.publisher = publisher;
        this.hasVideo = publisher.getPublishVideo();
        this.hasAudio = publisher.getPublishAudio();
    }

    public String getStreamId() { return streamId; }

    public Connection getConnection() { return connection; }

    public boolean hasVideo() { return hasVideo; }

    public boolean hasAudio() { return hasAudio; }

    void setHasVideo(boolean hasVideo) { this.hasVideo = hasVideo; }

    void setHasAudio(boolean hasAudio) { this.hasAudio = hasAudio; }
}
