/*
 * Settable int noticetype with read-only up and down strings; noticetype reads 0 until set and the
 * strings stay null when absent.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    private int noticetype;

    public int getNoticetype() {
        return noticetype;
    }

    public void setNoticetype(int noticetype) {
        this.noticetype = noticetype;
    }
    private String up;

    public String getUp() {
        return up;
    }
    private String down;

    public String getDown() {
        return down;
    }
}
