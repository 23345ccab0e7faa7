// Stand-in for OpenTok (com.opentok.android.Publisher): a PublisherKit on the device camera; cycleCamera moves to the next of the two cameras
// and tells the CameraListener.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    private static final int CAMERA_COUNT = 2;

    private int cameraId;
    private CameraListener cameraListener;

    protected Publisher(Context context) {
        super(context);
    }

    public void setCameraListener(CameraListener listener) { cameraListener = listener; }

    public int getCameraId() { return cameraId; }

    /**
     * This stub assumes two cameras and never calls onCameraError, while OpenTok cycles through
     * the cameras the device actually has.
     */
    public void cycleCamera() {
        cameraId = (cameraId + 1) % CAMERA_COUNT;
        final int newCameraId = cameraId;
        Room.post(() -> { if (cameraListener != null) cameraListener.onCameraChanged(this, newCameraId); });
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int newCameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }
}
