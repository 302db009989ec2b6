package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's feed ad loader (an ad service, not rebuilt here): a numeric
 * position id gets one ad, any other id gets onNoAd.
 */
public class BaiduNativeManager {
    private final Context context;
    private final String positionId;

    public BaiduNativeManager(Context context, String positionId) {
        this.context = context;
        this.positionId = positionId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        if (positionId != null && positionId.matches("\\d+")) {
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
        } else {
            listener.onNoAd(-1, "no ad for position " + positionId, null);
        }
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onLpClosed();

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
