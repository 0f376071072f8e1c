/*
 * Connects the host plugin base class to the TTAdSdk mediation SDK for rewarded video, a native
 * feed ad, a banner and a full-screen interstitial. init starts the SDK, and its success callback
 * preloads the rewarded ad and starts the native and banner reload loops, which keep filling the
 * bottom and banner layouts while they stay hidden. The show and close methods from the base class
 * then only toggle those layouts, except showReward, which plays the cached rewarded ad, and
 * showInterstitial, which loads and plays a fresh ad on each call. Each placement id is read from
 * metadata, and an empty id turns that placement off.
 */
package org.renvora.gromore;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.renvora.sdk.Helper.SdkHelper;
import org.renvora.sdk.pf.SdkPlugin;
import org.renvora.sdk.xfxsdk;

public class Plugin extends SdkPlugin {
    /**
     * Holds the one preloaded rewarded ad; it is written by load callbacks and cleared by
     * showReward.
     */
    private TTRewardVideoAd mAd;
    /**
     * Holds the full-screen ad that _showInterstitial plays; it is set by the load callbacks just
     * before each call.
     */
    TTFullScreenVideoAd mTTFullScreenVideoAd;
    TTAdNative adNativeLoader;
    Boolean         mInterstitialAdIsLoadSuccess;
    int             mInterstitialAdDelay = 3000;
    long            mInterstitialAdShowTime = 0;
    /**
     * Holds the banner currently in bannerLayout, so it can be destroyed when the next load
     * replaces it.
     */
    TTNativeExpressAd mBannerAd;

