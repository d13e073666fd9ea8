package com.valrira.commonlib.interfaces;

/**
 * Calls back into the game's JS.
 */
public interface JsActions {
    void onRewardedVideoReady(boolean ready);

    /**
     * rewarded says whether the reward was granted, not only that the video closed.
     */
    void onRewardedVideoClose(boolean rewarded);
}
