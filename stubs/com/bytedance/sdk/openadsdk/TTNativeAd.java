// Stand-in for the mediation ad SDK, an ad service that is not rebuilt: only the members the plug-in calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A template ad; its view is a plain green block. */
public class TTNativeAd {
    private final View view;
    private ExpressRenderListener renderListener;

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    TTNativeAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(46, 125, 50));
        view.setMinimumHeight(200);
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    /**
     * Always succeeds here, with a fixed 600 by 200 size, where the real SDK reports the rendered
     * view's size.
     */
    public void render() {
        ExpressRenderListener listener = renderListener;
        TTAdNative.post(() -> listener.onRenderSuccess(view, 600, 200, true));
    }

    public View getAdView() {
        return view;
    }
}
