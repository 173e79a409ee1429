/*
 * Holds three AbsentUserbean-style groups named can, cant and noConfirm, each an AttendUserbean
 * list paired with its own int count, behind plain getters and setters, and is Serializable so the
 * whole object can go through Java serialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;
import java.util.List;

public class AttendDataBean implements Serializable {
    /**
     * Counts are stored apart from the lists and nothing here keeps them in step, so canCount need
     * not equal can.size(); a reader showing both must choose which to trust.
     */
    private int canCount;
    private int cantCount;
    private int noConfirmCount;
    /**
     * Lists start null, and each setter keeps the caller's list reference as is, so later changes
     * to that list show through the getter.
     */
    private List<AttendUserbean> can;
    private List<AttendUserbean> cant;
    private List<AttendUserbean> noConfirm;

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

    public List<AttendUserbean> getCan() {
        return can;
    }

    public void setCan(List<AttendUserbean> can) {
        this.can = can;
    }

    public List<AttendUserbean> getCant() {
        return cant;
    }

    public void setCant(List<AttendUserbean> cant) {
        this.cant = cant;
    }

    public List<AttendUserbean> getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(List<AttendUserbean> noConfirm) {
        this.noConfirm = noConfirm;
    }
}
