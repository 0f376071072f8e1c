/*
 * Reads the plug-in's manifest settings through the Activity that xfxsdk.init stored, and passes
 * verified rewards out through a JNI method. Each lookup asks the package manager afresh, so
 * changed meta-data is seen on the next call.
 */
package org.renvora.sdk.Helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.renvora.sdk.xfxsdk;

/** Reads the plug-in's settings from the manifest, and hands rewards to the game's native code. */
public class SdkHelper {
    /** The application's meta-data value as text (a number as its digits), or "" where it is absent. */
    public static String getMetaDataWithApplication(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // toString keeps an integer's decimal digits: a manifest value of 102581134, which
            // Android stores as a number, comes back as "102581134".
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Before xfxsdk.init the stored context is null, so this call throws NullPointerException.
     */
    public static String getMetaData(String key) {
        return getMetaDataWithApplication(xfxsdk.getContext(), key);
    }

    /** Implemented by the game's native code (JNI): a verified reward for the player. */
    public static native void nativeVerifyRewardAd(String data);
}
