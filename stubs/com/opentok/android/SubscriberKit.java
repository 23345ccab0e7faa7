// Stand-in for OpenTok (com.opentok.android.SubscriberKit): receives one stream of a session. Subscribing tells the SubscriberListener
// (onConnected, and VideoListener.onVideoDataReceived when the stream has video); the publisher turning its
// video off or on reaches the VideoListener; getRtcStatsReport answers the RTC stats listener.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    private final Context context;
    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private Session session;

    private SubscriberListener subscriberListener;
    /**
     * This stub only stores the stream, audio stats and video stats listeners and never calls
     * them, while OpenTok reports stream drops, reconnections and periodic statistics to them.
     */
    private StreamListener streamListener;
    private VideoListener videoListener;
    private AudioStatsListener audioStatsListener;
    private VideoStatsListener videoStatsListener;
    private SubscriberRtcStatsReportListener rtcStatsReportListener;

    protected SubscriberKit(Context context, Stream stream) {
        this.context = context;
        this.stream = stream;
        this.renderer = new BaseVideoRenderer(context);
    }

    public Stream getStream() { return stream; }

    public Session getSession() { return session; }

    public View getView() { return renderer.getView(); }

    public BaseVideoRenderer getRenderer() { return renderer; }

    public void setStyle(String key, String value) { renderer.setStyle(key, value); }

    public void setSubscriberListener(SubscriberListener listener) { subscriberListener = listener; }

    public void setStreamListener(StreamListener listener) { streamListener = listener; }

    public void setVideoListener(VideoListener listener) { videoListener = listener; }

    public void setAudioStatsListener(AudioStatsListener listener) { audioStatsListener = listener; }

    public void setVideoStatsListener(VideoStatsListener listener) { videoStatsListener = listener; }

    public void setRtcStatsReportListener(SubscriberRtcStatsReportListener listener) { rtcStatsReportListener = listener; }

    public void getRtcStatsReport() {
        if (session == null || stream == null) return;
        // This stub builds the report from the stream's two enabled flags only, while OpenTok
        // passes the full WebRTC inbound statistics.
        String report = "[{\"type\":\"inbound-rtp\",\"kind\":\"video\",\"enabled\":" + stream.hasVideo() + "},"
                + "{\"type\":\"inbound-rtp\",\"kind\":\"audio\",\"enabled\":" + stream.hasAudio() + "}]";
        Room.post(() -> { if (rtcStatsReportListener != null) rtcStatsReportListener.onRtcStatsReport(this, report); });
    }

    void attach(Session session) {
        this.session = session;
    }

    void connected() {
        if (subscriberListener != null) subscriberListener.onConnected(this);
        if (stream.hasVideo() && videoListener != null) videoListener.onVideoDataReceived(this);
    }

    void disconnected() {
        if (subscriberListener != null) subscriberListener.onDisconnected(this);
    }

    void videoChanged(boolean enabled, String reason) {
        if (videoListener == null) return;
        if (enabled) {
            videoListener.onVideoEnabled(this, reason);
        } else {
            videoListener.onVideoDisabled(this, reason);
        }
    }

    void reportError(OpentokError error) {
        Room.post(() -> { if (subscriberListener != null) subscriberListener.onError(this, error); });
    }

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface StreamListener {
        void onDisconnected(SubscriberKit subscriber);

        void onReconnected(SubscriberKit subscriber);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        /**
         * This stub never sends the disable warning or its lifting, while OpenTok sends them when
         * poor quality may turn the video off.
         */
        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface AudioStatsListener {
        void onAudioStats(SubscriberKit subscriber, SubscriberAudioStats stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(SubscriberKit subscriber, SubscriberVideoStats stats);
    }

    public interface SubscriberRtcStatsReportListener {
        void onRtcStatsReport(SubscriberKit subscriber, String jsonArrayOfReports);
    }

    public static class SubscriberAudioStats {
        public final int audioPacketsLost;
        public final int audioPacketsReceived;
        public final long audioBytesReceived;
        public final double timeStamp;

        public SubscriberAudioStats(int audioPacketsLost, int audioPacketsReceived, long audioBytesReceived, double timeStamp) {
            this.audioPacketsLost = audioPacketsLost;
            this.audioPacketsReceived = audioPacketsReceived;
            this.audioBytesReceived = audioBytesReceived;
            this.timeStamp = timeStamp;
        }
    }

    public static class SubscriberVideoStats {
        public final int videoPacketsLost;
        public final int videoPacketsReceived;
        public final long videoBytesReceived;
        public final double timeStamp;

        public SubscriberVideoStats(int videoPacketsLost, int videoPacketsReceived, long videoBytesReceived, double timeStamp) {
            this.videoPacketsLost = videoPacketsLost;
            this.videoPacketsReceived = videoPacketsReceived;
            this.videoBytesReceived = videoBytesReceived;
            this.timeStamp = timeStamp;
        }
    }
}
