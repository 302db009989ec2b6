/*
 * Sends each API call as a form-encoded POST to HttpUrl.HOST plus an endpoint name and delivers
 * the parsed reply on the main thread. The public methods only name the endpoint and its
 * parameters. post calls onStart on the caller's thread, reads the stored token, then does the
 * network work on a cached thread pool. The reply is parsed with Gson into the callback's model
 * type, and a non-200 code becomes an error. Then onMySuccess or onError runs, followed by
 * onFinish.
 */
package com.galderel.jytq.http;

import android.os.Handler;
import android.os.Looper;

import com.galderel.jytq.modle.AppAdListModel;
import com.galderel.jytq.modle.AppPayResult;
import com.galderel.jytq.modle.BaseModle;
import com.galderel.jytq.modle.LoginModle;
import com.galderel.jytq.modle.PolicyModle;
import com.galderel.jytq.modle.RankModle;
import com.galderel.jytq.util.CacheDataUtils;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口请求：后台线程 POST 到 HttpUrl.HOST（带登录 token），主线程回调
 */
public class CommonInterface {
    /**
     * A cached pool starts a thread when none is idle, so concurrent requests never queue behind
     * each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback after onStart runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getPolicy(MyModelRequestCallback<PolicyModle> callback) {
        post("policy", callback);
    }

    public static void getPayCode(MyModelRequestCallback<AppPayResult> callback) {
        post("payCode", callback);
    }

    public static void delAdWatch(MyModelRequestCallback<BaseModle> callback) {
        post("delAdWatch", callback);
    }

    public static void getAdList(MyModelRequestCallback<AppAdListModel> callback) {
        post("adList", callback);
    }

    public static void getRank(String type, MyModelRequestCallback<RankModle> callback) {
        post("rank", callback, "type", type);
    }

    public static void sendCode(String phone, MyModelRequestCallback<BaseModle> callback) {
        post("sendCode", callback, "phone", phone);
    }

    public static void loginPwd(String phone, String pwd, MyModelRequestCallback<LoginModle> callback) {
        post("loginPwd", callback, "phone", phone, "pwd", pwd);
    }

    public static void loginCode(String phone, String code, MyModelRequestCallback<LoginModle> callback) {
        post("loginCode", callback, "phone", phone, "code", code);
    }

    /**
     * params 为成对的参数名和值
     */
    private static <T extends BaseModle> void post(String path, MyModelRequestCallback<T> callback, String... params) {
        callback.onStart();
        // Read before the request is queued, so a token saved afterwards is not used by this
        // request.
        String token = CacheDataUtils.getToken();
        EXECUTOR.execute(() -> {
            T model = null;
            Exception error;
            try {
                StringBuilder body = new StringBuilder();
                // Names and values alternate. For example, ("phone", "138", "pwd", "a b") becomes
                // phone=138&pwd=a+b. With no params the body is empty; an odd count throws and is
                // reported as the error.
                for (int i = 0; i < params.length; i += 2) {
                    body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(HttpUrl.HOST + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // An empty string is sent when no token is stored.
                connection.setRequestProperty("token", token);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                // A non-2xx status makes getInputStream throw, which the catch below turns into
                // the error.
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    model = new Gson().fromJson(in, callback.getModelType());
                }
                // If Gson yields null, isSuccess throws and that exception becomes the error.
                error = model.isSuccess() ? null : new Exception(model.getMsg());
            } catch (Exception e) {
                error = e;
            }
            // Copied into new locals because the lambda can capture only effectively final
            // variables.
            T result = model;
            Exception failure = error;
            MAIN.post(() -> {
                if (failure == null) {
                    callback.onMySuccess(result);
                } else {
                    callback.onError(failure);
                }
                // Runs after either branch, so loading indicators always close.
                callback.onFinish();
            });
        });
    }
}
