package com.welvenia.teach.android.teachmanage.mvp.vote.bean;


import java.io.Serializable;

public class VoteGenaralSituationBean implements Serializable {
    private String questions;
    private String model;
    private String anonymous;
    private String title;
    private String descript;
    private String fbutton;
    private String status;
    private String comnum;
    private String uncomtnum;
    private String comper;
    private String childs;
    private String special;
    private String auth;
    private String op;

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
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

    public String getFbutton() {
        return fbutton;
    }

    public void setFbutton(String fbutton) {
        this.fbutton = fbutton;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public String getChilds() {
        return childs;
    }

    public void setChilds(String childs) {
        this.childs = childs;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }
}
