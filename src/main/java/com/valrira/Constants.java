/*
 * Holds default configuration values as compile-time constants; every field in an interface is
 * implicitly public, static and final. AdManager reads the banner and video position IDs from
 * here.
 */
package com.valrira;

public final class Constants {
    static public interface DefaultConfigValue {
        public static final String SERVER_URL = "";
        public static final int HOT_SPLASH = 1;

        public static final String MEDIA_ID = "YOUR_MEDIA_ID";
        /**
         * The codeID that AdManager.createBanner loads.
         */
        public static final String BANNER_POSITION_ID = "15747";
        public static final String SPLASH_POSITION_ID = "15749";
        public static final String INTERSTITIAL_POSITION_ID = "15752";
        public static final String FULLVIDEO_POSITION_ID = "15751";
        /**
         * The codeID that AdManager.initVideoAd loads.
         */
        public static final String VIDEO_POSITION_ID = "945746447";
        public static final String NATIVE_POS_ID = "15750";
    }

}