    public void init(){
        // Runs before the SDK is started, so it comes before any ad callback that fills the
        // layouts.
        insertNativeLayout();

        // SDK 初始化
        TTAdSdk.init(
            xfxsdk.getContext(),
            new TTAdConfig.Builder()
                .appId(SdkHelper.getMetaDataWithApplication(xfxsdk.getContext(), "_appid"))
                .useMediation(true)
                .build()
        );

        // 启动 SDK
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() { // 初始化完成后可加载广告
                // Preloads the rewarded ad and starts the native and banner reload loops, then
                // hides both layouts. Ads fill in while they are hidden, until showNative or
                // showBanner reveals them.
                createRewardAd();
                createNative();
                createBanner();
                hideBannerLayout();
                hideBottomLayout();
            }
            @Override
            public void fail(int i, String s) {}
        });
    }

    //广告奖励-----------------------------------------------
    public void createRewardAd(){
        // An empty placement id turns rewarded ads off. This needs getMetaData to return a
        // non-null value, since equals is called on it.
        if( SdkHelper.getMetaData("_rewardPosId").equals("") ){
            return;
        }
        // A fresh loader is created for each request.
        TTAdNative adRewardNativeLoader = TTAdSdk.getAdManager().createAdNative(xfxsdk.getContext());
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(SdkHelper.getMetaData("_rewardPosId"))      // 激励视频广告String ，由xml提供
                .setOrientation(TTAdConstant.VERTICAL)      //竖屏为TTAdConstant.VERTICAL,横屏为TTAdConstant.HORIZONTAL
                .build();
        // The result arrives only through the listener below; until then mAd keeps its previous
        // value.
        adRewardNativeLoader.loadRewardVideoAd(
            adslot,
            new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e(TAG, "激励广告: " + code + ", 原因：" + message);
                    // Retries the load 30 s (30000 ms) after a failure. The retry runs on the
                    // timer's own thread, and cancelling inside run ends that thread after its one
                    // use.
                    Timer timer=new Timer();   //设定指定任务task在指定时间time后执行
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            createRewardAd();
                        }
                    },30000);
                }
                @Override
                public void onRewardVideoCached() {}
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Both the load and the cached callbacks store the ad, so mAd ends up with
                    // whichever callback comes last.
                    mAd = ad;
                }
                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    mAd = ad;
                }
            }
        );
    }
    @Override
    public void showReward(String posId){
        // mAd is null until a load succeeds, again from each show until the next load succeeds, and
        // always if the placement id is empty.
        if(mAd != null) {
            // A new listener is attached on each show, because every ad object is shown only once.
            mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    // The next ad is preloaded as soon as this one shows.
                    createRewardAd();
                }
                @Override
                public void onAdVideoBarClick() {}
                @Override
                public void onAdClose() {}
                @Override
                public void onVideoComplete() {}
                @Override
                public void onVideoError() {}
                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {}
                @Override
                public void onSkippedVideo() {}
                @Override
                public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {
                    // The reward reaches the native side only when the SDK reports it verified;
                    // unverified arrivals are dropped.
                    if( rewardVerify ){
                        SdkHelper.nativeVerifyRewardAd("");
                    }
                }
            });
            // mAd is cleared right after the show call, so one ad object is never shown twice,
            // even if showReward runs again before onAdShow.
            mAd.showRewardVideoAd(xfxsdk.getContext());
            mAd = null;
        } else {
            // The toast is posted to the UI thread because showReward may be called from another
            // thread, and a Toast needs a looper thread.
            xfxsdk.getContext().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    Toast.makeText(xfxsdk.getContext(), "广告展示失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
            // Starts a new load at once, so a later showReward can succeed without waiting for the
            // 30 s retry.
            createRewardAd();
        }
    }
    //广告奖励-----------------------------------------------

    //Native-----------------------------------------------
    private void createNative(){
        // An empty id turns the native ad off, and it also stops the reload loop below before it
        // starts.
        if( SdkHelper.getMetaData("_nativePosId").equals("") ){
            return;
        }
        TTAdNative adFeedNativeLoader = TTAdSdk.getAdManager().createAdNative(xfxsdk.getContext());
        // Asks for one express (template) ad. The mediation extras hand adapter-specific video and
        // download options to the networks through string keys.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SdkHelper.getMetaData("_nativePosId"))
                .setExpressViewAcceptedSize(600,0)
                .setAdCount(1)
                .setMediationAdSlot(
                    new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option",new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build()
                )
                .build();
        adFeedNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.d(TAG, "feed load fail, errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null result leaves the ad already shown in bottomLayout in place.
                if (ads == null || ads.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }
                Log.d(TAG, "feed load success");
                MediationNativeManager manager = ads.get(0).getMediationManager();
                // Only express ads are handled, because only they can be rendered with render()
                // and getAdView(); other kinds are dropped.
                if (manager == null || !manager.isExpress()) {
                    return;  // 一定要判断是否是模板广告
                }
                ads.get(0).setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float v, float v1, boolean b) {
                        // Old content is cleared so that bottomLayout holds only the newest
                        // rendered ad.
                        bottomLayout.removeAllViews();
                        bottomLayout.addView(ads.get(0).getAdView());
                    }
                });
                // 设置视频播放监听器
                ads.get(0).setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) { }
                    @Override
                    public void onVideoError(int code, int extra) { }
                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) { }
                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) { }
                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) { }
                    @Override
                    public void onProgressUpdate(long current, long duration) { }
                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) { }
                });
                // 模板广告需要调用render进行渲染
                if (ads.get(0) != null) {
                    // Starts rendering; the view is added only later, in onRenderSuccess.
                    ads.get(0).render();
                }
            }
        });

        // Schedules the next native load 30 s after each call, whether this load works or not and
        // whether the layout is shown or not. Each tick calls createNative again, which schedules
        // another tick, so the loop runs for the rest of the session.
        Timer timer=new Timer();   //设定指定任务task在指定时间time后执行
        timer.schedule(new TimerTask() {
            @Override
            public void run() {System.out.println("-------设定要指定任务 banner--------");
                timer.cancel();
                createNative();}
        },30000);
    }

    @Override
    public void showNative(String posId, Boolean autoRefresh) {
        // Only reveals bottomLayout; its content comes from the reload loop, and posId and
        // autoRefresh are ignored.
        showBottomLayout();
    }

    @Override
    public void showNativeVideo(String posId, Boolean autoRefresh) {
    }

    @Override
    public void showNativeImageText(String posId, Boolean autoRefresh) {
    }

    @Override
    public void closeNative() {
        // Hides the layout without stopping the reload loop, so loads go on in the background.
        hideBottomLayout();
    }
    //Native-----------------------------------------------

    //banner+++++++++++++++++++++++++++++++++++++++++++++++
    long bannerTimer = 0;
    boolean isCom = false;
    /**
     * Shared by the banner loop; createBanner cancels it and creates a new one, so at most one
     * banner tick is pending.
     */
    Timer timer = new Timer();
    public void createBanner(){
        // Returns before the timer is touched, so an empty banner id never starts the loop.
        if( SdkHelper.getMetaData("_bannerPosId").equals("") ){
            return;
        }
        // Cancels the pending tick first; when called from that timer's own task, this stops the
        // old timer thread after the task ends.
        timer.cancel();
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(xfxsdk.getContext());
        // Asks for one express banner, with an accepted express view size of 350 by 120 and an
        // image size of 600 by 257.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SdkHelper.getMetaData("_bannerPosId")) //广告位id
                .setImageAcceptedSize(600, 257)
                .supportRenderControl()
                .setExpressViewAcceptedSize(350, 120)
                .setAdCount(1) //请求广告数量为1条
                .build();

        adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result keeps the current banner; the next tick tries again.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The previous banner is destroyed before mBannerAd is replaced, so only the
                // newest one stays alive.
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                }
                mBannerAd = ads.get(0);
                mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.v(TAG, "banner clicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                    }
                });
                // Choosing a dislike option only logs it; the banner view stays in the layout
                // until the next load replaces it.
                mBannerAd.setDislikeCallback(xfxsdk.getContext(), new TTAdDislike.DislikeInteractionCallback() {
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.v(TAG, "banner closed");
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                final View bannerView = mBannerAd.getExpressAdView();
                // The view is swapped only when the ad provides one; otherwise the previous banner
                // view stays in the layout, even though its ad object was already destroyed.
                if (bannerView != null) {
                    bannerLayout.removeAllViews();
                    bannerLayout.addView(bannerView);
                }
            }
        });

        // Each call schedules the next one every 15 s (15000 ms), whether or not the load succeeds
        // or the banner is visible. The next call cancels this timer.
        timer=new Timer();   //设定指定任务task在指定时间time后执行
        timer.schedule(new TimerTask() {
            @Override
            public void run() {System.out.println("-------设定要指定任务 banner--------");
                createBanner();}
        },15000);
    }

    @Override
    public void showBanner(String posId, Boolean autoRefresh) {
        // Only reveals bannerLayout; the content comes from the 15 s loop, and the arguments are
        // ignored.
        showBannerLayout();
    }

    @Override
    public void showTopBanner(String posId, Boolean autoRefresh) {
    }

    @Override
    public void closeBanner() {
        // Hiding does not stop the refresh loop.
        hideBannerLayout();
    }
    //banner+++++++++++++++++++++++++++++++++++++++++++++++

    //Interstitial插屏-----------------------------------------------
    public void createInterstitialAd(){
    }
    @Override
    public void showInterstitial(String posId) {
        // No ad is preloaded: each call starts a new request and shows the ad when it arrives, so
        // repeated calls can show several ads.
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(xfxsdk.getContext());
        AdSlot adslot = new AdSlot.Builder()
            .setCodeId(SdkHelper.getMetaData("_interstitialPosId"))  //插屏广告位id
            .setOrientation(TTAdConstant.VERTICAL)   //必填参数 , TTAdConstant.VERTICAL,横屏为TTAdConstant.HORIZONTAL,竖屏是1
            .setMediationAdSlot(
                    new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.3f)
                        .setBidNotify(true)
                        .build()
            )
            .build();
        adNativeLoader.loadFullScreenVideoAd(adslot, new TTAdNative.FullScreenVideoAdListener() {
            // Set once this request's ad is shown, so that its cached callback does not show it again.
            boolean shown;

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                // The field is set before _showInterstitial runs, since that method reads only the
                // field.
                mTTFullScreenVideoAd = ad;
                // shown is set before showing, so a cached callback that arrives later for this
                // same request returns early.
                shown = true;
                _showInterstitial();
            }
            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                // Covers the order where caching is reported first: the ad is shown from here only
                // if onFullScreenVideoAdLoad has not already shown it.
                if (shown) {
                    return;
                }
                mTTFullScreenVideoAd = ad;
                _showInterstitial();
            }
        });
    }
    public void _showInterstitial(){
        // Requires mTTFullScreenVideoAd to be non-null; both callers assign it just before
        // calling. The listener only logs events.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "InterstitialFull onAdShow");
            }
            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick");
            }
            @Override
            public void onAdClose() {
                Log.d(TAG, "InterstitialFull onAdClose");
            }
            @Override
            public void onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete");
            }
            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo");
            }
        });
        // Shows on the SDK context each time it is called, with no check that this ad has already
        // been played.
        mTTFullScreenVideoAd.showFullScreenVideoAd(xfxsdk.getContext());
    }
    @Override
    public void showAllScreenVideo(String posId) {

    }
    //Interstitial插屏-----------------------------------------------
}
