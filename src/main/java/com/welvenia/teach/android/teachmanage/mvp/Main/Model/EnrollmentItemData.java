/*
 * Mutable, Serializable holder of four figures kept as text, plus a list of EnrollmentItemDataList
 * rows and a list of AttendanceAnomal entries, each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;
import java.util.List;

public class EnrollmentItemData implements Serializable {
    /**
     * All four figures are Strings, so a caller doing arithmetic must parse them and handle null
     * or non-numeric text itself.
     */
    private String target;
    private String count;
    private String finishRate;
    private List<EnrollmentItemDataList> list;
    private String rate;
    /**
     * Both lists are stored and returned by reference, with no copy and no null check. They may be
     * null, and edits made through another reference show up here.
     */
    private List<AttendanceAnomal> data;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public List<EnrollmentItemDataList> getList() {
        return list;
    }

    public void setList(List<EnrollmentItemDataList> list) {
        this.list = list;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<AttendanceAnomal> getData() {
        return data;
    }

    public void setData(List<AttendanceAnomal> data) {
        this.data = data;
    }
}
