/*
 * Holds the ad calls that xfxsdk forwards, and two full-width FrameLayouts laid over the game's
 * content at the bottom of the screen. A subclass runs insertNativeLayout once, after xfxsdk.init
 * has stored the Activity. After that it only switches the layouts between VISIBLE and GONE,
 * always through the UI thread.
 */
package org.renvora.sdk.pf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.renvora.sdk.xfxsdk;

/**
 * The base of each flavour's Plugin: the game's ad calls, and the two layouts over the game's view
 * that the banner and the native ad are put in.
 */
public abstract class SdkPlugin {
    protected static final String TAG = "xfxsdk";
    /**
     * Both are null until insertNativeLayout runs; a show or hide before then posts a task that
     * throws NullPointerException on the UI thread.
     */
    protected ViewGroup bannerLayout;
    protected ViewGroup bottomLayout;

    /** Adds both layouts over the game's view, at the bottom of the screen. */
    protected void insertNativeLayout() {
        Activity activity = xfxsdk.getContext();
        bannerLayout = new FrameLayout(activity);
        bottomLayout = new FrameLayout(activity);
        activity.addContentView(bannerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Added second, so bottomLayout is child 1 of the content frame and child 0 is the banner;
        // both sit at the bottom, and bottomLayout draws over the banner where both are visible.
        activity.addContentView(bottomLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected void showBannerLayout() {
        setVisibility(bannerLayout, View.VISIBLE);
    }

    protected void hideBannerLayout() {
        setVisibility(bannerLayout, View.GONE);
    }

    protected void showBottomLayout() {
        setVisibility(bottomLayout, View.VISIBLE);
    }

    protected void hideBottomLayout() {
        setVisibility(bottomLayout, View.GONE);
    }

    // The game and the plugin's timers call from other threads, and views change on the UI thread.
    private static void setVisibility(View layout, int visibility) {
        // The layout field is read when the call is made, not when the task runs. runOnUiThread
        // applies the change at once on the UI thread and queues it from any other thread.
        xfxsdk.getContext().runOnUiThread(() -> layout.setVisibility(visibility));
    }

    public abstract void init();

    public abstract void showReward(String posId);

    public abstract void showBanner(String posId, Boolean autoRefresh);

    public abstract void showTopBanner(String posId, Boolean autoRefresh);

    public abstract void closeBanner();

    public abstract void showNative(String posId, Boolean autoRefresh);

    public abstract void showNativeVideo(String posId, Boolean autoRefresh);

    public abstract void showNativeImageText(String posId, Boolean autoRefresh);

    public abstract void closeNative();

    public abstract void showInterstitial(String posId);

    public abstract void showAllScreenVideo(String posId);
}
