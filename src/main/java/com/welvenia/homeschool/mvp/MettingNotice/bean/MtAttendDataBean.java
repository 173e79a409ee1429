/*
 * Holds attendance results for a meeting in five buckets: can, cant and noConfirm, and sign and
 * notSign. Each bucket has a count, a flat MtReadBean list, a More1 list of MtReadBean, and a
 * More2 list of MtReadClassBean groups. The counts are stored values, not sizes of the lists. The
 * type field is read alongside these lists, and More2 adds a level by grouping entries under a
 * cname.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MtAttendDataBean implements Serializable {

    /**
     * An unset type stays 0, the one-level value in the field note.
     */
    private int type;  //0：一层  其他：二层

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The counts start at 0 and never update when a list is replaced, e.g. setCan with four
     * entries leaves canCount at whatever it held.
     */
    private int canCount;
    private int cantCount;
    private int noConfirmCount;

    /**
     * These lists stay null until set. Gson leaves a list null when its key is absent rather than
     * creating an empty one.
     */
    private List<MtReadBean> can;
    private List<MtReadBean> cant;
    private List<MtReadBean> noConfirm;

    private  List<MtReadBean> canMore1;
    private  List<MtReadBean> cantMore1;
    private  List<MtReadBean> noConfirmMore1;

    /**
     * Each MtReadClassBean groups MtReadBean entries under one cname, so walking these lists takes
     * two loops: over the groups, then over each group's data.
     */
    private List<MtReadClassBean> canMore2;
    private List<MtReadClassBean> cantMore2;
    private List<MtReadClassBean> noConfirmMore2;

    /**
     * sign and notSign follow the same pattern of count, list, More1 and More2 as the three
     * buckets above.
     */
    private int signNum; //已签到人数
    private int notSignNum; //未签到人数
    private List<MtReadBean> sign;
    private List<MtReadBean> notSign;

    private  List<MtReadBean> signMore1;
    private  List<MtReadBean> notSignMore1;

    private List<MtReadClassBean> signMore2;
    private List<MtReadClassBean> notSignMore2;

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

    public List<MtReadBean> getCan() {
        return can;
    }

    public void setCan(List<MtReadBean> can) {
        this.can = can;
    }

    public List<MtReadBean> getCant() {
        return cant;
    }

    public void setCant(List<MtReadBean> cant) {
        this.cant = cant;
    }

    public List<MtReadBean> getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(List<MtReadBean> noConfirm) {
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

    public List<MtReadBean> getSign() {
        return sign;
    }

    public void setSign(List<MtReadBean> sign) {
        this.sign = sign;
    }

    public List<MtReadBean> getNotSign() {
        return notSign;
    }

    public void setNotSign(List<MtReadBean> notSign) {
        this.notSign = notSign;
    }

    public List<MtReadBean> getSignMore1() {
        return signMore1;
    }

    public void setSignMore1(List<MtReadBean> signMore1) {
        this.signMore1 = signMore1;
    }

    public List<MtReadClassBean> getSignMore2() {
        return signMore2;
    }

    public void setSignMore2(List<MtReadClassBean> signMore2) {
        this.signMore2 = signMore2;
    }

    public List<MtReadBean> getNotSignMore1() {
        return notSignMore1;
    }

    public void setNotSignMore1(List<MtReadBean> notSignMore1) {
        this.notSignMore1 = notSignMore1;
    }

    public List<MtReadClassBean> getNotSignMore2() {
        return notSignMore2;
    }

    public void setNotSignMore2(List<MtReadClassBean> notSignMore2) {
        this.notSignMore2 = notSignMore2;
    }

    public List<MtReadBean> getCanMore1() {
        return canMore1;
    }

    public void setCanMore1(List<MtReadBean> canMore1) {
        this.canMore1 = canMore1;
    }

    public List<MtReadBean> getCantMore1() {
        return cantMore1;
    }

    public void setCantMore1(List<MtReadBean> cantMore1) {
        this.cantMore1 = cantMore1;
    }

    public List<MtReadBean> getNoConfirmMore1() {
        return noConfirmMore1;
    }

    public void setNoConfirmMore1(List<MtReadBean> noConfirmMore1) {
        this.noConfirmMore1 = noConfirmMore1;
    }

    public List<MtReadClassBean> getCanMore2() {
        return canMore2;
    }

    public void setCanMore2(List<MtReadClassBean> canMore2) {
        this.canMore2 = canMore2;
    }

    public List<MtReadClassBean> getCantMore2() {
        return cantMore2;
    }

    public void setCantMore2(List<MtReadClassBean> cantMore2) {
        this.cantMore2 = cantMore2;
    }

    public List<MtReadClassBean> getNoConfirmMore2() {
        return noConfirmMore2;
    }

    public void setNoConfirmMore2(List<MtReadClassBean> noConfirmMore2) {
        this.noConfirmMore2 = noConfirmMore2;
    }
}
