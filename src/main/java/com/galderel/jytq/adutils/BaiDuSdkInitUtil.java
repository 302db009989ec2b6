/*
 * Starts the Baidu ad SDK with a fixed app name, app ID and download-dialog settings, and learns
 * the outcome through a listener rather than a return value. Only the success callback sets
 * baiDuHasInit and turns on the SDK's device-ID, location and storage permissions. After that,
 * initSDK returns at once.
 */
package com.galderel.jytq.adutils;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.galderel.jytq.util.CacheDataUtils;

public final class BaiDuSdkInitUtil {

    /**
     * Volatile, so the write made in the success callback is seen by threads that later call
     * initSDK.
     */
    public static volatile boolean baiDuHasInit = false;


    public static void initSDK(Context context) {
        if (baiDuHasInit) {
            return;
        }

        // 通过new BDDialogParams.Builder()进行setDlDialogType、setDlDialogAnimStyle的自定义配置
        BDDialogParams dialogParams = new BDDialogParams.Builder().setDlDialogType(0)
                .setDlDialogAnimStyle(0).build();


        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName("俊禹天气")
                .setAppsid("YOUR_BAIDU_APP_SID")
                .setDialogParams(dialogParams)
                .setDebug(false)
                .setWXAppid("")
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        baiDuHasInit = true;
                        successInit();
                        CacheDataUtils.writeLog("\n\n====百度初始化成功=====\n\n");
                        Log.i("testDemo", "====百度初始化成功=====");
                    }

                    @Override
                    public void fail() {
                        // The flag stays false here, so a later initSDK call tries again.
                        CacheDataUtils.writeLog("\n\n\n====百度初始化失败=====\n\n\n");
                    }

                }).build(context);

        // init only starts setup. The result comes back later through the listener above.
        config.init();
    }

    // 初始化成功后开放设备ID、定位、存储权限
    private static void successInit() {
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
    }
}
