/*
 * FrameLayout around an X5 WebView that fills the frame and forwards title and progress changes to
 * one listener. Unlike WebViewWrapper, it reports no page-finished event and offers only loadUrl.
 */
package com.galderel.jytq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView 的外壳，把标题和进度交给 MyX5WebViewListner
 */
public class X5WebViewWrapper extends FrameLayout {
    private final WebView webView;
    /**
     * Both forwarded events call this without a null check, so it must be set before a page loads.
     */
    private MyX5WebViewListner listener;

    public X5WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                listener.onReceivedTitle((WebView) view, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                listener.onProgressChanged((WebView) view, newProgress);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMyX5WebViewListner(MyX5WebViewListner listener) {
        this.listener = listener;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public interface MyX5WebViewListner {
        void onReceivedTitle(WebView view, String title);

        void onProgressChanged(WebView view, int newProgress);
    }
}
