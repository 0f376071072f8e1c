// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
