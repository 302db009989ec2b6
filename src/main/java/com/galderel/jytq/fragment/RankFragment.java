/*
 * Ranking page for one type. newInstance stores the type in the arguments, and initView requests
 * that type's ranking and writes it into one TextView, one line per entry. It also sets the
 * inherited banner container and then calls requestBannerAd.
 */
package com.galderel.jytq.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galderel.jytq.R;
import com.galderel.jytq.base.AdTxBaseFragment;
import com.galderel.jytq.http.CommonInterface;
import com.galderel.jytq.http.MyModelRequestCallback;
import com.galderel.jytq.modle.RankModle;

/**
 * 排行榜：按类型列出服务器的排行（名次、昵称、数量），底部是信息流广告
 */
public class RankFragment extends AdTxBaseFragment {
    /**
     * Argument key shared by newInstance and initView.
     */
    private static final String TYPE = "type";

    public static RankFragment newInstance(String type) {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        final TextView rankList = view.findViewById(R.id.rankList);
        mBannerContainer = view.findViewById(R.id.bannerContainer);
        // getArguments is set only by newInstance; a fragment created another way has no arguments
        // here.
        CommonInterface.getRank(getArguments().getString(TYPE), new MyModelRequestCallback<RankModle>() {
            @Override
            public void onMySuccess(RankModle model) {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < model.getData().size(); i++) {
                    RankModle.Rank rank = model.getData().get(i);
                    // The rank is the index plus one. For example, the first entry with nickname A
                    // and num 12 becomes "1  A  12".
                    text.append(i + 1).append("  ").append(rank.getNickname()).append("  ").append(rank.getNum()).append('\n');
                }
                rankList.setText(text);
            }

            @Override
            public void onError(Exception e) {
                // super.onError keeps the toast, and the list area also shows the same message.
                super.onError(e);
                rankList.setText(e.getMessage());
            }
        });
        requestBannerAd();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_rank;
    }
}
