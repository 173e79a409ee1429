/*
 * Serializable read summary: readnum and noreadnum as strings, an int state, and data grouped into
 * MoreReadItemBean entries, each a cname with its readers.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;
import java.util.List;

public class MoreReadData implements Serializable {
    /**
     * The counts are Strings here, unlike the int counts in PublicityReadData, so callers must
     * convert them before any arithmetic.
     */
    private String readnum;
    private String noreadnum;
    private int state;
    private List<MoreReadItemBean> data;

    public String getReadnum() {
        return readnum;
    }

    public void setReadnum(String readnum) {
        this.readnum = readnum;
    }

    public String getNoreadnum() {
        return noreadnum;
    }

    public void setNoreadnum(String noreadnum) {
        this.noreadnum = noreadnum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<MoreReadItemBean> getData() {
        return data;
    }

    public void setData(List<MoreReadItemBean> data) {
        this.data = data;
    }
}
