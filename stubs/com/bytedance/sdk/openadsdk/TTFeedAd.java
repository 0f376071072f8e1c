// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd extends TTNativeAd {
    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int code, int extra);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    /**
     * Every feed ad here is a fixed green view; no real creative is fetched.
     */
    TTFeedAd(Context context) {
        super(context);
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager();
    }

    /** This stand-in's feed ads are images, so the listener is never called. */
    public void setVideoAdListener(VideoAdListener listener) {
    }
}
