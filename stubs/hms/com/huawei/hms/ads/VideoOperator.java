// HMS ads stand-in: the video plays through once the ad is bound to its view.
package com.huawei.hms.ads;

public class VideoOperator {
    private final boolean hasVideo;
    private VideoLifecycleListener listener;

    public VideoOperator(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {
        this.listener = listener;
    }

    /**
     * Fires both events at once; HMS fires them as playback starts and ends.
     */
    public void play() {
        if (hasVideo && listener != null) {
            listener.onVideoStart();
            listener.onVideoEnd();
        }
    }

    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoEnd() {
        }
    }
}
