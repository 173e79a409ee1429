/*
 * Splits people into read and notRead lists of IfConfirmMeetingBean, with int counts readNum and
 * notReadNum, plus msg and status. Fields are public and also have accessors, so both routes share
 * the same storage.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingIfRead implements Serializable{
    public String msg;
    /**
     * The counts default to 0 and are stored separately from the lists. Setting read to five
     * entries leaves readNum at 0 unless setReadNum is also called.
     */
    public int readNum;
    public int notReadNum;
    /**
     * status is an int here, while IfConfirmMeetingData holds its status as a String.
     */
    public int status;
    public List<IfConfirmMeetingBean> read;
    public List<IfConfirmMeetingBean> notRead;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<IfConfirmMeetingBean> getRead() {
        return read;
    }

    public void setRead(List<IfConfirmMeetingBean> read) {
        this.read = read;
    }

    public List<IfConfirmMeetingBean> getNotRead() {
        return notRead;
    }

    public void setNotRead(List<IfConfirmMeetingBean> notRead) {
        this.notRead = notRead;
    }
}
