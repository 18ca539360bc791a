// Plain stand-in for Umeng share's PlatformConfig: keeps the platform keys the app sets; no share client is here.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<String, String> CONFIG = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("weixin", appId);
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("weixin.provider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq", appId);
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq.provider", authority);
    }

    public static void setDing(String appId) {
        CONFIG.put("ding", appId);
    }

    public static void setDingFileProvider(String authority) {
        CONFIG.put("ding.provider", authority);
    }
}
