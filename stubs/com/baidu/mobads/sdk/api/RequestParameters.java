package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's request parameters (an ad service, not rebuilt here).
 */
public class RequestParameters {

    public static class Builder {

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
