/*
 * Holds a meeting's attendance results as MeetingCallDetailBean entries. It has counts and lists
 * for can, cannot and unconfirmed replies, and for signed and not-signed people. Only the sign
 * groups also have More1 and More2 lists. Every field is public and also has a plain getter and
 * setter, so direct field access and the accessors reach the same values.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class ParentConfirmMeetingPep implements Serializable {

    /**
     * type defaults to 0 and is only stored; nothing in this class uses it to choose among the
     * lists.
     */
    public int type;
    /**
     * Counts are ints independent of the lists, so canCount, cantCount and noConfirmCount can
     * differ from the matching list sizes; absent values read as 0.
     */
    public int cantCount;
    public int canCount;
    public int noConfirmCount;
    /**
     * Lists stay null until assigned, so callers must check before iterating.
     */
    public List<MeetingCallDetailBean> can;
    public List<MeetingCallDetailBean> cant;
    public List<MeetingCallDetailBean> noConfirm;


    public int signNum;
    public int notSignNum;
    public List<MeetingCallDetailBean> sign;
    public List<MeetingCallDetailBean> notSign;


    /**
     * Unlike in MtAttendDataBean, both More lists here hold MeetingCallDetailBean directly, so
     * signMore2 carries no class-name grouping, and can, cant and noConfirm have no More lists.
     */
    public List<MeetingCallDetailBean> signMore1;
    public List<MeetingCallDetailBean> signMore2;


    public List<MeetingCallDetailBean> notSignMore1;
    public List<MeetingCallDetailBean> notSignMore2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCanCount() {
        return canCount;
    }

    public void setCanCount(int canCount) {
        this.canCount = canCount;
    }

    public int getCantCount() {
        return cantCount;
    }

    public void setCantCount(int cantCount) {
        this.cantCount = cantCount;
    }

    public int getNoConfirmCount() {
        return noConfirmCount;
    }

    public void setNoConfirmCount(int noConfirmCount) {
        this.noConfirmCount = noConfirmCount;
    }

    public List<MeetingCallDetailBean> getCan() {
        return can;
    }

    public void setCan(List<MeetingCallDetailBean> can) {
        this.can = can;
    }

    public List<MeetingCallDetailBean> getCant() {
        return cant;
    }

    public void setCant(List<MeetingCallDetailBean> cant) {
        this.cant = cant;
    }

    public List<MeetingCallDetailBean> getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(List<MeetingCallDetailBean> noConfirm) {
        this.noConfirm = noConfirm;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public int getNotSignNum() {
        return notSignNum;
    }

    public void setNotSignNum(int notSignNum) {
        this.notSignNum = notSignNum;
    }

    public List<MeetingCallDetailBean> getSign() {
        return sign;
    }

    public void setSign(List<MeetingCallDetailBean> sign) {
        this.sign = sign;
    }

    public List<MeetingCallDetailBean> getNotSign() {
        return notSign;
    }

    public void setNotSign(List<MeetingCallDetailBean> notSign) {
        this.notSign = notSign;
    }

    public List<MeetingCallDetailBean> getSignMore1() {
        return signMore1;
    }

    public void setSignMore1(List<MeetingCallDetailBean> signMore1) {
        this.signMore1 = signMore1;
    }

    public List<MeetingCallDetailBean> getSignMore2() {
        return signMore2;
    }

    public void setSignMore2(List<MeetingCallDetailBean> signMore2) {
        this.signMore2 = signMore2;
    }

    public List<MeetingCallDetailBean> getNotSignMore1() {
        return notSignMore1;
    }

    public void setNotSignMore1(List<MeetingCallDetailBean> notSignMore1) {
        this.notSignMore1 = notSignMore1;
    }

    public List<MeetingCallDetailBean> getNotSignMore2() {
        return notSignMore2;
    }

    public void setNotSignMore2(List<MeetingCallDetailBean> notSignMore2) {
        this.notSignMore2 = notSignMore2;
    }
}
