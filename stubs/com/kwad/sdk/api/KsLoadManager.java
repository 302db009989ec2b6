package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad loader (an ad service, not rebuilt here): a position id of 0 or
 * less gets onError, any other the requested number of ads.
 */
public class KsLoadManager {

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(40003, "no ad for position " + scene.posId);
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsFeedAd());
        }
        listener.onFeedAdLoad(ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }
}
