package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's entry (an ad service, not rebuilt here).
 */
public class KsAdSDK {

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
