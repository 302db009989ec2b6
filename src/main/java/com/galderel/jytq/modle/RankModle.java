/*
 * Ranking reply: data lists entries with nickname and num, which RankFragment prints in list
 * order, numbering them from one.
 */
package com.galderel.jytq.modle;

import java.util.List;

public class RankModle extends BaseModle {
    private List<Rank> data;

    public List<Rank> getData() {
        return data;
    }

    public static class Rank {
        private String nickname;
        private int num;

        public String getNickname() {
            return nickname;
        }

        public int getNum() {
            return num;
        }
    }
}
