// Stand-in for the Aliyun one-click login SDK's AuthUIConfig: keeps the login page settings.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setNavHidden(boolean v) {
            return put("navHidden", v);
        }

        public Builder setNavText(String v) {
            return put("navText", v);
        }

        public Builder setNavTextSize(int v) {
            return put("navTextSize", v);
        }

        public Builder setNavColor(int v) {
            return put("navColor", v);
        }

        public Builder setNavReturnImgPath(String v) {
            return put("navReturnImgPath", v);
        }

        public Builder setNavTextColor(int v) {
            return put("navTextColor", v);
        }

        public Builder setNavReturnHidden(boolean v) {
            return put("navReturnHidden", v);
        }

        public Builder setStatusBarHidden(boolean v) {
            return put("statusBarHidden", v);
        }

        public Builder setLogoOffsetY(int v) {
            return put("logoOffsetY", v);
        }

        public Builder setLogoImgPath(String v) {
            return put("logoImgPath", v);
        }

        public Builder setLogoHeight(int v) {
            return put("logoHeight", v);
        }

        public Builder setLogoWidth(int v) {
            return put("logoWidth", v);
        }

        public Builder setNumFieldOffsetY(int v) {
            return put("numFieldOffsetY", v);
        }

        public Builder setNumberColor(int v) {
            return put("numberColor", v);
        }

        public Builder setNumberSize(int v) {
            return put("numberSize", v);
        }

        public Builder setSloganOffsetY(int v) {
            return put("sloganOffsetY", v);
        }

        public Builder setSloganTextSize(int v) {
            return put("sloganTextSize", v);
        }

        public Builder setSloganTextColor(int v) {
            return put("sloganTextColor", v);
        }

        public Builder setLogBtnTextSize(int v) {
            return put("logBtnTextSize", v);
        }

        public Builder setLogBtnTextColor(int v) {
            return put("logBtnTextColor", v);
        }

        public Builder setLogBtnMarginLeftAndRight(int v) {
            return put("logBtnMarginLeftAndRight", v);
        }

        public Builder setSwitchAccText(String v) {
            return put("switchAccText", v);
        }

        public Builder setSwitchAccTextColor(int v) {
            return put("switchAccTextColor", v);
        }

        public Builder setSwitchOffsetY_B(int v) {
            return put("switchOffsetY_B", v);
        }

        public Builder setSwitchAccTextSize(int v) {
            return put("switchAccTextSize", v);
        }

        public Builder setPrivacyOffsetY_B(int v) {
            return put("privacyOffsetY_B", v);
        }

        public Builder setPrivacyMargin(int v) {
            return put("privacyMargin", v);
        }

        public Builder setLogBtnWidth(int v) {
            return put("logBtnWidth", v);
        }

        public Builder setLogBtnHeight(int v) {
            return put("logBtnHeight", v);
        }

        public Builder setLogBtnOffsetY_B(int v) {
            return put("logBtnOffsetY_B", v);
        }

        public Builder setLogBtnBackgroundPath(String v) {
            return put("logBtnBackgroundPath", v);
        }

        public Builder setPrivacyState(boolean v) {
            return put("privacyState", v);
        }

        public Builder setCheckboxHidden(boolean v) {
            return put("checkboxHidden", v);
        }

        public Builder setStatusBarColor(int v) {
            return put("statusBarColor", v);
        }

        public Builder setStatusBarUIFlag(int v) {
            return put("statusBarUIFlag", v);
        }

        public Builder setLightColor(boolean v) {
            return put("lightColor", v);
        }

        public Builder setVendorPrivacyPrefix(String v) {
            return put("vendorPrivacyPrefix", v);
        }

        public Builder setVendorPrivacySuffix(String v) {
            return put("vendorPrivacySuffix", v);
        }

        public Builder setScreenOrientation(int v) {
            return put("screenOrientation", v);
        }

        public Builder setAppPrivacyColor(int base, int app) {
            return put("appPrivacyColor", new int[]{base, app});
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
