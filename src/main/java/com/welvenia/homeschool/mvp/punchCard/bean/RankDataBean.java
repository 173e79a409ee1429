/*
 * Read-only result with num and count kept as unparsed strings and a data list of RankBean entries
 * returned as the stored reference.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class RankDataBean implements Serializable {
    private String num;
    private String count;
    private List<RankBean> data;

    public String getNum() {
        return num;
    }

    public String getCount() {
        return count;
    }

    public List<RankBean> getData() {
        return data;
    }
}
