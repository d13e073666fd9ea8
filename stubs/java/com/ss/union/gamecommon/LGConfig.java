package com.ss.union.gamecommon;

import com.ss.union.gamecommon.model.PrivacyTime;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the LGSDK configuration: holds what the Builder is given, as given.
 */
public class LGConfig {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private LGConfig() {
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class Builder {
        private final LGConfig config = new LGConfig();

        private Builder set(String name, Object value) {
            config.values.put(name, value);
            return this;
        }

        public Builder appID(String appID) {
            return set("appID", appID);
        }

        public Builder loginMode(int loginMode) {
            return set("loginMode", loginMode);
        }

        public Builder mChannel(String channel) {
            return set("channel", channel);
        }

        public Builder showFailToast(boolean showFailToast) {
            return set("showFailToast", showFailToast);
        }

        public Builder appName(String appName) {
            return set("appName", appName);
        }

        public Builder appCompanyName(String appCompanyName) {
            return set("appCompanyName", appCompanyName);
        }

        public Builder appPrivacyTime(PrivacyTime startTime, PrivacyTime updateTime) {
            set("appPrivacyStartTime", startTime);
            return set("appPrivacyUpdateTime", updateTime);
        }

        public Builder appCompanyRegisterAddress(String address) {
            return set("appCompanyRegisterAddress", address);
        }

        public Builder enableFloatBall(boolean enableFloatBall) {
            return set("enableFloatBall", enableFloatBall);
        }

        public Builder showDefaultLogo(boolean showDefaultLogo) {
            return set("showDefaultLogo", showDefaultLogo);
        }

        public Builder debug(boolean debug) {
            return set("debug", debug);
        }

        public Builder requestNickSystem(boolean requestNickSystem) {
            return set("requestNickSystem", requestNickSystem);
        }

        public LGConfig build() {
            return config;
        }
    }
}
