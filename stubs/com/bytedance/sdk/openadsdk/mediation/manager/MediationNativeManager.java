// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    /** Every feed ad of this stand-in is a template ad. */
    public boolean isExpress() {
        return true;
    }
}
