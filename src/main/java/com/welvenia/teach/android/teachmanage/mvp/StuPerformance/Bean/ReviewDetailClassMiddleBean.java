package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;

public class ReviewDetailClassMiddleBean implements Serializable {
    private String reasonTitle;
    private int num;
    private int rNum;
    private String whoBeanList;
    private String reason;
    private String reasonPicList;
    private String classScore;
    private String personScore;
    private String handler;
    private String hanlderReason;
    private String handlePicList;

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRNum() {
        return rNum;
    }

    public void setRNum(int rNum) {
        this.rNum = rNum;
    }

    public String getWhoBeanList() {
        return whoBeanList;
    }

    public void setWhoBeanList(String whoBeanList) {
        this.whoBeanList = whoBeanList;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonPicList() {
        return reasonPicList;
    }

    public void setReasonPicList(String reasonPicList) {
        this.reasonPicList = reasonPicList;
    }

    public String getClassScore() {
        return classScore;
    }

    public void setClassScore(String classScore) {
        this.classScore = classScore;
    }

    public String getPersonScore() {
        return personScore;
    }

    public void setPersonScore(String personScore) {
        this.personScore = personScore;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHanlderReason() {
        return hanlderReason;
    }

    public void setHanlderReason(String hanlderReason) {
        this.hanlderReason = hanlderReason;
    }

    public String getHandlePicList() {
        return handlePicList;
    }

    public void setHandlePicList(String handlePicList) {
        this.handlePicList = handlePicList;
    }
}
