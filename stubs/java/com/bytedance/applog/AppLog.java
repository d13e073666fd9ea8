package com.bytedance.applog;

import java.util.UUID;

/**
 * Stand-in for the AppLog analytics SDK, which no registry here serves: makes a device ID once
 * per process and keeps it.
 */
public class AppLog {
    private static final String did = UUID.randomUUID().toString();

    public static String getDid() {
        return did;
    }
}
