/*
 * Bridges the game's JavaScript layer, reached through JsActions, to the LGSDK ad manager for a
 * bottom banner and a rewarded video. onCreate must run first. It keeps the activity, requests
 * permissions, fetches the ad manager, adds the banner container and starts one banner load and
 * one video load. Three banner flags let showBanner and hideBanner act correctly while a load is
 * still pending. A loaded video is held in rewardVideoAd. getVideoCount reports 0 or 1 and starts
 * a load when none is held, showRewardedVideo plays the ad, and closing the ad clears it so the
 * next query loads again.
 */
package com.valrira;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.union.game.sdk.LGSDK;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;
import com.ss.union.sdk.ad.dto.LGBannerAdDTO;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;
import com.valrira.commonlib.interfaces.ActivityLifecycleInterface;
import com.valrira.commonlib.interfaces.AdSdk;
import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.commonlib.utils.LogUtils;

public class AdManager implements AdSdk, ActivityLifecycleInterface {
    private static final String TAG = "AdManager";
    /**
     * Set only by onCreate; every show, hide and load call reaches through it, so onCreate must
     * run before any of them.
     */
    private Activity activity;
    private final String appKey = "YOUR_APP_KEY";
    private LGAdManager lgAdManager;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AdManager sInstance;

    private JsActions jsAction;

    private FrameLayout bannerContainer;

    /**
     * True from the start of createBanner until either listener callback fires; while it is set,
     * showBanner starts no second load.
     */
    private boolean isBannerLoading = false;
    /**
     * Result of the last finished banner load; showBanner uses it to choose between only revealing
     * the container and loading again.
     */
    private boolean isBannerLoadSuccess = false;
    /**
     * Records whether the banner should be visible, even while a load is pending, so
     * onBannerAdLoad can apply that wish when the load ends.
     */
    private boolean isCanShowBanner = false;

    private boolean isShowInterstitial = false;
    private boolean isInterstitialLoading = false;
    private boolean isInterstitialLoad = false;
    private boolean isInterstitialShow = false;

    /**
     * The ready rewarded ad, or null when none is held. It is set by onRewardVideoAdLoad and
     * cleared by onAdClose.
     */
    private LGRewardVideoAd rewardVideoAd;
    /**
     * Set when initVideoAd starts a load; cleared by the load error and by onVideoComplete and
     * onRewardVerify.
     */
    private boolean isVideoLoading = false;
    private boolean isToLoadVideo = false;
    private JsActions videoCallback = null;
    /**
     * Reset before each show and set by onVideoComplete.
     */
    private boolean isVideoEnd = false;

    private AdManager() {
    }

