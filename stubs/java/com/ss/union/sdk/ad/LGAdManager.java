package com.ss.union.sdk.ad;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ss.union.sdk.ad.dto.LGBannerAdDTO;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

/**
 * Stand-in for LGSDK's ad manager. A load answers later on the main looper: a request with no
 * context is refused with onError, any other gets its ad. The banner is a plain placeholder.
 */
public class LGAdManager {
    private static final int ERROR_NO_CONTEXT = 40001;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(final LGRewardVideoAdDTO dto, final RewardVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refused(dto, listener)) {
                    return;
                }
                listener.onRewardVideoAdLoad(new LGRewardVideoAd());
            }
        });
    }

    public void loadBannerAd(final LGBannerAdDTO dto, final BannerAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refused(dto, listener)) {
                    return;
                }
                TextView banner = new TextView(dto.context);
                banner.setText("AD");
                banner.setTextColor(Color.WHITE);
                banner.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
                banner.setGravity(Gravity.CENTER);
                int height = Math.round(50 * dto.context.getResources().getDisplayMetrics().density);
                banner.setHeight(height);
                listener.onBannerAdLoad(banner);
            }
        });
    }

    private static boolean refused(LGBaseConfigAdDTO dto, ErrorListener listener) {
        if (dto.context == null) {
            listener.onError(ERROR_NO_CONTEXT, "no context");
            return true;
        }
        return false;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(View bannerView);
    }
}
