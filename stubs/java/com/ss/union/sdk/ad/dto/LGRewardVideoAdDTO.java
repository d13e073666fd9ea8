package com.ss.union.sdk.ad.dto;

/**
 * Stand-in for LGSDK's rewarded video request.
 */
public class LGRewardVideoAdDTO extends LGBaseConfigAdDTO {
    public String userID;
    public int videoPlayOrientation;
    public boolean isExpressAd;
}
