/*
 * Holds one answer option of a homework question: a result code, a name, a time, a mark, several
 * ids, attached files, and the exercise type. Its view type is DoHomeWorkAdapter.TYPE_OPTION, so
 * that adapter lays out every instance as an option row, whatever its exercise type.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.DoHomeWorkAdapter;

public class OptsBean implements MultiItemEntity {
    /**
     * Per the note, 0 means right and 1 means wrong, and ordering questions use 8 for wrong. An
     * unset int reads as 0, the same as right.
     */
    private int result;  //答案0对  1错   排序题，8错
    private String bname;
    private String utime;
    private String amark;
    private String qbid;
    private String bid;
    private String cid;
    /**
     * Attached files for this option. The list is null until set.
     */
    private List<FnsBean> fns;
    /**
     * This is a separate code from the view type, which stays TYPE_OPTION whatever this field
     * holds.
     */
    private int exerciseType;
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
        return DoHomeWorkAdapter.TYPE_OPTION;
    }
}
