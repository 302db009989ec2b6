/*
 * Checks the app's secondary screens in Robolectric, partly against the backend: the log viewer,
 * the web screen, the pay-code screen and the ranking tabs. The private helpers open MyWebActivity
 * with its URL and title extras. They also reach the WebView held as the first child of a wrapper
 * view, so Robolectric's ShadowWebView records what it loaded, and they send a complete back key
 * press. Tests that need a user log in through AppTest's login and wait for that screen to finish
 * before opening the next one. The pay-code QR image is decoded with ZXing and compared with the
 * page the screen loads.
 */
package com.galderel.jytq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galderel.jytq.AppTest;
import com.galderel.jytq.R;
import com.galderel.jytq.adapter.BaseViewPagerAdapter;
import com.galderel.jytq.fragment.RankFragment;
import com.galderel.jytq.http.HttpUrl;
import com.galderel.jytq.util.CacheDataUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ScreensTest extends AppTest {

    @Test
    public void logScreenShowsTheAppLog() {
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class).setup().get();
        String shown = activity.recordLog.getText().toString();
        assertEquals(CacheDataUtils.readLog(), shown);
        // The log already holds the line written when the Baidu SDK started with the app, so the
        // screen must show it unchanged.
        assertTrue(shown.contains("====百度初始化成功====="));
    }

    private static MyWebActivity openWeb(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebActivity.class)
                .putExtra(MyWebActivity.WEB_URL, url).putExtra(MyWebActivity.WEB_TITLE, title);
        return Robolectric.buildActivity(MyWebActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(View wrapper) {
        // The cast assumes the wrapper is a ViewGroup whose child 0 is the WebView; a different
        // layout makes it throw.
        return shadowOf((WebView) ((android.view.ViewGroup) wrapper).getChildAt(0));
    }

    private static void pressBack(MyWebActivity activity) {
        // Both halves are sent because Android's default back handling acts on the key-up that
        // follows a tracked key-down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webScreenLoadsAddressOrTextAndBackWalksHistory() {
        MyWebActivity text = openWeb("<p>说明</p>", null);
        // Text that is not an address is loaded as HTML data with a base URL rather than as a URL.
        assertEquals("<p>说明</p>", web(text.webViewWrapper).getLastLoadDataWithBaseURL().data);

        MyWebActivity activity = openWeb("http://localhost/a.html", "页面");
        assertEquals("页面", activity.titleBar.getText().toString());
        assertEquals("http://localhost/a.html", web(activity.webViewWrapper).getLastLoadedUrl());
        // The page's history: a link was followed from a.html to b.html.
        web(activity.webViewWrapper).pushEntryToHistory("http://localhost/a.html");
        web(activity.webViewWrapper).pushEntryToHistory("http://localhost/b.html");
        pressBack(activity);
        assertEquals(1, web(activity.webViewWrapper).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyTitleLoadsTheServersPage() throws Exception {
        // With no URL but this title, the screen asks the server's policy route, which answers
        // "/web/privacy.html", and loads that path under HOST_WEB.
        MyWebActivity activity = openWeb(null, "隐私政策");
        waitFor(() -> web(activity.webViewWrapper).getLastLoadedUrl() != null);
        assertEquals(HttpUrl.HOST_WEB + "/web/privacy.html", web(activity.webViewWrapper).getLastLoadedUrl());
    }

    @Test
    public void policyFetchErrorClosesTheScreen() throws Exception {
        String host = HttpUrl.HOST;
        // Nothing is expected to listen on port 1, so the policy request fails. The finally block
        // restores the static HOST so later tests reach the server again.
        HttpUrl.HOST = "http://localhost:1/api/";
        try {
            MyWebActivity activity = openWeb(null, "服务协议");
            waitFor(activity::isFinishing);
        } finally {
            HttpUrl.HOST = host;
        }
    }

    @Test
    public void payCodeShowsTheUsersPayLinkAsQrCodeAndPage() throws Exception {
        PayCodeActivity refused = Robolectric.buildActivity(PayCodeActivity.class).setup().get();
        // Before login the server answers payCode with 401 and this msg, and the progress bar
        // stays visible.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, refused.progressbar.getVisibility());

        // The method reference evaluates login(...) once, before waitFor runs, so the test logs in
        // once and then waits on that one screen.
        waitFor(login("13800000001", "123456")::isFinishing);
        PayCodeActivity activity = Robolectric.buildActivity(PayCodeActivity.class).setup().get();
        waitFor(() -> activity.progressbar.getVisibility() == View.GONE);
        Bitmap qr = ((BitmapDrawable) activity.img_qcode.getDrawable()).getBitmap();
        // The bitmap is read as 800 by 800; getPixels throws if it is smaller.
        int[] pixels = new int[800 * 800];
        qr.getPixels(pixels, 0, 800, 0, 0, 800, 800);
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(800, 800, pixels)))).getText();
        // The server builds the link from the request's Host header, so this prefix matches only
        // while HOST_WEB names that same host and port.
        assertTrue(link.startsWith(HttpUrl.HOST_WEB + "/pay/"));
        assertEquals(link, web(activity.webX5ViewWrapper).getLastLoadedUrl());
    }

    @Test
    public void rankTabsListEachRanking() throws Exception {
        RankListActivity activity = Robolectric.buildActivity(RankListActivity.class).setup().get();
        assertEquals("答题排行", ((TextView) activity.headTable.getChildAt(0)).getText().toString());
        assertEquals("奖励排行", ((TextView) activity.headTable.getChildAt(1)).getText().toString());
        BaseViewPagerAdapter adapter = (BaseViewPagerAdapter) activity.viewPager.getAdapter();
        TextView answers = adapter.getItem(0).getView().findViewById(R.id.rankList);
        TextView rewards = adapter.getItem(1).getView().findViewById(R.id.rankList);
        waitFor(() -> answers.length() > 0 && rewards.length() > 0);
        // Type 1 sorts by answers from highest down: 150, 120, 98. startsWith leaves room for
        // users with lower counts, such as phones registered by code login with 0.
        assertTrue(answers.getText().toString().startsWith("1  小刚  150\n2  小明  120\n3  小红  98\n"));
        assertTrue(rewards.getText().toString().startsWith("1  小红  60\n2  小明  35\n3  小刚  20\n"));
        // Type 3 is neither of the two ranks the server knows, so it answers 400 and the fragment
        // shows that msg.
        RankFragment unknown = RankFragment.newInstance("3");
        // commitNow attaches the fragment at once, so its view exists for the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, unknown).commitNow();
        TextView refused = unknown.getView().findViewById(R.id.rankList);
        waitFor(() -> refused.length() > 0);
        assertEquals("排行类型错误", refused.getText().toString());
        // Tapping a tab must move the pager to that page.
        click(activity.headTable.getChildAt(1));
        assertEquals(1, activity.viewPager.getCurrentItem());

        click(activity.findViewById(R.id.img_guide));
        assertEquals("点击了问题", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.img_back));
        assertTrue(activity.isFinishing());
    }
}
