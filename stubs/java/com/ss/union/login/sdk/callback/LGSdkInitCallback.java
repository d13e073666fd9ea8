package com.ss.union.login.sdk.callback;

/**
 * Stand-in for LGSDK's init callback.
 */
public interface LGSdkInitCallback {
    void onInitSuccess();
}
