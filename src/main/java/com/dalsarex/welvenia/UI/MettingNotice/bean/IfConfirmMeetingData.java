/*
 * Sorts people into three lists, can, cant and noConfirm, whose elements are IfConfirmMeetingBean.
 * Each list has a count held as a String, and msg and status strings sit alongside them. The
 * counts and lists are stored independently.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class IfConfirmMeetingData implements Serializable {
    /**
     * Nothing keeps these counts equal to the list sizes. Calling setCan with a three-element list
     * leaves canCount at whatever value it had before.
     */
    String canCount;
    String cantCount;
    String noConfirmCount;
    List<IfConfirmMeetingBean> can;
    List<IfConfirmMeetingBean> cant;
    List<IfConfirmMeetingBean> noConfirm;



    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    String status;


    public String getCanCount() {
        return canCount;
    }

    public void setCanCount(String canCount) {
        this.canCount = canCount;
    }

    public String getCantCount() {
        return cantCount;
    }

    public void setCantCount(String cantCount) {
        this.cantCount = cantCount;
    }

    public String getNoConfirmCount() {
        return noConfirmCount;
    }

    public void setNoConfirmCount(String noConfirmCount) {
        this.noConfirmCount = noConfirmCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * other holder. It is null until setCan runs.
     */
    public List<IfConfirmMeetingBean> getCan() {
        return can;
    }

    public void setCan(List<IfConfirmMeetingBean> can) {
        this.can = can;
    }

    public List<IfConfirmMeetingBean> getCant() {
        return cant;
    }

    public void setCant(List<IfConfirmMeetingBean> cant) {
        this.cant = cant;
    }

    public List<IfConfirmMeetingBean> getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(List<IfConfirmMeetingBean> noConfirm) {
        this.noConfirm = noConfirm;
    }
}
