package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for one Baidu feed ad (an ad service, not rebuilt here): render() reports success
 * with a placeholder view, the word 广告 on a solid colour.
 */
public class ExpressResponse {
    private final TextView adView;
    private ExpressInteractionListener interactionListener;

    ExpressResponse(Context context) {
        adView = new TextView(context);
        adView.setText("广告");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(41, 98, 255));
    }

    /**
     * render() reports success at once with width and height 0 and never calls onAdRenderFail,
     * which the Baidu SDK can report.
     */
    public void render() {
        interactionListener.onAdRenderSuccess(adView, 0, 0);
    }

    public View getExpressAdView() {
        return adView;
    }

    /**
     * This method and the privacy, dislike and close setters ignore their arguments, so those
     * callbacks never fire; the SDK calls them.
     */
    public void bindInteractionActivity(Activity activity) {
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdPrivacyListener(ExpressAdDownloadWindowListener listener) {
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onAdExposed();

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdRenderFail(View adView, String errorMessage, int errorCode);
    }

    public interface ExpressAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADFunctionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }
}
