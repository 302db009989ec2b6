/*
 * Keeps the last ad configuration and the subset of its entries whose channel is 3, then answers
 * lookups by ad position from that subset. Call setAdConfig first; until then every lookup returns
 * an empty list.
 */
package com.galderel.jytq.adutils;

import android.text.TextUtils;

import com.galderel.jytq.modle.AdModel;
import com.galderel.jytq.modle.AppAdListModel;

import java.util.ArrayList;
import java.util.List;

public class BaiDuAdUtils {
    public static AppAdListModel appAdListModel;
    public static List<AdModel> baiDuConfigList = new ArrayList<>();

    public static void setAdConfig(AppAdListModel appAdConfig) {
        appAdListModel = appAdConfig;
        // Each call starts a fresh list, so entries from an earlier configuration do not carry
        // over.
        baiDuConfigList = new ArrayList<>();
        for (int i = 0; i < appAdConfig.getData().size(); i++) {
            if (appAdConfig.getData().get(i).getChannel() == 3) {
                baiDuConfigList.add(appAdConfig.getData().get(i));
            }
        }
    }

    public static ArrayList<AdModel> getBaiDuAdAdModelList(String adPosition) {
        ArrayList<AdModel> baiDuAdModelList = new ArrayList<>();

        for (int i = 0; i < baiDuConfigList.size(); i++) {
            // Entries with a null or empty position are skipped, so equals is never called on
            // null.
            if (!TextUtils.isEmpty(baiDuConfigList.get(i).getAdPosition())) {
                if (baiDuConfigList.get(i).getAdPosition().equals(adPosition)) {
                    baiDuAdModelList.add(baiDuConfigList.get(i));
                }
            }
        }

        return baiDuAdModelList;
    }

}
