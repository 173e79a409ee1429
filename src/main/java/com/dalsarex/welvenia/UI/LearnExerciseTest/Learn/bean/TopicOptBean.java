/*
 * Serializable record for one answer option in a topic: several ids, an answer mark, a title, a
 * list of StudentFnsBean file pairs and a result code.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class TopicOptBean implements Serializable {

    private String qbid;
    private String bid;
    private String amark;//	答案
    private String bname;//	标题
    /**
     * fns starts null, so it must be checked before iterating; nothing here creates an empty list.
     */
    private List<StudentFnsBean> fns;
    private String cid;
    /**
     * result reads as 0 when unset, which under its coding is the same as a wrong answer.
     */
    private int result;//0错误 1正确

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

    public List<StudentFnsBean> getFns() {
        return fns;
    }

    public void setFns(List<StudentFnsBean> fns) {
        this.fns = fns;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
