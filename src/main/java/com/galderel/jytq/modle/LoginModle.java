/*
 * Login reply; data.token is stored by LoginPwdActivity and sent by CommonInterface as the token
 * header.
 */
package com.galderel.jytq.modle;

public class LoginModle extends BaseModle {
    private User data;

    public User getData() {
        return data;
    }

    public static class User {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
