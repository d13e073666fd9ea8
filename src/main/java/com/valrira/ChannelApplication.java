/*
 * Initializes the LGSDK at process start, before any activity, so that later calls such as
 * AdManager's LGSDK.getAdManager find it ready. It builds one LGConfig from fixed values and
 * passes it to LGSDK.init. It then registers a privacy callback that supplies the permissions to
 * request once the user agrees, and an init callback that only logs success.
 */
package com.valrira;

import android.Manifest;
import android.app.Application;
import android.util.Log;

import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.LGConfig;
import com.ss.union.gamecommon.model.PrivacyTime;
import com.ss.union.login.sdk.callback.LGPrivacyPolicyCallback;
import com.ss.union.login.sdk.callback.LGSdkInitCallback;
import com.valrira.commonlib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelApplication extends Application {

    public static final String TAG = "SdkApplication";
    /**
     * Passed unchanged to the config builder as the app ID.
     */
    private String aid = "4/MDC2Y4268tLgpjif5QXxRepOJTdDAA5YoBKGI81PFTTBhfsNRuUA5Hs4YqBGApuutAXQ9gm+hVWxFsm/9WWxRYsfxTOWIR+bA/KH4U5LUGHEcx4ZcqP0UPs914RAtBurUNGkAwxYAUBkktzaQTAX4O46AuMXZDr/dQej5X9LwcF0MA35Q/A14O5cVgVkxVrOVWWVttm7lWXBo4nq5SDUIK8uBGYHcDpONSbCZCsv9LClMx4ZcqKWhJq8U7A0AE97oOXEEyw+4OWB82ibb0uAUHTQY=";
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d("ChannelApplication init...");

        LGConfig config = new LGConfig.Builder()
                .appID(aid)
                .loginMode(2)
                .mChannel("jrtt")
                .showFailToast(true)
                .appName("来摸鱼啊")
                .appCompanyName("示例公司")
                .appPrivacyTime(new PrivacyTime(2021, 3, 29), new PrivacyTime(2021, 3, 29))
                .appCompanyRegisterAddress("示例市示例路1号")
                .enableFloatBall(false)
                .showDefaultLogo(false)
                .debug(false)
                .requestNickSystem(true)
                .build();
        // Uses the application context, which lives as long as the process, rather than any
        // activity.
        LGSDK.init(getApplicationContext(), config);

        LGSDK.setPrivacyPolicyCallback(new LGPrivacyPolicyCallback() {
            @Override
            public List<String> onUserAgree() {
                // Each agreement builds a new list of five runtime permissions: phone state,
                // external storage read and write, and coarse and fine location.
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.READ_PHONE_STATE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                list.add(Manifest.permission.ACCESS_FINE_LOCATION);
                return list;
            }
        });
        LGSDK.addSdkInitCallback(new LGSdkInitCallback() {
            @Override
            public void onInitSuccess() {
                Log.d(TAG, "onSdkInitSuccess");
            }
        });
    }
}
