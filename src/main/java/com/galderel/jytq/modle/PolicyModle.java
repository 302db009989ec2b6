/*
 * Policy reply whose data holds the privacyPolicy and userAgreement strings; any field absent from
 * the JSON stays null after Gson parsing.
 */
package com.galderel.jytq.modle;

public class PolicyModle extends BaseModle {
    private Policy data;

    public Policy getData() {
        return data;
    }

    public static class Policy {
        private String privacyPolicy;
        private String userAgreement;

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public String getUserAgreement() {
            return userAgreement;
        }
    }
}
