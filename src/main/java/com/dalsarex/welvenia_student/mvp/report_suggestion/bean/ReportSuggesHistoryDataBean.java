/*
 * One row of the report and suggestion history: a theme, a read marker and a suggestid as text, a
 * list of TextBean state lines in child, and the mailbox values described at their fields. Only
 * getters and setters, no logic.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import java.io.Serializable;
import java.util.List;

public class ReportSuggesHistoryDataBean implements Serializable {
    private String theme;
    /**
     * Each TextBean pairs a state text with its time; the list is null when never set.
     */
    private List<TextBean> child;
    private String read;
    private String suggestid;
    // mailbox row (MyMailboxAdp): time, mark, code (0 no reply count, 1 shows msgCnt) and reply count
    private String time;
    private String mark;
    /**
     * Kept as an int, so an unset code reads 0; msgCnt is text and needs parsing before any count
     * arithmetic.
     */
    private int code;
    private String msgCnt;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public List<TextBean> getChild() {
        return child;
    }

    public void setChild(List<TextBean> child) {
        this.child = child;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getSuggestid() {
        return suggestid;
    }

    public void setSuggestid(String suggestid) {
        this.suggestid = suggestid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsgCnt() {
        return msgCnt;
    }

    public void setMsgCnt(String msgCnt) {
        this.msgCnt = msgCnt;
    }
}
