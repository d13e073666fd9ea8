package com.ss.union.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ss.union.gamecommon.LGConfig;
import com.ss.union.login.sdk.callback.LGPrivacyPolicyCallback;
import com.ss.union.login.sdk.callback.LGSdkInitCallback;
import com.ss.union.sdk.ad.LGAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LGSDK sign-in and ad service, which no registry here serves. It keeps the
 * config it is given, reports init success, requests the permissions the app lists once the user
 * agrees to the privacy policy (agreement is taken as given here) and hands out the ad manager.
 */
public class LGSDK {
    private static final String TAG = "LGSDK";
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final LGAdManager adManager = new LGAdManager();
    private static final List<LGSdkInitCallback> pendingInitCallbacks = new ArrayList<>();
    private static LGConfig config;
    private static LGPrivacyPolicyCallback privacyPolicyCallback;

    public static void init(Context context, LGConfig lgConfig) {
        config = lgConfig;
        Log.i(TAG, "init " + config);
        for (LGSdkInitCallback callback : pendingInitCallbacks) {
            callback.onInitSuccess();
        }
        pendingInitCallbacks.clear();
    }

    /** A callback added after init learns of its success at once. */
    public static void addSdkInitCallback(LGSdkInitCallback callback) {
        if (config != null) {
            callback.onInitSuccess();
        } else {
            pendingInitCallbacks.add(callback);
        }
    }

    public static void setPrivacyPolicyCallback(LGPrivacyPolicyCallback callback) {
        privacyPolicyCallback = callback;
    }

    public static void requestPermissionIfNecessary(Activity activity) {
        if (privacyPolicyCallback == null) {
            return;
        }
        List<String> permissions = privacyPolicyCallback.onUserAgree();
        activity.requestPermissions(permissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    public static LGAdManager getAdManager() {
        return adManager;
    }
}
