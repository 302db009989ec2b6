/*
 * Takes the server address from the jytq.host system property when the class loads, and HOST adds
 * the /api/ path to it.
 */
package com.galderel.jytq.http;

public class HttpUrl {
    /**
     * 服务器地址：系统属性 jytq.host，默认本机
     */
    public static final String HOST_WEB = System.getProperty("jytq.host", "http://localhost:8090");
    public static String HOST = HOST_WEB + "/api/";
}
