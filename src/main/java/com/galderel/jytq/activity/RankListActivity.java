/*
 * Builds a two-tab screen that pairs the titles array with RankFragment instances created from the
 * matching types entries, and shows them in a ViewPager linked to an XTabLayout. Tapping the back
 * arrow closes the screen, while tapping the guide icon only shows a toast.
 */
package com.galderel.jytq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galderel.jytq.R;
import com.galderel.jytq.adapter.BaseViewPagerAdapter;
import com.galderel.jytq.base.BaseActivity;
import com.galderel.jytq.base.BaseFragment;
import com.galderel.jytq.fragment.RankFragment;
import com.galderel.jytq.util.RDZToast;
import com.galderel.jytq.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.tv_tight)
    TextView tv_tight;
    @BindView(R.id.head_table)
    XTabLayout headTable;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * titles and types are matched by index, so tab 0 gets type "1" and tab 1 gets type "2"; the
     * fragments below are built by those fixed indexes.
     */
    private String[] titles = {"答题排行", "奖励排行"};
    private String[] types = {"1", "2"};
    private List<BaseFragment> baseFragments;
    @Override
    public void initMyView() {
        super.initMyView();
        setbar(viewTop);
        ViewUtils.setTextView(titleBar,"我的收益");
        ViewUtils.setTextView(tv_tight,"收益说明");
        baseFragments = new ArrayList<>();
        baseFragments.add(RankFragment.newInstance(types[0]));
        baseFragments.add(RankFragment.newInstance(types[1]));

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), baseFragments,titles);
        viewPager.setAdapter(adapter);
        // Linking the tabs after setAdapter lets the tab layout build its tabs from the adapter's
        // pages.
        headTable.setupWithViewPager(viewPager);
        // A limit equal to the page count, here 2, keeps both rank fragments alive when switching
        // tabs instead of recreating them.
        viewPager.setOffscreenPageLimit(baseFragments.size());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.act_rank;
    }

    @OnClick({R.id.img_back,R.id.img_guide})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_guide:
                RDZToast.showToast("点击了问题");
                break;
        }

    }
}
