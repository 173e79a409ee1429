/*
 * Holds one response about a meeting. It has a type code, three counts for can, cant and
 * noConfirm, two counts for sign and notSign, and the MeetingCallDetailBean lists behind these
 * groups, with two extra lists each beside sign and notSign. Every field is public and also has a
 * plain getter and setter, so code that reads or writes either way sees the same value. Nothing
 * here derives a count from a list or checks one against the other.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class ParentConfirmMeetingPep implements Serializable {
  
    /**
     * Kept as a raw int; this class neither defines nor checks any of its values.
     */
    public int type;  
    
    
    /**
     * These counts are set from outside and stay 0 until then, even when the matching list already
     * holds entries.
     */
    public int canCount;
    public int cantCount;
    public int noConfirmCount;
    
    
    public int signNum;
    public int notSignNum;
    
    
    /**
     * Each list is null until assigned. For Java serialization of this object, each assigned list
     * and its MeetingCallDetailBean elements must be serializable too.
     */
    public List<MeetingCallDetailBean> can;
    public List<MeetingCallDetailBean> cant;
    public List<MeetingCallDetailBean> noConfirm;
    
    public List<MeetingCallDetailBean> sign;    
    public List<MeetingCallDetailBean> notSign;
    
    
    /**
     * Four more lists, two beside sign and two beside notSign, which no code here ties to those
     * first lists or to the counts.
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this object.
     */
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
