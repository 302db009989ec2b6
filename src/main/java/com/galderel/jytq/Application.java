/*
 * Holds the process-wide Application instance, starts the Baidu ad SDK, and asks the server for
 * the ad list, passing a successful reply to BaiDuAdUtils.setAdConfig. getKsAdAdModelList filters
 * the stored configuration for one placement.
 */
package com.galderel.jytq;

import android.text.TextUtils;

import com.galderel.jytq.adutils.BaiDuAdUtils;
import com.galderel.jytq.adutils.BaiDuSdkInitUtil;
import com.galderel.jytq.http.CommonInterface;
import com.galderel.jytq.http.MyModelRequestCallback;
import com.galderel.jytq.modle.AdModel;
import com.galderel.jytq.modle.AppAdListModel;

import java.util.ArrayList;

public class Application extends android.app.Application {
    /**
     * Set in onCreate; getInstance returns null before that, and CacheDataUtils and RDZToast both
     * depend on it.
     */
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaiDuSdkInitUtil.initSDK(this);
        // The reply arrives later on the main thread. On a failed request, only the default
        // onError toast runs and setAdConfig is not called.
        CommonInterface.getAdList(new MyModelRequestCallback<AppAdListModel>() {
            @Override
            public void onMySuccess(AppAdListModel model) {
                BaiDuAdUtils.setAdConfig(model);
            }
        });
    }

    /**
     * 快手广告位：广告配置里渠道为 2 且位置相同的条目（无位置的跳过），配置未到时为空
     */
    public static ArrayList<AdModel> getKsAdAdModelList(String adPosition) {
        ArrayList<AdModel> ksAdAdModelList = new ArrayList<>();
        if (BaiDuAdUtils.appAdListModel == null) {
            return ksAdAdModelList;
        }
        for (AdModel adModel : BaiDuAdUtils.appAdListModel.getData()) {
            if (adModel.getChannel() == 2 && !TextUtils.isEmpty(adModel.getAdPosition())
                    && adModel.getAdPosition().equals(adPosition)) {
                ksAdAdModelList.add(adModel);
            }
        }
        return ksAdAdModelList;
    }
}
