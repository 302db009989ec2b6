/*
 * Base for the app's activities. onCreate inflates the subclass layout, binds its views with
 * ButterKnife and only then calls initMyView, so bound fields are ready there. It also offers a
 * reusable loading dialog and a status-bar-height spacer, and it unbinds in onDestroy.
 */
package com.galderel.jytq.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        unbinder = ButterKnife.bind(this);
        initMyView();
    }

    protected abstract int provideContentViewId();

    public void initMyView() {
    }

    /**
     * 顶部占位 View 的高度设为状态栏高度
     */
    public void setbar(View view) {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the platform lacks the dimen; the view must already have layout
        // params.
        view.getLayoutParams().height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        view.requestLayout();
    }

    public void showLoading() {
        // One dialog is created lazily and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
