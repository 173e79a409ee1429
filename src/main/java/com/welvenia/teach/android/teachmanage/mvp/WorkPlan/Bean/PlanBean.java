/*
 * One plan task row: id, name, state flags, count and time, self and other progress and quality,
 * content and remark strings. Only tid can be set; every other field is read-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PlanBean implements Serializable, MultiItemEntity {
    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
    private String tname;

    public String getTname() {
        return tname;
    }
    /**
     * state, tstate, sstate and ostate are ints that read 0 when absent; this class does not
     * interpret their values.
     */
    private int state;

    public int getState() {
        return state;
    }
    private String num;

    public String getNum() {
        return num;
    }
    private String time;

    public String getTime() {
        return time;
    }
    /**
     * Self and other progress and quality come as matched pairs of strings; none is parsed or
     * checked here.
     */
    private String selfprogress;

    public String getSelfprogress() {
        return selfprogress;
    }
    private String selfqulity;

    public String getSelfqulity() {
        return selfqulity;
    }
    private int tstate;

    public int getTstate() {
        return tstate;
    }
    private int sstate;

    public int getSstate() {
        return sstate;
    }
    private int ostate;

    public int getOstate() {
        return ostate;
    }
    private String otherprogress;

    public String getOtherprogress() {
        return otherprogress;
    }
    private String otherqulity;

    public String getOtherqulity() {
        return otherqulity;
    }
    private String scontent;

    public String getScontent() {
        return scontent;
    }
    private String ocontent;

    public String getOcontent() {
        return ocontent;
    }
    private String otherremark;

    public String getOtherremark() {
        return otherremark;
    }
    private String progress;

    public String getProgress() {
        return progress;
    }

    /** Plan row (TeamOtherPlanAdp.ITEM_MIDDLE). */
    @Override
    public int getItemType() {
        // A literal, so changing the adapter's ITEM_MIDDLE means changing this number too, or the
        // two no longer match.
        return 502;
    }
}
