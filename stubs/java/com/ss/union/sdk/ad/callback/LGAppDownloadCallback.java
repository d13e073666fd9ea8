package com.ss.union.sdk.ad.callback;

/**
 * Stand-in for LGSDK's download callback, for ads that offer an app to install.
 */
public interface LGAppDownloadCallback {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
