/*
 * Sets up a launcher activity that plays the game shell at startup. PayManager is started in two
 * stages, first with the Application and then with this activity, and both stages share one
 * callback. AdManager gets a JsActions that only logs. Then both managers receive this activity's
 * onCreate, AdManager first. Every result goes only to the debug log under the PlayGameActivity
 * tag, which is where the tests read it back.
 */
package com.valrira;

import android.app.Activity;
import android.os.Bundle;

import com.valrira.commonlib.interfaces.InitCallback;
import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.commonlib.utils.LogUtils;

/**
 * Launcher. Does the game shell's part: starts PayManager and AdManager as the game would, and
 * logs what they hand back to the game.
 */
public class PlayGameActivity extends Activity {
    private static final String TAG = "PlayGameActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One callback serves both init stages, so a successful start gives one identical log line
        // per stage.
        InitCallback initCallback = new InitCallback() {
            @Override
            public void result(int code) {
                LogUtils.d(TAG, "init result:" + code);
            }
        };
        PayManager.getInstance().init(getApplication(), initCallback);
        PayManager.getInstance().initInOnCreate(this, initCallback);

        AdManager.getInstance().init(new JsActions() {
            @Override
            public void onRewardedVideoReady(boolean ready) {
                LogUtils.d(TAG, "onRewardedVideoReady:" + ready);
            }

            @Override
            public void onRewardedVideoClose(boolean rewarded) {
                LogUtils.d(TAG, "onRewardedVideoClose:" + rewarded);
            }
        });
        AdManager.getInstance().onCreate(this);
        PayManager.getInstance().onCreate(this);
    }
}
