/*
 * Holds a meeting's attendance results in five states: can, cannot and unconfirmed replies, plus
 * signed and not-signed people. Each state has an int count, a flat MtReadBean list, a More1 list
 * of MtReadBean and a More2 list of MtReadClassBean. The More2 lists group people under a class
 * name. All accessors are plain reads and writes with no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MtAttendDataBean implements Serializable {

    /**
     * Nothing in this class links type to which lists are filled; it is stored as given and
     * defaults to 0.
     */
    private int type;
    /**
     * Counts are primitive ints held apart from the lists. They default to 0 when absent, and
     * nothing here keeps canCount equal to the size of can, so a count and its list can disagree.
     */
    private int cantCount;
    private int canCount;
    private int noConfirmCount;
    /**
     * The lists start as null rather than empty, so a reader must null-check before iterating.
     */
    private List<MtReadBean> can;
    private List<MtReadBean> cant;
    private List<MtReadBean> noConfirm;


    private int signNum;
    private int notSignNum;
    private List<MtReadBean> sign;
    private List<MtReadBean> notSign;


    /**
     * Each state has a flat More1 list of MtReadBean and a More2 list of MtReadClassBean, where
     * each entry groups MtReadBean items under a class name; both start as null.
     */
    private List<MtReadBean> signMore1;
    private List<MtReadClassBean> signMore2;


    private List<MtReadBean> notSignMore1;
    private List<MtReadClassBean> notSignMore2;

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

    /**
     * The More fields for can, cant and noConfirm are declared here, after the sign accessors, but
     * follow the same pattern as signMore1 and signMore2.
     */
    private List<MtReadBean> canMore1;
    private List<MtReadClassBean> canMore2;
    private List<MtReadBean> cantMore1;
    private List<MtReadClassBean>  cantMore2;
    private List<MtReadBean> noConfirmMore1;
    private List<MtReadClassBean> noConfirmMore2;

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
