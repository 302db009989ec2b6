/*
 * Fills a bottom feed-ad container by trying each Baidu express-ad position in turn, then falling
 * back to each Kuaishou feed position, and stops as soon as a load callback reports success.
 * requestBannerAd resets both cursors and starts the chain. Each failure callback advances its
 * cursor and calls the next loader, so the attempts run one after another through asynchronous
 * callbacks rather than a loop. A Baidu response is rendered and its view replaces the container's
 * content. A Kuaishou batch is cached and rendered one ad at a time until one succeeds.
 * mBannerContainer must be assigned before any render callback fires.
 */
package com.galderel.jytq.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.galderel.jytq.Application;
import com.galderel.jytq.adutils.BaiDuAdUtils;
import com.galderel.jytq.adutils.KSSdkInitUtil;
import com.galderel.jytq.http.CommonInterface;
import com.galderel.jytq.http.MyModelRequestCallback;
import com.galderel.jytq.modle.AdModel;
import com.galderel.jytq.modle.BaseModle;
import com.galderel.jytq.util.MyLog;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告基类：底部信息流广告，先依次请求百度广告位，全部失败后再依次请求快手广告位
 */

public class AdTxBaseFragment extends BaseFragment {
    /**
     * Reward and ad-watch state shared with subclasses; the code here never reads or changes these
     * fields after their defaults.
     */
    protected String ecpm = "";
    protected String recordId = "";
    protected String userId = "";
    protected String transid = "";
    protected String videoDuration = "";
    protected boolean lookComplete = false;
    protected int adIndex = -1;
    protected int currentAdId = 0;
    protected String ecpmMsgAd = "";
    protected boolean ksBonusShow = false;
    protected boolean tenBonusShow = false;

    /**
     * Empty hooks; the base class does nothing here, so any behaviour comes from an override.
     */
    protected void setStepLog(String desc) {
    }
    protected void showAdAct() {
    }

    /**
     * 取消广告观看记录
     */
    protected void cancelAd() {
        // Sends the delete-watch request with a callback that overrides nothing, so the result is
        // not handled here.
        CommonInterface.delAdWatch(new MyModelRequestCallback<BaseModle>() {


        });
    }

    /**
     * 快手底部信息流广告
     */
    protected ArrayList<AdModel> ksBannerAdList;
    //百度信息流广告集合
    protected ArrayList<AdModel> baiDuBannerAdList;
    //百度广告编号
    private int baiDuFeedIndex;

    /**
     * 底部信息流广告容器
     */
    protected FrameLayout mBannerContainer;
    /**
     * Cursor into ksBannerAdList; it names a real position only while it is below the list size.
     */
    private int ksFeedAdIndex = 0;
    /**
     * Replaced by a new manager on every Baidu attempt, so it always refers to the position being
     * tried.
     */
    private BaiduNativeManager mBaiduNativeManager;

    /**
     * Both lists are fetched again and both cursors reset, so a repeat call starts over from the
     * first position. For example, with two Baidu positions and one Kuaishou position, the order
     * is Baidu 0, Baidu 1, then Kuaishou 0.
     */
    protected void requestBannerAd() {
        ksBannerAdList = Application.getKsAdAdModelList("BANNER");
        baiDuBannerAdList = BaiDuAdUtils.getBaiDuAdAdModelList("BANNER");
        ksFeedAdIndex = 0;
        baiDuFeedIndex = 0;
        loadBaiDuFeedAd();
    }

