// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    /**
     * This stub only keeps the config; the real init sets the SDK up with the context.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Succeeds when init was given an app id. */
    public static void start(Callback callback) {
        String appId = config == null ? null : config.appId;
        TTAdNative.post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.fail(4000, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