    public static AdManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (AdManager.class) {
                if (sInstance == null) {
                    sInstance = new AdManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Must run before any video load that onCreate does not start. initVideoAd uses the
     * lgAdManager that initAd sets, and the load callback reports readiness through jsAction.
     */
    @Override
    public void init(JsActions jsAction) {
        this.jsAction = jsAction;
        initAd();
    }

    @Override
    public void showNativeAd(float x, float y) {

    }

    @Override
    public void hideNativeAd() {

    }

    @Override
    public void showBanner() {
        LogUtils.d(TAG, "showBanner");
        // Set before the load check so that a load already in flight shows the banner when its
        // callback runs.
        isCanShowBanner = true;
        // While a load is pending nothing more is done: onBannerAdLoad will make the container
        // VISIBLE because the flag above is now true.
        if (!isBannerLoading) {
            if (isBannerLoadSuccess) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // No banner has loaded yet, or the last load failed, so a new load starts; on
                // success the container becomes visible at once.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        createBanner();
                    }
                });
            }
        }
    }

    @Override
    public void hideBanner() {
        LogUtils.d(TAG, "hideBanner");
        // Clearing the flag also makes a load still in flight leave the container GONE when it
        // completes.
        isCanShowBanner = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // the banner container is only created by initBanner()
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showInterstitial(String posId) {
        if (isInterstitialShow){
        }
    }

    @Override
    public void showRewardedVideo(String posId, JsActions videoCallback) {
        // Stored even when no ad is ready; in that case the method returns without calling it, so
        // callers should check getVideoCount first.
        this.videoCallback = videoCallback;
        if (rewardVideoAd == null) {
            return;
        }
        isVideoEnd = false;
        // Callbacks are attached on every show. onRewardVerify calls the videoCallback parameter
        // of this call, which shadows the field.
        rewardVideoAd.setInteractionCallback(new LGRewardVideoAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e(TAG, "rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "rewardVideoAd close");
                // Dropping the ad makes the next getVideoCount return 0 and start a fresh load.
                rewardVideoAd = null;
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "rewardVideoAd complete");
                isVideoEnd = true;
                isVideoLoading = false;
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "rewardVideoAd error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                Log.e(TAG, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                isVideoLoading = false;
                // The JS side learns whether the reward was verified through this call, made at
                // verification rather than in onAdClose.
                videoCallback.onRewardedVideoClose(rewardVerify);
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "onSkippedVideo");
            }
        });
        rewardVideoAd.setDownloadCallback(new LGAppDownloadCallback() {
            @Override
            public void onIdle() {
                Log.e(TAG, "onIdle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "onDownloadPaused");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "onDownloadFailed");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e(TAG, "onDownloadFinished");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e(TAG, "onInstalled");
            }
        });

        // The SDK show runs on the UI thread, because this method may be called from the JS
        // bridge's thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(activity);
            }
        });
    }

    @Override
    public int getVideoCount(String posId) {
        LogUtils.d(TAG, "loadVideo..." + (rewardVideoAd == null));
        // Loading is asynchronous, so a call that finds no ad starts a load and still returns 0.
        // For example, the first call returns 0, and once onRewardVideoAdLoad has stored the ad
        // the next call returns 1.
        if (this.rewardVideoAd == null) {
            loadVideo();
        }

        return this.rewardVideoAd == null ? 0 : 1;
    }

    @Override
    public void loadVideo() {
        // The flags only decide whether to log; initVideoAd runs on every call.
        if (!isVideoLoading && (rewardVideoAd != null)) {
            LogUtils.d(TAG, "loadVideo");
        }

        initVideoAd();
    }


    @Override
    public void onCreate(Activity activity) {
        this.activity = activity;

        // Permissions are requested before any ad load starts.
        LGSDK.requestPermissionIfNecessary(this.activity);

        // initAd must come first, because initBanner and initVideoAd both call into lgAdManager.
        initAd();
        initBanner();
        initVideoAd();
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    void showSplash() {

    }

    private void initAd() {
        // Relies on LGSDK.init having run in ChannelApplication.onCreate, which Android calls
        // before any activity is created.
        lgAdManager = LGSDK.getAdManager();
    }

    private void initBanner() {
        // The container is full width and only as tall as its content, with bottom gravity.
        // addContentView layers it over the existing content instead of replacing it.
        bannerContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        activity.addContentView(bannerContainer, params);

        // This first load runs with isCanShowBanner false, so the banner arrives hidden until
        // showBanner is called.
        createBanner();
    }

    /**
     * Loads a banner into bannerContainer. When the load ends the container is shown only if a
     * show is still wished for.
     */
    private void createBanner() {
        isBannerLoading = true;
        LGBannerAdDTO lgBannerAdDTO = new LGBannerAdDTO();
        lgBannerAdDTO.context = activity;
        lgBannerAdDTO.codeID = Constants.DefaultConfigValue.BANNER_POSITION_ID;
        lgAdManager.loadBannerAd(lgBannerAdDTO, new LGAdManager.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                isBannerLoading = false;
                isBannerLoadSuccess = false;
                LogUtils.d(TAG, "banner code:" + code + ",message:" + message);
            }

            @Override
            public void onBannerAdLoad(View bannerView) {
                isBannerLoading = false;
                isBannerLoadSuccess = true;
                // Clearing the container first makes a reload replace the old banner instead of
                // stacking a second one.
                bannerContainer.removeAllViews();
                bannerContainer.addView(bannerView);
                bannerContainer.setVisibility(isCanShowBanner ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void initInterstitial() {

    }

    private void initVideoAd() {
        LogUtils.d(TAG, "initVideoAd");

        // Marks a load in progress before the request is built and sent.
        isVideoLoading = true;
        LGRewardVideoAdDTO lgRewardVideoAdDTO = new LGRewardVideoAdDTO();
        lgRewardVideoAdDTO.context = activity;
        lgRewardVideoAdDTO.codeID = Constants.DefaultConfigValue.VIDEO_POSITION_ID;
        lgRewardVideoAdDTO.userID = "user123";
        // Asks for ads sized 1080 by 1920 pixels.
        lgRewardVideoAdDTO.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
        lgRewardVideoAdDTO.videoPlayOrientation = 1;
        lgRewardVideoAdDTO.isExpressAd = true;
        lgAdManager.loadRewardVideoAd(lgRewardVideoAdDTO, new LGAdManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure rewardVideoAd is left unchanged, so when no ad is held the next
                // getVideoCount tries again.
                isVideoLoading = false;
                isToLoadVideo = false;
                isVideoEnd = false;
                LogUtils.d(TAG, "code:" + code + ",message:" + message);
            }

            @Override
            public void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd) {
                LogUtils.d(TAG, "onRewardVideoAdLoad");
                isToLoadVideo = false;
                isVideoLoading = true;
                // jsAction is set only by init; a load started from onCreate before init is called
                // reports no readiness.
                if (jsAction != null) {
                    jsAction.onRewardedVideoReady(true);
                }
                AdManager.this.rewardVideoAd = rewardVideoAd;
            }
        });
    }
}
