// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

/** A video ad object plays once; a second show of it does nothing. */
abstract class VideoAd {
    private boolean shown;

    void playOnce(Runnable callbacks) {
        if (!shown) {
            shown = true;
            TTAdNative.post(callbacks);
        }
    }
}
