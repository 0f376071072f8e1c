/*
 * Keeps the game's Activity and one Plugin as static state, and forwards each ad call to that
 * Plugin unchanged. init must come first: every other call uses the plugin field, and getContext
 * is how the helper and the layouts reach the Activity.
 */
package org.renvora.sdk;

import android.app.Activity;

import org.renvora.gromore.Plugin;
import org.renvora.sdk.pf.SdkPlugin;

/**
 * The game's entry to the ad plug-in. The game's Activity calls init in its onCreate; the ad calls
 * may come from any thread and are handed on to this flavour's Plugin.
 */
public class xfxsdk {
    private static Activity context;
    /**
     * Package-private, and the tests in this package reach it directly. It is null until init, so
     * an ad call made before init throws NullPointerException.
     */
    static SdkPlugin plugin;

    public static Activity getContext() {
        return context;
    }

    public static void init(Activity activity) {
        // Set before the Plugin is built, because SdkPlugin reaches the Activity through
        // getContext. A second init replaces both the Activity and the Plugin.
        context = activity;
        plugin = new Plugin();
        plugin.init();
    }

    public static void showReward(String posId) {
        plugin.showReward(posId);
    }

    /**
     * The primitive is boxed into the Boolean the plugin takes, so it is never null on this path.
     */
    public static void showBanner(String posId, boolean autoRefresh) {
        plugin.showBanner(posId, autoRefresh);
    }

    public static void showTopBanner(String posId, boolean autoRefresh) {
        plugin.showTopBanner(posId, autoRefresh);
    }

    public static void closeBanner() {
        plugin.closeBanner();
    }

    public static void showNative(String posId, boolean autoRefresh) {
        plugin.showNative(posId, autoRefresh);
    }

    public static void showNativeVideo(String posId, boolean autoRefresh) {
        plugin.showNativeVideo(posId, autoRefresh);
    }

    public static void showNativeImageText(String posId, boolean autoRefresh) {
        plugin.showNativeImageText(posId, autoRefresh);
    }

    public static void closeNative() {
        plugin.closeNative();
    }

    public static void showInterstitial(String posId) {
        plugin.showInterstitial(posId);
    }

    public static void showAllScreenVideo(String posId) {
        plugin.showAllScreenVideo(posId);
    }
}
