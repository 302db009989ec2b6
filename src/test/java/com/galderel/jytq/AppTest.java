/*
 * Robolectric base for tests that run against the stub server and read its log. The helpers poll a
 * condition while draining the main looper, click views, and drive LoginPwdActivity through
 * agreeing, typing and tapping login. The hooks wait for the start-up ad configuration and clear
 * the static ad state after each test.
 */
package com.galderel.jytq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galderel.jytq.adutils.BaiDuAdUtils;
import com.galderel.jytq.adutils.BaiDuSdkInitUtil;
import com.galderel.jytq.activity.LoginPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void waitForAdConfig() throws Exception {
        // The app asks for its ad configuration at start; waiting keeps each reply in its own test.
        waitFor(() -> BaiDuAdUtils.appAdListModel != null);
    }

    @After
    public void resetAppState() {
        // Each test starts a new Application, but the classes' static state lives on.
        BaiDuSdkInitUtil.baiDuHasInit = false;
        BaiDuAdUtils.appAdListModel = null;
        BaiDuAdUtils.baiDuConfigList.clear();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times, 10 ms apart, so it fails after about 10 seconds. Idling the main
        // looper lets posted CommonInterface callbacks run.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted; replies from background threads still need
        // waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LoginPwdActivity login(String phone, String pwd) throws InterruptedException {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // The box is ticked first, otherwise login stops at the agreement toast.
        click(activity.findViewById(R.id.img_check));
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd1)).setText(pwd);
        // Returns right after the tap; callers must wait for the reply's effect.
        click(activity.findViewById(R.id.btn_login));
        return activity;
    }

    public static String serverLog() {
        try {
            // A relative path, so tests must run from the directory where StubServer writes the
            // log.
            return new String(Files.readAllBytes(Paths.get("target/server.log")), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
