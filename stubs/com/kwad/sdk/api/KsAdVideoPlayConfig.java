package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou video play settings (an ad service, not rebuilt here).
 */
public class KsAdVideoPlayConfig {

    public static class Builder {

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
