package com.valrira.commonlib.interfaces;

/**
 * What the game asks of a channel's ads.
 */
public interface AdSdk {
    void init(JsActions jsAction);

    void showNativeAd(float x, float y);

    void hideNativeAd();

    void showBanner();

    void hideBanner();

    void showInterstitial(String posId);

    /**
     * The tests pass their own JsActions here, and only that one hears the close.
     */
    void showRewardedVideo(String posId, JsActions videoCallback);

    int getVideoCount(String posId);

    void loadVideo();
}
