/*
 * Serializable holder of a status, a message and a list of DataBean entries, each splitting
 * buildings into a boys' list and a girls' list of BoyAndGrilBuildLevel01 items. No checks are
 * made: data, and either list inside a DataBean, stays null until set.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the dorm tree by boys' and girls' dorms (SEL_BUILD_DORM_GROUP, type 1): data[0]
 * holds the boys' buildings, data[1] the girls'.
 */
public class DormBoyAndGrilBean implements Serializable {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds both lists side by side; a reader taking the girls' buildings from data[1] needs data
     * to have at least two entries before indexing.
     */
    public static class DataBean implements Serializable {
        private List<BoyAndGrilBuildLevel01> boyBuilding;
        private List<BoyAndGrilBuildLevel01> girlBuilding;

        public List<BoyAndGrilBuildLevel01> getBoyBuilding() {
            return boyBuilding;
        }

        public void setBoyBuilding(List<BoyAndGrilBuildLevel01> boyBuilding) {
            this.boyBuilding = boyBuilding;
        }

        public List<BoyAndGrilBuildLevel01> getGirlBuilding() {
            return girlBuilding;
        }

        public void setGirlBuilding(List<BoyAndGrilBuildLevel01> girlBuilding) {
            this.girlBuilding = girlBuilding;
        }
    }
}
