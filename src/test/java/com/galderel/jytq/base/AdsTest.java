/*
 * Tests how the ad configuration from the backend is split by channel and position, and which ad
 * ends up filling a ranking page's banner. The stubbed SDKs decide the fill: the Baidu loader
 * fills only numeric position ids, and the Kuaishou loader fills only ids above 0. The config
 * lives in static state on BaiDuAdUtils, so replacing it changes what the next opened screen
 * loads. The tests also check that the Baidu SDK starts only once, and that cancelAd reaches the
 * server only for a logged-in user.
 */
package com.galderel.jytq.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.galderel.jytq.AppTest;
import com.galderel.jytq.Application;
import com.galderel.jytq.R;
import com.galderel.jytq.activity.RankListActivity;
import com.galderel.jytq.adapter.BaseViewPagerAdapter;
import com.galderel.jytq.adutils.BaiDuAdUtils;
import com.galderel.jytq.adutils.BaiDuSdkInitUtil;
import com.galderel.jytq.fragment.RankFragment;
import com.galderel.jytq.modle.AdModel;
import com.galderel.jytq.modle.AppAdListModel;
import com.galderel.jytq.util.CacheDataUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdsTest extends AppTest {

    private static List<String> positionIds(List<AdModel> ads) {
        List<String> ids = new ArrayList<>();
        for (AdModel ad : ads) {
            ids.add(ad.getPositionId());
        }
        return ids;
    }

    @Test
    public void adConfigFromServerIsSplitByChannelAndPosition() {
        // "bd-banner-empty" is not numeric and gets no ad; 7123456 fills.
        assertEquals(Arrays.asList("bd-banner-empty", "7123456"), positionIds(BaiDuAdUtils.getBaiDuAdAdModelList("BANNER")));
        // Kuaishou's "0" is refused as a position id of 0 or less, while 9001001 loads.
        assertEquals(Arrays.asList("0", "9001001"), positionIds(Application.getKsAdAdModelList("BANNER")));
        assertTrue(BaiDuAdUtils.getBaiDuAdAdModelList("").isEmpty());
        assertTrue(Application.getKsAdAdModelList("").isEmpty());
        // Application's Kuaishou lookup also reads BaiDuAdUtils.appAdListModel, so nulling it
        // gives an empty list there too rather than an error.
        BaiDuAdUtils.appAdListModel = null;
        assertTrue(Application.getKsAdAdModelList("BANNER").isEmpty());
    }

    @Test
    public void baiduSdkStartsOnceAtAppStartAndLogsIt() {
        String line = "====百度初始化成功=====";
        // The SDK is already started by app start-up. A second initSDK call must add no second log
        // line, and equal first and last indexes prove the line occurs only once.
        assertTrue(BaiDuSdkInitUtil.baiDuHasInit);
        BaiDuSdkInitUtil.initSDK(RuntimeEnvironment.getApplication());
        String log = CacheDataUtils.readLog();
        assertTrue(log.contains(line));
        assertEquals(log.indexOf(line), log.lastIndexOf(line));
    }

    private static FrameLayout firstRankPageBanner() {
        RankListActivity activity = Robolectric.buildActivity(RankListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        return ((AdTxBaseFragment) ((BaseViewPagerAdapter) pager.getAdapter()).getItem(0)).mBannerContainer;
    }

    @Test
    public void bannerTriesBaiduPositionsInOrderThenKuaishou() {
        // Baidu's first position gets no ad, its second fills: a Baidu ad, 500 px high.
        FrameLayout banner = firstRankPageBanner();
        assertEquals(1, banner.getChildCount());
        assertEquals(500, banner.getChildAt(0).getLayoutParams().height);

        // After this config the banner is expected to come from Kuaishou, refusing id 0 and
        // filling 9001001; a height other than 500 tells it apart from the Baidu ad.
        BaiDuAdUtils.setAdConfig(new Gson().fromJson("{data:[{channel:3,adPosition:'BANNER',positionId:'none'},"
                + "{channel:2,adPosition:'BANNER',positionId:'0'},{channel:2,adPosition:'BANNER',positionId:'9001001'}]}",
                AppAdListModel.class));
        banner = firstRankPageBanner();
        assertEquals(1, banner.getChildCount());
        assertNotEquals(500, banner.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void cancelAdReachesTheServerForTheLoggedInUser() throws Exception {
        RankFragment fragment = RankFragment.newInstance("1");
        // Without a login the server answers 401, which the fragment shows as this toast.
        fragment.cancelAd();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(login("13800000002", "abc123")::isFinishing);
        fragment.cancelAd();
        // After login, the server's printed delAdWatch line names the logged-in phone.
        waitFor(() -> serverLog().contains("delAdWatch 13800000002"));
    }
}
