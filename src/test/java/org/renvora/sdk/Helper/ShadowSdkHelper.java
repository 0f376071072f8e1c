/*
 * Stands in for the JNI method under Robolectric by adding each reward's data to a static list
 * that the tests read. The @Resetter clears the list between tests, so the counts never carry over
 * from one test to the next.
 */
package org.renvora.sdk.Helper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** Stands for the game's native side of nativeVerifyRewardAd: it records each reward. */
@Implements(SdkHelper.class)
public class ShadowSdkHelper {
    public static final List<String> rewards = new ArrayList<>();

    @Implementation
    protected static void nativeVerifyRewardAd(String data) {
        rewards.add(data);
    }

    @Resetter
    public static void reset() {
        rewards.clear();
    }
}
