package com.ss.union.sdk.ad.type;

import android.app.Activity;

import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;

/**
 * Stand-in for a loaded LGSDK rewarded video. Showing it plays the whole ad at once: shown,
 * watched to the end, reward granted, closed.
 */
public class LGRewardVideoAd {
    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_NAME = "reward";
    private InteractionCallback interactionCallback;

    public void setInteractionCallback(InteractionCallback callback) {
        interactionCallback = callback;
    }

    /** The stand-in's ads offer no app to download, so this callback is never called. */
    public void setDownloadCallback(LGAppDownloadCallback callback) {
    }

    public void showRewardVideoAd(Activity activity) {
        interactionCallback.onAdShow();
        interactionCallback.onVideoComplete();
        interactionCallback.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME);
        interactionCallback.onAdClose();
    }

    public interface InteractionCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
