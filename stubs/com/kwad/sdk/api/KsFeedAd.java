package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for one Kuaishou feed ad (an ad service, not rebuilt here): render() reports success,
 * and getFeedView gives the ad's view, a placeholder with the word 广告 on a solid colour.
 */
public class KsFeedAd {
    private TextView feedView;

    public void setAdInteractionListener(AdInteractionListener listener) {
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void render(AdRenderListener listener) {
        listener.onAdRenderSuccess(feedView);
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new TextView(context);
            feedView.setText("广告");
            feedView.setGravity(Gravity.CENTER);
            feedView.setTextColor(Color.WHITE);
            feedView.setBackgroundColor(Color.rgb(255, 111, 0));
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }
}
