/*
 * Login screen that switches between a password form and a phone-code form, sends the chosen login
 * request, and stores the returned token. Taps reach onViewClicked, which toggles the mode,
 * password visibility or agreement flag, or starts sendCode or login. Both requests first validate
 * the phone with checkedPhone. Login also needs the agreement flag, and pwdMode decides which
 * endpoint gets the password or the code field.
 */
package com.galderel.jytq.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galderel.jytq.R;
import com.galderel.jytq.base.BaseActivity;
import com.galderel.jytq.http.CommonInterface;
import com.galderel.jytq.http.MyModelRequestCallback;
import com.galderel.jytq.modle.BaseModle;
import com.galderel.jytq.modle.LoginModle;
import com.galderel.jytq.util.CacheDataUtils;
import com.galderel.jytq.util.RDZToast;
import com.galderel.jytq.util.ViewUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 登录：密码登录（默认）和验证码登录/注册两种模式，须先勾选协议
 */
public class LoginPwdActivity extends BaseActivity {
    // Set by LoginPwdActivity_ViewBinding, which also sends the eight clickable views to onViewClicked.
    View viewTop;
    TextView titleBar;
    TextView tvAgree;
    EditText etPhone;
    EditText etCode;
    ImageView img_back;
    ImageView imgLogTop;
    ImageView imgLogTop1;
    View view;
    QMUIRoundButton btnCode;
    QMUIRoundButton btnLogin;
    EditText pwd1;
    ImageView iv_login_look1;
    ImageView imgCode;
    LinearLayout llStatus;
    ImageView imgCheck;
    ImageView imgCheck2;
    /**
     * True while the password form is shown; login reads it to pick loginPwd or loginCode.
     */
    private boolean pwdMode;
    /**
     * Flipped by either check image and required by login; every new screen starts unchecked.
     */
    private boolean agree = false;
    /**
     * Whether the password field shows plain text; it flips on each tap of the eye icon.
     */
    private boolean showPwd = false;

    @Override
    public void initMyView() {
        super.initMyView();
        setbar(viewTop);
        // Called here so that the views, the title and pwdMode agree before any tap.
        setPwdMode(true);
        String text = "我已阅读并同意《服务协议》和《隐私政策》";
        SpannableString agreeText = new SpannableString(text);
        for (final String title : new String[]{"服务协议", "隐私政策"}) {
            // Each span covers the title plus both brackets. For example, 《服务协议》 starts at index 7
            // and ends at 7 + 4 + 2 = 13, and 《隐私政策》 runs from 14 to 20, the end of the text.
            int start = text.indexOf("《" + title);
            agreeText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(LoginPwdActivity.this, MyWebActivity.class)
                            .putExtra(MyWebActivity.WEB_TITLE, title));
                }
            }, start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvAgree.setText(agreeText);
        // Without LinkMovementMethod the ClickableSpans would be drawn but never receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Password mode shows llStatus and imgLogTop. Code mode shows imgLogTop1, the code field, its
     * send button, imgCode and view.
     */
    private void setPwdMode(boolean pwd) {
        pwdMode = pwd;
        int pwdShow = pwd ? View.VISIBLE : View.GONE;
        int codeShow = pwd ? View.GONE : View.VISIBLE;
        llStatus.setVisibility(pwdShow);
        imgLogTop.setVisibility(pwdShow);
        imgLogTop1.setVisibility(codeShow);
        etCode.setVisibility(codeShow);
        btnCode.setVisibility(codeShow);
        imgCode.setVisibility(codeShow);
        view.setVisibility(codeShow);
        ViewUtils.setTextView(titleBar, pwd ? "密码登录" : "验证码登录/注册");
    }

    /**
     * 手机号为 1 开头的 11 位数字，不对时提示
     */
    private String checkedPhone() {
        String phone = etPhone.getText().toString().trim();
        // The whole string must match, so "12345678901" passes, while "+8612345678901" or ten
        // digits fail; trim removes only surrounding spaces.
        if (!phone.matches("1\\d{10}")) {
            RDZToast.showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /**
     * Only the ids listed here react; switching forms leaves any typed text in place.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnLoginPwd:
                setPwdMode(true);
                break;
            case R.id.tv_register:
                setPwdMode(false);
                break;
            case R.id.iv_look1:
                showPwd = !showPwd;
                pwd1.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.imgCode:
                etCode.setText("");
                break;
            case R.id.img_check:
            case R.id.img_check2:
                // The two images act as one checkbox: imgCheck shows while not agreed, and
                // imgCheck2 shows while agreed.
                agree = !agree;
                imgCheck.setVisibility(agree ? View.GONE : View.VISIBLE);
                imgCheck2.setVisibility(agree ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_code:
                sendCode();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private void sendCode() {
        String phone = checkedPhone();
        if (phone != null) {
            CommonInterface.sendCode(phone, new MyModelRequestCallback<BaseModle>() {
                @Override
                public void onMySuccess(BaseModle model) {
                    RDZToast.showToast("验证码已发送");
                }
            });
        }
    }

    private void login() {
        // The agreement is checked before the phone, so when both are missing only the agreement
        // toast appears.
        if (!agree) {
            RDZToast.showToast("请先阅读并同意《服务协议》和《隐私政策》");
            return;
        }
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        // One callback serves both endpoints. onStart and onFinish bracket the request with the
        // loading dialog, and onFinish runs after both success and error.
        MyModelRequestCallback<LoginModle> callback = new MyModelRequestCallback<LoginModle>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onMySuccess(LoginModle model) {
                // The stored token goes out as the token header on every later CommonInterface
                // request; finish then closes the login screen.
                CacheDataUtils.setToken(model.getData().getToken());
                finish();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        };
        if (pwdMode) {
            // The password is sent as typed, without trim or a length check; a rejection shows
            // through the default onError toast.
            CommonInterface.loginPwd(phone, pwd1.getText().toString(), callback);
        } else {
            CommonInterface.loginCode(phone, etCode.getText().toString(), callback);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.act_login_pwd;
    }
}
