/*
 * Shared reply fields; CommonInterface treats a reply as successful only when code is 200.
 */
package com.galderel.jytq.modle;

public class BaseModle {
    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }
}
