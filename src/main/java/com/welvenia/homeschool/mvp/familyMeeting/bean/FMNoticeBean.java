/*
 * Carries a notice entry: time and title strings, int read, status and type values, child entries
 * and an identifier. read is the only field with a setter, so it is the only one callers can
 * change.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import java.io.Serializable;
import java.util.List;

public class FMNoticeBean implements Serializable {
    private String time;
    private String title;
    private int read;
    private int status;
    /**
     * Java serialization of this bean succeeds only if the list stored here and every SpstBean in
     * it are serializable.
     */
    private List<SpstBean> childs;
    private String rid;
    private int type;

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getStatus() {
        return status;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public String getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }
}
