/*
 * Pay-code reply whose result object carries one url; result is null when the reply omits it.
 */
package com.galderel.jytq.modle;

public class AppPayResult extends BaseModle {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
