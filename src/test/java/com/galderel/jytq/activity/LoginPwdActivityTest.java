/*
 * Drives the phone login screen in Robolectric against the backend. Success means the screen
 * finishes and CacheDataUtils then holds a non-empty token; failure means a toast appears and the
 * token stays empty. Code login reads its six-digit code from serverLog(), which carries the SMS
 * lines the server prints. The refusal test walks the screen's checks in the order they apply:
 * agreement tick, phone format, then the server's password check.
 */
package com.galderel.jytq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galderel.jytq.AppTest;
import com.galderel.jytq.Application;
import com.galderel.jytq.R;
import com.galderel.jytq.util.CacheDataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginPwdActivityTest extends AppTest {

    @Test
    public void passwordLoginFromLauncherKeepsTokenAndCloses() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Application);
        // The launcher intent must resolve to LoginPwdActivity, so this screen is the app's entry
        // point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginPwdActivity.class.getName(), launch.getComponent().getClassName());

        LoginPwdActivity activity = login("13800000001", "123456");
        // The token is checked only after the screen finishes, which is when a successful login is
        // expected to have stored it.
        waitFor(activity::isFinishing);
        assertFalse(CacheDataUtils.getToken().isEmpty());
    }

    @Test
    public void codeModeRegistersNewPhoneWithSmsCode() throws Exception {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // tv_register switches the screen to code mode: the title changes, llStatus is hidden and
        // the code field appears.
        click(activity.findViewById(R.id.tv_register));
        assertEquals("验证码登录/注册", activity.titleBar.getText().toString());
        assertEquals(View.GONE, activity.llStatus.getVisibility());
        assertEquals(View.VISIBLE, activity.etCode.getVisibility());

        activity.etPhone.setText("13912345678");
        click(activity.btnCode);
        waitFor(() -> serverLog().contains("SMS 13912345678 "));
        // The pattern takes exactly six digits because the server formats the code with %06d, so a
        // drawn 4217 is printed, and typed, as 004217.
        Matcher sms = Pattern.compile("SMS 13912345678 (\\d{6})").matcher(serverLog());
        assertTrue(sms.find());
        activity.etCode.setText(sms.group(1));
        // The agreement has to be ticked first, or the login stops at the agreement toast.
        click(activity.imgCheck);
        click(activity.btnLogin);
        waitFor(activity::isFinishing);
        assertFalse(CacheDataUtils.getToken().isEmpty());
    }

    @Test
    public void loginRefusesUntickedAgreementBadPhoneAndWrongPassword() throws Exception {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        activity.etPhone.setText("13800000001");
        activity.pwd1.setText("wrong");
        // The agreement is unticked and the password is wrong, yet the agreement toast is the one
        // shown, so that check runs before the others.
        click(activity.btnLogin);
        assertEquals("请先阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        click(activity.imgCheck);
        assertEquals(View.VISIBLE, activity.imgCheck2.getVisibility());
        // A ten-digit number fails the format check. The toast is read at once, with no wait, so
        // this refusal comes before any request.
        activity.etPhone.setText("1380000000");
        click(activity.btnLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        activity.etPhone.setText("13800000001");
        click(activity.btnLogin);
        // Only the server can reject the password, so this toast is waited for; it is the msg of
        // the server's 400 reply.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(CacheDataUtils.getToken().isEmpty());
    }

    @Test
    public void agreementLinkOpensItsPage() {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        Spanned text = (Spanned) activity.tvAgree.getText();
        // Index 1 is the second clickable span, and the next line pins it to the privacy link, so
        // reordered text fails here.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[1];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(activity.tvAgree);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("隐私政策", next.getStringExtra(MyWebActivity.WEB_TITLE));
    }
}
