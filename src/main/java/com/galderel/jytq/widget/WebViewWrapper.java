/*
 * FrameLayout that creates its own platform WebView filling the frame and forwards page-finished,
 * title and progress events to one listener. Callers load content through loadUrl or loadData, use
 * goBack for back navigation, and call onDestroy when done.
 */
package com.galderel.jytq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * 系统 WebView 的外壳，把标题、加载完成和进度交给 MyWebViewListner
 */
public class WebViewWrapper extends FrameLayout {
    private final WebView webView;
    /**
     * Each forwarded event calls this without a null check, so setMyWebViewListner must come
     * before any page loads.
     */
    private MyWebViewListner listener;

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(view, newProgress);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMyWebViewListner(MyWebViewListner listener) {
        this.listener = listener;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * 文字当作 HTML 页面显示
     */
    public void loadData(String data) {
        // With a null base URL the page loads as about:blank, so relative links and resources in
        // the HTML do not resolve.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * 网页能后退时后退并返回 true
     */
    public boolean goBack() {
        // Returns false when there is no history left, leaving back handling to the caller.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onDestroy() {
        // The view is detached before being destroyed; the wrapper cannot load anything
        // afterwards.
        removeView(webView);
        webView.destroy();
    }

    public interface MyWebViewListner {
        void onReceivedTitle(WebView view, String title);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);
    }
}
