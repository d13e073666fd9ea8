package com.ss.union.sdk.ad.dto;

import android.content.Context;

/**
 * Stand-in for LGSDK's ad request: what every ad load is given.
 */
public class LGBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public ExpectedImageSize expectedImageSize;

    public static class ExpectedImageSize {
        public final int width;
        public final int height;

        public ExpectedImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
