package com.ss.union.sdk.ad.dto;

/**
 * Stand-in for LGSDK's banner request.
 */
public class LGBannerAdDTO extends LGBaseConfigAdDTO {
}
