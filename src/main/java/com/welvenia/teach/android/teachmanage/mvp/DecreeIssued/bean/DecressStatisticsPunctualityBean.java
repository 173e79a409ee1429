/*
 * Holds completion statistics as an overall set of four values plus a list of named entries, and
 * each entry repeats the same four values. The complete and tcomplete values are ints, while the
 * punctuality and tpunctuality values are strings, so any rate formatting arrives already done and
 * callers must parse the strings before doing arithmetic. Every field is reached only through
 * plain getters and setters, with no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 法令/决议-统计-完成情况
 */

public class DecressStatisticsPunctualityBean implements Serializable {
    /**
     * A plain int, so a missing value reads as 0 rather than null.
     */
    private int complete;
    /**
     * Stored as text, so it can be null or in whatever format the source uses.
     */
    private String punctuality;
    private int tcomplete;
    private String tpunctuality;
    /**
     * Null until set; callers should check it before iterating.
     */
    private List<Bean> list;

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getPunctuality() {
        return punctuality;
    }

    public void setPunctuality(String punctuality) {
        this.punctuality = punctuality;
    }

    public int getTcomplete() {
        return tcomplete;
    }

    public void setTcomplete(int tcomplete) {
        this.tcomplete = tcomplete;
    }

    public String getTpunctuality() {
        return tpunctuality;
    }

    public void setTpunctuality(String tpunctuality) {
        this.tpunctuality = tpunctuality;
    }

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class: each Bean needs an enclosing instance, and Java serialization writes
     * that outer object along with it.
     */
    public class Bean implements Serializable {
        private String name;
        private int complete;
        private String punctuality;
        private int tcomplete;
        private String tpunctuality;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public String getPunctuality() {
            return punctuality;
        }

        public void setPunctuality(String punctuality) {
            this.punctuality = punctuality;
        }

        public int getTcomplete() {
            return tcomplete;
        }

        public void setTcomplete(int tcomplete) {
            this.tcomplete = tcomplete;
        }

        public String getTpunctuality() {
            return tpunctuality;
        }

        public void setTpunctuality(String tpunctuality) {
            this.tpunctuality = tpunctuality;
        }
    }
}
