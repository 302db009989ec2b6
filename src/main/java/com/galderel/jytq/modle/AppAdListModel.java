/*
 * Ad list reply: the shared code and msg, plus the AdModel slots in data.
 */
package com.galderel.jytq.modle;

import java.util.List;

public class AppAdListModel extends BaseModle {
    private List<AdModel> data;

    public List<AdModel> getData() {
        return data;
    }
}
