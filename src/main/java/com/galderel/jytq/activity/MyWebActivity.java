/*
 * Shows a web page or inline HTML in a WebViewWrapper, driven by the WEB_URL and WEB_TITLE intent
 * extras. initMyView sets the title, then either loads the given url at once or, for the two
 * policy titles, first fetches the policy record through CommonInterface.getPolicy and takes the
 * url from it. loadUrl is the only load path, and it chooses between loading an address and
 * loading inline content by checking for an http prefix. The back key steps back through web
 * history before it closes the screen, and onDestroy releases the web view before the base
 * teardown runs.
 */
package com.galderel.jytq.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galderel.jytq.R;
import com.galderel.jytq.base.BaseActivity;
import com.galderel.jytq.http.CommonInterface;
import com.galderel.jytq.http.HttpUrl;
import com.galderel.jytq.http.MyModelRequestCallback;
import com.galderel.jytq.modle.PolicyModle;
import com.galderel.jytq.util.MyLog;
import com.galderel.jytq.util.ViewUtils;
import com.galderel.jytq.widget.WebViewWrapper;

public class MyWebActivity extends BaseActivity {
    /**
     * Intent extra keys: callers put the address or HTML under WEB_URL and the title to display
     * under WEB_TITLE.
     */
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.webViewWrapper)
    WebViewWrapper webViewWrapper;
    private String url, title;
    private boolean showTitle = false;

    @Override
    public void initMyView() {
        setbar(viewTop);
        url = getIntent().getStringExtra(WEB_URL);
        title = getIntent().getStringExtra(WEB_TITLE);

        // An empty or missing title leaves the title bar as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            ViewUtils.setTextView(titleBar, title);
            if (title.equals("隐私政策") || title.equals("服务协议")){
                showTitle = false;
            }
        }
        MyLog.i("标题：" + title);
        webViewWrapper.setMyWebViewListner(new WebViewWrapper.MyWebViewListner() {
            @Override
            public void onReceivedTitle(WebView view, String shareTitle) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });

        // For these two titles the WEB_URL extra is never loaded. url is replaced by the policy
        // request's result, and a failed request closes the screen instead.
        if(!TextUtils.isEmpty(title) && (title.equals("隐私政策") || title.equals("服务协议"))){
            CommonInterface.getPolicy(new MyModelRequestCallback<PolicyModle>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoading();
                }

                @Override
                public void onMySuccess(PolicyModle model) {
                    super.onMySuccess(model);
                    // The callbacks can arrive after the user has left, so each one checks
                    // isFinishing before it touches views or the activity.
                    if (!MyWebActivity.this.isFinishing()) {
                        if (title.equals("隐私政策")) {
                            url = model.getData().getPrivacyPolicy();
                        }
                        if (title.equals("服务协议")) {
                            url = model.getData().getUserAgreement();
                        }
                        // Relative paths from the server are prefixed with HttpUrl.HOST_WEB; for
                        // example, a value of /privacy.html becomes HOST_WEB followed by that
                        // path.
                        if (!url.startsWith("http")) {
                            url = HttpUrl.HOST_WEB + url;
                        }
                        loadUrl();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (!MyWebActivity.this.isFinishing()) {
                        dismissLoading();
                    }
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    if (!MyWebActivity.this.isFinishing()) {
                        finish();
                    }
                }
            });
        } else {
            loadUrl();
        }
    }

    /**
     * Values that start with http, which includes https, go to loadUrl; anything else is passed to
     * loadData as page content. An empty or null url loads nothing.
     */
    private void loadUrl() {
        Log.i("testDemo", String.valueOf(url));
        if (!TextUtils.isEmpty(url)) {
            MyLog.i("TAG", "webview地址：" + url);
            if (url.startsWith("http")) {
                webViewWrapper.loadUrl(url);
            } else {
                webViewWrapper.loadData(url);
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webViewWrapper.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听webview 返回事件
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewWrapper.goBack()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.act_my_webview;
    }
}