    private void loadBaiDuFeedAd() {
        // An empty Baidu list goes straight to the Kuaishou branch below.
        if (baiDuBannerAdList.size() > 0) {
            // baiDuFeedIndex is below the size here: it starts at 0, and the failure callbacks
            // recurse only after checking it against the size.
            mBaiduNativeManager = new BaiduNativeManager(getActivity(), baiDuBannerAdList.get(baiDuFeedIndex).getPositionId());
            RequestParameters requestParameters = new RequestParameters.Builder().build();
            mBaiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                /**
                 * 百度信息流加载成功回调接口
                 *
                 * @param list 百度模板广告实例
                 */
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    MyLog.i("\u767e\u5ea6feed\u6d41\u52a0\u8f7d\u6210\u529f");
                    // A null or empty result returns here, so neither the next Baidu position nor
                    // Kuaishou is tried.
                    if (list == null || list.size() <= 0) {
                        return;
                    }
                    // Listeners are attached before render() so that onAdRenderSuccess is in place
                    // to place the view.
                    bindExpressListeners(list.get(0));
                    list.get(0).render();
                }

                @Override
                public void onLpClosed() {

                }

                /**
                 * 百度信息流加载失败回调接口
                 *
                 * @param code 错误码
                 * @param msg  错误信息
                 * @param expressResponse 本次请求的广告对象
                 */
                @Override
                public void onNativeFail(int code, String msg, ExpressResponse expressResponse) {
                    // A failure moves to the next position. With two positions, the first failure
                    // makes the index 1, which is below 2, so Baidu is retried. The second makes
                    // it 2, so the chain passes to Kuaishou.
                    baiDuFeedIndex++;
                    MyLog.i("\u767e\u5ea6feed\u6d41onNativeFail\uff1a" + baiDuFeedIndex + "==\u603b==" + baiDuBannerAdList.size());
                    if (baiDuFeedIndex >= baiDuBannerAdList.size()) {
                        //请求快手
                        loadKsFeedAd();
                    } else {
                        //请求百度
                        loadBaiDuFeedAd();
                    }
                }

                /**
                 * 百度信息流无广告回调接口
                 *
                 * @param code 错误码
                 * @param msg  错误信息
                 * @param expressResponse 本次请求的广告对象
                 */
                @Override
                public void onNoAd(int code, String msg, ExpressResponse expressResponse) {
                    // A no-ad result follows the same advance-and-check rule as onNativeFail, so
                    // both outcomes lead to the same next step.
                    baiDuFeedIndex++;
                    MyLog.i("\u767e\u5ea6feed\u6d41onNoAd\uff1a" + baiDuFeedIndex + "==\u603b==" + baiDuBannerAdList.size());
                    if (baiDuFeedIndex >= baiDuBannerAdList.size()) {
                        //请求快手
                        loadKsFeedAd();
                    } else {
                        //请求百度
                        loadBaiDuFeedAd();
                    }
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }
            });
        } else {
            //请求快手
            loadKsFeedAd();
        }
    }

    /**
     * Of all the callbacks set here, only onAdRenderSuccess does any work; the others are empty.
     */
    private void bindExpressListeners(final ExpressResponse expressAd) {
        expressAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdRenderSuccess(View adView, float width, float height) {
                // Old children are cleared so that the container holds only this ad. The ad gets
                // the full parent width and a fixed height of 500 pixels.
                mBannerContainer.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 500);
                // The ad is bound to the hosting activity before its view goes on screen.
                expressAd.bindInteractionActivity(getActivity());
                mBannerContainer.addView(expressAd.getExpressAdView(), params);

            }

            @Override
            public void onAdRenderFail(View adView, String errorMessage, int errorCode) {
            }
        });

        expressAd.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
            @Override
            public void adDownloadWindowShow() {
            }

            @Override
            public void adDownloadWindowClose() {
            }

            @Override
            public void onADPrivacyClick() {
            }

            @Override
            public void onADPermissionShow() {
            }

            @Override
            public void onADPermissionClose() {
            }

            @Override
            public void onADFunctionClick() {
            }
        });

        expressAd.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
            }

            @Override
            public void onDislikeItemClick(String reason) {
            }

            @Override
            public void onDislikeWindowClose() {
            }
        });

        expressAd.setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
            @Override
            public void onAdClose(ExpressResponse expressResponse) {
            }
        });
    }

    private void loadKsFeedAd() {
        // An empty Kuaishou list ends the chain without a log or callback.
        if (ksBannerAdList.size() > 0) {
            // The position id must parse as a long; otherwise Long.parseLong throws and no request
            // is made.
            long positionId = Long.parseLong(ksBannerAdList.get(ksFeedAdIndex).getPositionId());
            MyLog.i("\u5feb\u624b\u5e95\u90e8banner\u5e7f\u544a\u6570\u636e PositionId:" + positionId);
            // Asks for up to three ads in one request; the extras become fallbacks if an earlier
            // one fails to render.
            KsScene scene = KSSdkInitUtil.createKSSceneBuilder(positionId).adNum(3).build();
            KSSdkInitUtil.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                // 请求广告失败的回调
                @Override
                public void onError(int code, String msg) {
                    // Same cursor rule as the Baidu path. Once every Kuaishou position has failed,
                    // the only result is a log line.
                    ksFeedAdIndex++;
                    MyLog.i("\u5feb\u624b\u5e95\u90e8banner\u5e7f\u544a\u6570\u636e\u8bf7\u6c42\u5931\u8d25onError " + ksFeedAdIndex + "==\u603b==" + ksBannerAdList.size());
                    if (ksFeedAdIndex >= ksBannerAdList.size()) {
                        //快手广告位已全部请求失败
                        MyLog.i("\u5e95\u90e8\u4fe1\u606f\u6d41\u83b7\u53d6\u5b8c\u6bd5\uff0c\u72b6\u6001\u5931\u8d25");
                    } else {
                        //请求下一个快手广告位
                        loadKsFeedAd();
                    }
                }

                //请求广告成功后的回调
                @Override
                public void onFeedAdLoad(List<KsFeedAd> adList) {
                    MyLog.i("\u5feb\u624b\u5e95\u90e8\u4fe1\u606f\u6d41\u52a0\u8f7d\u6210\u529f");
                    requestKsAdSuccess(adList);
                }
            });
        }
    }

    /**
     * Cache of the latest Kuaishou batch. The parameter of requestKsAdSuccess has the same name,
     * hence the this. prefix there.
     */
    List<KsFeedAd> adList = new ArrayList<>();
    /**
     * Position in adList of the ad currently being rendered.
     */
    private int ksLoadIndex = 0;

    // 快手广告数据请求成功，缓存ad
    private void requestKsAdSuccess(List<KsFeedAd> adList) {
        // Skips the work if the fragment has no activity or the activity is closing, since
        // rendering needs a live context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (adList == null || adList.isEmpty()) {
            return;
        }
        // Clearing the cache and resetting the index together makes a new batch replace the old
        // one and restart rendering at its first ad.
        this.adList.clear();
        ksLoadIndex = 0;
        this.adList.addAll(adList);
        startLoadKsAd();
    }

    private void startLoadKsAd() {
        // Guards against an index past the batch, which would otherwise throw on get.
        if (ksLoadIndex >= adList.size()) {
            return;
        }
        // ksFeedAd is effectively final, so the render callback below can use it after this method
        // returns.
        KsFeedAd ksFeedAd = adList.get(ksLoadIndex);
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a\u70b9\u51fb\u56de\u8c03");
            }

            @Override
            public void onAdShow() {
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a\u66dd\u5149\u56de\u8c03");
            }

            @Override
            public void onDislikeClicked() {
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a\u4e0d\u559c\u6b22\u56de\u8c03");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a\u5c55\u793a\u4e0b\u8f7d\u5408\u89c4\u5f39\u7a97");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a\u5173\u95ed\u4e0b\u8f7d\u5408\u89c4\u5f39\u7a97");
            }
        });
        ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder().dataFlowAutoStart(true).videoAutoPlayType(1).build());
        ksFeedAd.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderSuccess(View view) {
                // Rendering finishes asynchronously, so the activity is checked again before
                // adding a view.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a \u6e32\u67d3\u6210\u529f");
                // Unlike the Baidu path, this does not clear the container first, so the view is
                // added beside any existing children.
                mBannerContainer.addView(ksFeedAd.getFeedView(getContext()));
            }

            @Override
            public void onAdRenderFailed(int code, String msg) {
                // A render failure moves on to the next cached ad. With three ads where the first
                // two fail, the index reaches 2 and the third is rendered. After the last ad
                // fails, only the log runs.
                ksLoadIndex++;
                if (ksLoadIndex < adList.size()) {
                    startLoadKsAd();
                }
                MyLog.i("\u5feb\u624bbanner \u5e7f\u544a \u6e32\u67d3\u5931\u8d25" + msg + "====" + code);
            }
        });
    }

    /**
     * Returns 0 rather than a layout resource id, so any real layout has to come from an override.
     */
    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
