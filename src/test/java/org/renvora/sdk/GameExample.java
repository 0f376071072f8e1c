/*
 * Plays one run of the ad calls the way a game would, and prints the state after each call instead
 * of asserting it. ShadowLog.stream sends the plug-in's log lines to standard output beside those
 * prints. Each step idles the main looper first, so the stub SDK's posted loads and callbacks have
 * finished before the state is printed.
 */
package org.renvora.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvora.sdk.Helper.ShadowSdkHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game's part, as its Activity and native code would play it: run with mvn -B test -Dtest=GameExample. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private ViewGroup content;

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        xfxsdk.init(activity);
        // Called before any idle, so nothing has loaded yet; the first printed line shows the
        // toast for this early request.
        xfxsdk.showReward("");
        content = activity.findViewById(android.R.id.content);
        see("init, then showReward before any ad has loaded");
        xfxsdk.showBanner("", true);
        see("showBanner");
        xfxsdk.showNative("", true);
        see("showNative");
        xfxsdk.showReward("");
        see("showReward");
        // This second reward works only because the previous step's idle let the next ad load.
        xfxsdk.showReward("");
        see("showReward again");
        xfxsdk.showInterstitial("");
        see("showInterstitial");
        xfxsdk.closeBanner();
        see("closeBanner");
        xfxsdk.closeNative();
        see("closeNative");
    }

    private void see(String step) {
        shadowOf(Looper.getMainLooper()).idle();
        // Children 0 and 1 of the content frame are the banner and bottom layouts, in the order
        // SdkPlugin adds them.
        System.out.println("== " + step + ": banner layout " + describe(content.getChildAt(0))
                + "; bottom layout " + describe(content.getChildAt(1))
                + "; rewards " + ShadowSdkHelper.rewards.size()
                + "; toasts " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast());
    }

    private static String describe(View layout) {
        return (layout.getVisibility() == View.VISIBLE ? "visible" : "hidden") + " with " + ((ViewGroup) layout).getChildCount() + " view(s)";
    }
}
