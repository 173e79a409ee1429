/*
 * List entity with several identifier and text fields, an int result, an exercise type and a list
 * of FnsBean entries; it always reports item type 21 to a multi-type adapter, whatever
 * exerciseType holds.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OptsBean implements MultiItemEntity {

    private String bid;
    private String cid;
    private String bname;
    private String utime;
    private String amark;
    private String qbid;
    /**
     * A primitive left unset reads 0, which the comment's scheme counts as wrong rather than
     * unanswered; no range check keeps values to 0, 1 or 2.
     */
    private int result;     // 0/1/2  错/对/未答

    /**
     * Separate from getItemType: changing this value does not change the layout the adapter picks.
     */
    private int exerciseType;
    private List<FnsBean> fns;


    public int getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getAmark() {
        return amark;
    }

    public void setAmark(String amark) {
        this.amark = amark;
    }

    public String getQbid() {
        return qbid;
    }

    public void setQbid(String qbid) {
        this.qbid = qbid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }


    public List<FnsBean> getFns() {
        return fns;
    }

    public void setFns(List<FnsBean> fns) {
        this.fns = fns;
    }

    @Override
    public int getItemType() {
        return 21;
    }

}
