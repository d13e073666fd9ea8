/*
 * Defines the channel contract the game calls through. Start is split into init, which takes the
 * Application, and initInOnCreate, which takes the activity, and both report through an
 * InitCallback. login, exit, pay and realName take a JsActions to answer on, while getDeviceID
 * returns its value directly.
 */
package com.valrira.commonlib.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.valrira.commonlib.entity.GameData;
import com.valrira.commonlib.entity.PayData;

/**
 * What the game asks of a channel: start, account, payment, privacy and exit.
 */
public interface ChannelSdk {
    void init(Application application, InitCallback initCallback);

    void initInOnCreate(Activity activity, InitCallback initCallback);

    void login(Activity act, JsActions loginCallback);

    void exit(Activity act, JsActions exitCallback);

    String getDeviceID();

    void pay(Activity playGameActivity, PayData payData, JsActions payCallback);

    void showPrivacy(Activity activity);

    void realName(Activity playGameActivity, JsActions extras);

    void report(Context context, GameData extras);
}
