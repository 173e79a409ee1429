/*
 * Gathers everything needed to submit a vote: title, description, template id, question list,
 * target areas, receiving users, a start time string and several integer options. Each field is
 * marked @Expose so that a Gson configured to require that annotation still serializes all of
 * them. The nested QuestionsBean and OptionsBean are marked the same way, so the whole tree is
 * written.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.google.gson.annotations.Expose;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;

import java.io.Serializable;
import java.util.List;

public class CommitVoteBean implements Serializable {
    @Expose
    private int type;
    @Expose
    private List<ButtetinRange> areas;
    @Expose
    private int isNeed;
    @Expose
    private List<RusersBean> rusers;
    /**
     * The start time is kept as a String and is sent exactly as given, without parsing or
     * checking.
     */
    @Expose
    private String stime;
    @Expose
    private int anonymous;
    @Expose
    private int antype;
    @Expose
    private int htview;
    @Expose
    private String tid;
    @Expose
    private int mtype;
    @Expose
    private int op;
    @Expose
    private String describe;
    @Expose
    private String title;
    @Expose
    private int htrecord;
    @Expose
    private List<QuestionsBean> questions;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ButtetinRange> getAreas() {
        return areas;
    }

    public void setAreas(List<ButtetinRange> areas) {
        this.areas = areas;
    }

    public int getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public List<RusersBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<RusersBean> rusers) {
        this.rusers = rusers;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getAntype() {
        return antype;
    }

    public void setAntype(int antype) {
        this.antype = antype;
    }

    public int getHtview() {
        return htview;
    }

    public void setHtview(int htview) {
        this.htview = htview;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHtrecord() {
        return htrecord;
    }

    public void setHtrecord(int htrecord) {
        this.htrecord = htrecord;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }
}
