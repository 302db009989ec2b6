package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's permission switches (an ad service, not rebuilt here).
 */
public class MobadsPermissionSettings {

    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionLocation(boolean allow) {
    }

    public static void setPermissionStorage(boolean allow) {
    }
}
