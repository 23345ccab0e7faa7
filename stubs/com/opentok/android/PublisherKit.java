// Stand-in for OpenTok (com.opentok.android.PublisherKit): sends the local camera and microphone as a stream into the session it is published
// to. Turning video or audio off or on reaches the stream's subscribers (VideoListener.onVideoDisabled /
// onVideoEnabled, reason "publishVideo"); getRtcStatsReport answers the RTC stats listener with one report
// per subscriber connection.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import java.util.List;

public class PublisherKit {
    private final Context context;
    private final BaseVideoRenderer renderer;
    private volatile boolean publishVideo = true;
    private volatile boolean publishAudio = true;
    private Session session;
    private Stream stream;

    private PublisherListener publisherListener;
    /**
     * This stub only stores the audio and video stats listeners and never calls them, while
     * OpenTok reports publishing statistics to them periodically once they are set.
     */
    private AudioStatsListener audioStatsListener;
    private VideoStatsListener videoStatsListener;
    private PublisherRtcStatsReportListener rtcStatsReportListener;

    protected PublisherKit(Context context) {
        this.context = context;
        this.renderer = new BaseVideoRenderer(context);
    }

    public Session getSession() { return session; }

    public Stream getStream() { return stream; }

    public View getView() { return renderer.getView(); }

    public BaseVideoRenderer getRenderer() { return renderer; }

    public void setStyle(String key, String value) { renderer.setStyle(key, value); }

    public boolean getPublishVideo() { return publishVideo; }

    public boolean getPublishAudio() { return publishAudio; }

    public void setPublishVideo(boolean publishVideo) {
        boolean changed = this.publishVideo != publishVideo;
        this.publishVideo = publishVideo;
        Stream current = stream;
        if (!changed || current == null || session == null) return;
        current.setHasVideo(publishVideo);
        for (SubscriberKit subscriber : session.getRoom().subscribersOf(current)) {
            Room.post(() -> subscriber.videoChanged(publishVideo, "publishVideo"));
        }
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
        Stream current = stream;
        if (current != null) current.setHasAudio(publishAudio);
    }

    public void setPublisherListener(PublisherListener listener) { publisherListener = listener; }

    public void setAudioStatsListener(AudioStatsListener listener) { audioStatsListener = listener; }

    public void setVideoStatsListener(VideoStatsListener listener) { videoStatsListener = listener; }

    public void setRtcStatsReportListener(PublisherRtcStatsReportListener listener) { rtcStatsReportListener = listener; }

    public void getRtcStatsReport() {
        Stream current = stream;
        Session published = session;
        if (current == null || published == null) return;
        List<SubscriberKit> subscribers = published.getRoom().subscribersOf(current);
        PublisherRtcStats[] reports = new PublisherRtcStats[subscribers.size()];
        for (int i = 0; i < reports.length; i++) {
            Connection connection = subscribers.get(i).getSession() == null ? null
                    : subscribers.get(i).getSession().getConnection();
            // Each report here holds just two outbound-rtp entries with a type, a kind and an
            // enabled flag, while OpenTok passes the full WebRTC statistics for that subscriber
            // connection.
            reports[i] = new PublisherRtcStats(connection == null ? null : connection.getConnectionId(),
                    "[{\"type\":\"outbound-rtp\",\"kind\":\"video\",\"enabled\":" + publishVideo + "},"
                            + "{\"type\":\"outbound-rtp\",\"kind\":\"audio\",\"enabled\":" + publishAudio + "}]");
        }
        Room.post(() -> { if (rtcStatsReportListener != null) rtcStatsReportListener.onRtcStatsReport(this, reports); });
    }

    void attach(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    void detach() {
        stream = null;
    }

    void streamCreated(Stream created) {
        if (publisherListener != null) publisherListener.onStreamCreated(this, created);
    }

    void streamDestroyed(Stream destroyed) {
        if (publisherListener != null) publisherListener.onStreamDestroyed(this, destroyed);
    }

    void reportError(OpentokError error) {
        Room.post(() -> { if (publisherListener != null) publisherListener.onError(this, error); });
    }

    Context getContext() { return context; }

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface AudioStatsListener {
        void onAudioStats(PublisherKit publisher, PublisherAudioStats[] stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(PublisherKit publisher, PublisherVideoStats[] stats);
    }

    public interface PublisherRtcStatsReportListener {
        void onRtcStatsReport(PublisherKit publisher, PublisherRtcStats[] stats);
    }

    public static class PublisherAudioStats {
        public final String connectionId;
        public final String subscriberId;
        public final long audioPacketsLost;
        public final long audioPacketsSent;
        public final long audioBytesSent;
        public final double timeStamp;
        public final double startTime;

        public PublisherAudioStats(String connectionId, String subscriberId, long audioPacketsLost, long audioPacketsSent,
                                   long audioBytesSent, double timeStamp, double startTime) {
            this.connectionId = connectionId;
            this.subscriberId = subscriberId;
            this.audioPacketsLost = audioPacketsLost;
            this.audioPacketsSent = audioPacketsSent;
            this.audioBytesSent = audioBytesSent;
            this.timeStamp = timeStamp;
            this.startTime = startTime;
        }
    }

    public static class PublisherVideoStats {
        public final String connectionId;
        public final String subscriberId;
        public final long videoPacketsLost;
        public final long videoPacketsSent;
        public final long videoBytesSent;
        public final double timeStamp;
        public final double startTime;

        public PublisherVideoStats(String connectionId, String subscriberId, long videoPacketsLost, long videoPacketsSent,
                                   long videoBytesSent, double timeStamp, double startTime) {
            this.connectionId = connectionId;
            this.subscriberId = subscriberId;
            this.videoPacketsLost = videoPacketsLost;
            this.videoPacketsSent = videoPacketsSent;
            this.videoBytesSent = videoBytesSent;
            this.timeStamp = timeStamp;
            this.startTime = startTime;
        }
    }

    public static class PublisherRtcStats {
        public final String connectionId;
        public final String jsonArrayOfReports;

        public PublisherRtcStats(String connectionId, String jsonArrayOfReports) {
            this.connectionId = connectionId;
            this.jsonArrayOfReports = jsonArrayOfReports;
        }
    }
}
