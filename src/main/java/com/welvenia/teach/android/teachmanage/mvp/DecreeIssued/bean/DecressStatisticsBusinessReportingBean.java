/*
 * Holds business report statistics: the totals sit on the outer object and the per-name rows sit
 * in list, with each row repeating user, tuser and rate. All of these are Strings, so rate is
 * supplied as text and nothing here computes it from user and tuser.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;
import java.util.List;

/** Business report statistics: totals (user applied, tuser reported, rate) and one row per name in list. */
public class DecressStatisticsBusinessReportingBean implements Serializable {
    private String user;
    private String tuser;
    private String rate;
    /**
     * Null until set, and getList returns the stored list itself.
     */
    private List<Bean> list;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTuser() {
        return tuser;
    }

    public void setTuser(String tuser) {
        this.tuser = tuser;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    /**
     * Its four fields match DecressStatisticsDiligenceBean one for one, but the two are separate
     * types and one cannot be cast to the other.
     */
    public static class Bean implements Serializable {
        private String name;
        private String user;
        private String tuser;
        private String rate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getTuser() {
            return tuser;
        }

        public void setTuser(String tuser) {
            this.tuser = tuser;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
