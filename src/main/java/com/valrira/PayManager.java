/*
 * Singleton that implements the channel SDK and activity lifecycle interfaces. init and
 * initInOnCreate report a result of 1 straight away. getDeviceID returns the device ID kept by
 * AppLog. showPrivacy opens PrivacyActivity from the caller's activity. exit ends the process.
 */
package com.valrira;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.bytedance.applog.AppLog;
import com.valrira.commonlib.entity.GameData;
import com.valrira.commonlib.entity.PayData;
import com.valrira.commonlib.interfaces.ActivityLifecycleInterface;
import com.valrira.commonlib.interfaces.ChannelSdk;
import com.valrira.commonlib.interfaces.InitCallback;
import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.commonlib.utils.LogUtils;
import com.valrira.policy.PrivacyActivity;

public class PayManager implements ChannelSdk, ActivityLifecycleInterface {
    private JsActions mLoginCallback = null;
    private InitCallback mInitCallback = null;
    private JsActions mPayCallback = null;
    private JsActions mExitCallback = null;
    private PayData mPayData = null;
    private boolean initSuccess = false;
    /**
     * Created eagerly when the class is initialized; the JVM makes that step thread-safe, so
     * getInstance needs no locking.
     */
    private static PayManager instance = new PayManager();

    private PayManager() {

    }

    public static PayManager getInstance() {
        return instance;
    }


    @Override
    public void init(Application application, InitCallback initCallback) {
        // The callback runs synchronously with 1 before init returns. A null callback throws
        // NullPointerException.
        initCallback.result(1);
    }

    @Override
    public void initInOnCreate(Activity activity, InitCallback initCallback) {

        initCallback.result(1);
    }


    @Override
    public void login(Activity act, JsActions loginCallback) {
    }

    @Override
    public void exit(Activity act, JsActions exitCallback) {
        // System.exit ends the JVM with status 0 and does not return normally.
        System.exit(0);
        this.mExitCallback = exitCallback;
    }

    @Override
    public String getDeviceID() {
        // Returns whatever value AppLog.getDid() currently holds.
        return AppLog.getDid();
    }




    @Override
    public void pay(Activity playGameActivity, PayData payData, JsActions payCallback) {
        LogUtils.d(" ----------uc pay-------------");
    }


    @Override
    public void showPrivacy(Activity activity) {
        LogUtils.d("showPrivacy");
        Intent i = new Intent();
        // An explicit intent started from an Activity context, so the privacy screen opens in the
        // caller's task without FLAG_ACTIVITY_NEW_TASK.
        i.setClass(activity, PrivacyActivity.class);
        activity.startActivity(i);
    }

    @Override
    public void realName(Activity playGameActivity, JsActions extras) {
    }

    @Override
    public void report(Context context, GameData extras) {
    }

    @Override
    public void onCreate(Activity activity) {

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

}
