/*
 * Wraps a single data list of ClockRankTimeBean entries; getData returns the stored list itself.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class ClockRankBean implements Serializable {
    private List<ClockRankTimeBean> data;

    public List<ClockRankTimeBean> getData() {
        return data;
    }
}
