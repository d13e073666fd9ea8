package com.ss.union.login.sdk.callback;

import java.util.List;

/**
 * Stand-in for LGSDK's privacy policy callback: lists the permissions to request once the user
 * agrees.
 */
public interface LGPrivacyPolicyCallback {
    List<String> onUserAgree();
}
