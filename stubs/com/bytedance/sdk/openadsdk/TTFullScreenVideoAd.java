// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Shows once: the video plays through and closes. */
public class TTFullScreenVideoAd extends VideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener videoListener) {
        listener = videoListener;
    }

    /**
     * The real SDK shows the video in its own screen; this stub only posts callbacks, never a skip
     * or click.
     */
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener played = listener;
        playOnce(() -> {
            played.onAdShow();
            played.onVideoComplete();
            played.onAdClose();
        });
    }
}
