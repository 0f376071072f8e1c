// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
