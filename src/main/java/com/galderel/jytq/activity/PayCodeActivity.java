/*
 * Shows a payment QR code and loads the same payment address in an X5 web view. initMyView sets
 * the title, prepares the web view and then requests the pay code. On success, the progress bar is
 * hidden, the response URL is drawn into img_qcode as an 800 by 800 QR bitmap, and the same page
 * is loaded. The back arrow closes the screen.
 */
package com.galderel.jytq.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galderel.jytq.R;
import com.galderel.jytq.base.BaseActivity;
import com.galderel.jytq.http.CommonInterface;
import com.galderel.jytq.http.MyModelRequestCallback;
import com.galderel.jytq.modle.AppPayResult;
import com.galderel.jytq.util.EncodingUtils;
import com.galderel.jytq.util.ViewUtils;
import com.galderel.jytq.widget.X5WebViewWrapper;
import com.tencent.smtt.sdk.WebView;

public class PayCodeActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.img_qcode)
    ImageView img_qcode;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.webX5ViewWrapper)
    X5WebViewWrapper webX5ViewWrapper;

    @Override
    public void initMyView() {
        super.initMyView();
        setbar(viewTop);
        ViewUtils.setTextView(titleBar,"开通正式版");
        initWebview();
        getPayCode();
    }

    private void initWebview() {
        initHardwareAccelerate();
        webX5ViewWrapper.setMyX5WebViewListner(new X5WebViewWrapper.MyX5WebViewListner() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the API level as a string, so it is parsed before the
            // comparison; if parsing fails, the try block catches the error and the window flags
            // stay unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                // Passing the flag as both the value and the mask sets only that bit and leaves
                // the other window flags alone.
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    private void getPayCode() {
        CommonInterface.getPayCode(new MyModelRequestCallback<AppPayResult>() {
            @Override
            public void onMySuccess(AppPayResult model) {
                super.onMySuccess(model);
                // The response may arrive while the screen is closing, so views are touched only
                // when it is not finishing.
                if (!PayCodeActivity.this.isFinishing()) {
                    progressbar.setVisibility(View.GONE);
                    // The QR image encodes the URL string itself at a fixed 800 by 800 pixels,
                    // independent of the ImageView's size.
                    Bitmap qrCodeBitmap = EncodingUtils.createQRCode(model.getResult().getUrl(), 800, 800, null);
                    img_qcode.setImageBitmap(qrCodeBitmap);
                    // The same URL is both encoded and loaded, so the code on screen and the web
                    // page always point at one address.
                    webX5ViewWrapper.loadUrl(model.getResult().getUrl());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!PayCodeActivity.this.isFinishing()){
                    dismissLoading();
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.act_pay_code;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back){
            finish();
        }
    }
}
