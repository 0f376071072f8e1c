/*
 * Drives the real xfxsdk and gromore Plugin under Robolectric. The stub ad SDK posts its callbacks
 * to the main looper, and ShadowSdkHelper records the rewards. Each test builds a fresh Activity,
 * runs init and idles the looper, so queued starts, loads and renders finish before any assertion.
 * Meta-data edits come before start, so they are in place for init and the ad calls that follow.
 */
package org.renvora.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvora.gromore.Plugin;
import org.renvora.sdk.Helper.SdkHelper;
import org.renvora.sdk.Helper.ShadowSdkHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game's ad calls through xfxsdk and the gromore Plugin, with the ad SDK's stand-in serving the ads. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private ViewGroup content;

    private void start() {
        // setup takes the Activity through create, start and resume, so addContentView has a
        // content frame to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        xfxsdk.init(activity);
        // idle runs every task on the main looper, including tasks posted while it runs, so the
        // SDK start and the loads chained after it all finish here.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup banner() {
        return (ViewGroup) content.getChildAt(0);
    }

    private ViewGroup bottom() {
        return (ViewGroup) content.getChildAt(1);
    }

    /**
     * Writes into the package's meta-data bundle in place; getMetaDataWithApplication sees the
     * change on its next read. This needs the test manifest to have a meta-data bundle already.
     */
    private static void setMetaData(String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    private static boolean logged(String message) {
        // A log line under the SdkPlugin.TAG tag counts when it begins with message, whatever
        // follows.
        return ShadowLog.getLogsForTag("xfxsdk").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void startHidesBothLayoutsHoldingTheirAds() {
        start();
        // After start, both layouts are hidden, yet each already holds one ad view from the loads
        // that start triggered.
        assertEquals(View.GONE, banner().getVisibility());
        assertEquals(View.GONE, bottom().getVisibility());
        assertEquals(1, banner().getChildCount());
        assertEquals(1, bottom().getChildCount());
    }

    @Test
    public void rewardedVideoRewardsTheGameAndLoadsTheNext() {
        start();
        // The first show plays the ad loaded during start; idling runs its posted callbacks, and
        // one reward is recorded.
        xfxsdk.showReward("");
        idle();
        assertEquals(List.of(""), ShadowSdkHelper.rewards);
        // The idle after the first show also let the next ad load, so this show rewards again with
        // no toast.
        xfxsdk.showReward("");
        idle();
        assertEquals(2, ShadowSdkHelper.rewards.size());
        assertEquals(0, ShadowToast.shownToastCount());
        // Two shows with no idle between them: the first plays the ready ad and the second finds
        // nothing loaded yet, so rewards go to 3 and toasts to 1.
        xfxsdk.showReward("");
        xfxsdk.showReward("");
        idle();
        assertEquals(3, ShadowSdkHelper.rewards.size());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void bannerShowsClosesAndReloadsInPlace() {
        start();
        xfxsdk.showBanner("", true);
        // This holds without idling because the test runs on the main thread, where runOnUiThread
        // acts at once.
        assertEquals(View.VISIBLE, banner().getVisibility());
        View first = banner().getChildAt(0);
        ((Plugin) xfxsdk.plugin).createBanner();
        idle();
        assertEquals(1, banner().getChildCount());
        assertNotSame(first, banner().getChildAt(0));
        xfxsdk.closeBanner();
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void nativeAdShowsAndCloses() {
        start();
        xfxsdk.showNative("", true);
        assertEquals(View.VISIBLE, bottom().getVisibility());
        assertEquals(1, bottom().getChildCount());
        xfxsdk.closeNative();
        assertEquals(View.GONE, bottom().getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        start();
        xfxsdk.showInterstitial("");
        idle();
        assertTrue(logged("InterstitialFull onAdShow"));
    }

    @Test
    public void emptyRewardIdToastsAndGivesNoReward() {
        // With an empty reward id the stub's load fails, so no ad is ready and showReward shows a
        // toast instead of giving a reward.
        setMetaData("_rewardPosId", "");
        start();
        xfxsdk.showReward("");
        idle();
        assertEquals("广告展示失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowSdkHelper.rewards.isEmpty());
    }

    @Test
    public void emptyInterstitialIdLogsTheErrorAndShowsNothing() {
        // With an empty interstitial id the stub reports onError, which is logged, and no show
        // follows.
        setMetaData("_interstitialPosId", "");
        start();
        xfxsdk.showInterstitial("");
        idle();
        assertTrue(logged("InterstitialFull onError"));
        assertFalse(logged("InterstitialFull onAdShow"));
    }

    @Test
    public void emptyAppIdFailsStartAndLoadsNothing() {
        // With an empty app id the stub's start fails, so no banner or native view ever loads.
        setMetaData("_appid", "");
        start();
        assertEquals(0, banner().getChildCount());
        assertEquals(0, bottom().getChildCount());
        xfxsdk.showReward("");
        // The toast is counted without idling, so it was shown during the showReward call itself.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void metaDataGivesNumbersAsDigitsAndAbsentKeysAsEmpty() {
        start();
        assertEquals("102581134", SdkHelper.getMetaData("_rewardPosId"));
        assertEquals("", SdkHelper.getMetaData("_absent"));
    }
}
