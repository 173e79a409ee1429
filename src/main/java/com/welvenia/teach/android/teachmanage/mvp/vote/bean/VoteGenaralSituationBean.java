/*
 * Overall vote situation: title, description, questions, a list of SpstBean, the submitted count,
 * the not-submitted count and a ratio, plus integer codes for model, anonymity, button, status,
 * special, auth and op. Every field has a getter and setter, and the object is Serializable so it
 * can travel in an Intent.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;


import java.io.Serializable;
import java.util.List;

public class VoteGenaralSituationBean implements Serializable {
    /**
     * Each QuestionBean here is read-only, so individual questions cannot be changed; only the
     * whole list can be replaced with setQuestions.
     */
    private List<QuestionBean> questions;
    private int model;
    private int anonymous;
    private String title;
    private String descript;
    /**
     * The integer codes are primitives and read as 0 when never set, so 0 cannot be told apart
     * from a missing value.
     */
    private int fbutton;
    private int status;
    /**
     * The two counts and the ratio are all Strings. Showing them needs no conversion, but
     * computing with them needs parsing first. For example, "3" and "7" must be parsed before the
     * total of 10 can be found.
     */
    private String comnum;
    private String uncomtnum;
    private String comper;
    private List<SpstBean> childs;
    private int special;
    private int auth;
    private int op;

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionBean> questions) {
        this.questions = questions;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public int getFbutton() {
        return fbutton;
    }

    public void setFbutton(int fbutton) {
        this.fbutton = fbutton;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getComnum() {
        return comnum;
    }

    public void setComnum(String comnum) {
        this.comnum = comnum;
    }

    public String getUncomtnum() {
        return uncomtnum;
    }

    public void setUncomtnum(String uncomtnum) {
        this.uncomtnum = uncomtnum;
    }

    public String getComper() {
        return comper;
    }

    public void setComper(String comper) {
        this.comper = comper;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }
}
