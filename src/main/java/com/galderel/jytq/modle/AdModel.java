/*
 * Ad slot entry filled by Gson from the ad list reply; Application.getKsAdAdModelList matches on
 * channel and adPosition.
 */
package com.galderel.jytq.modle;

/**
 * 广告位：channel 3 百度，2 快手
 */
public class AdModel {
    private int channel;
    private String adPosition;
    private String positionId;

    public int getChannel() {
        return channel;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getPositionId() {
        return positionId;
    }
}
