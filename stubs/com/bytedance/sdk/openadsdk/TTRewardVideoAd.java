// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/** Shows once: the video plays through and the reward arrives verified. */
public class TTRewardVideoAd extends VideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);

        void onSkippedVideo();

        void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener rewardListener) {
        listener = rewardListener;
    }

    /**
     * This stub always verifies the reward and never calls onVideoError or onSkippedVideo, which
     * the real SDK can call.
     */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener played = listener;
        playOnce(() -> {
            played.onAdShow();
            played.onVideoComplete();
            played.onRewardArrived(true, 0, new Bundle());
            played.onAdClose();
        });
    }
}
