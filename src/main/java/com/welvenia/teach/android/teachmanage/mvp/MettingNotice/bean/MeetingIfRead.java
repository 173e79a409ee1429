/*
 * Serializable model of a read/unread reply for a meeting notice. The counts are ints and the two
 * lists hold IfConfirmMeetingBean entries. The fields are public and also have accessors. It
 * implements MultiItemEntity, so it can be placed directly in a multi-type list adapter, and
 * getItemType gives its view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MeetingIfRead implements Serializable, MultiItemEntity {
    public String msg;
    public int status;
    /**
     * Set from the reply and separate from getItemType, which ignores it.
     */
    public int type;
    /**
     * The counts are ints here and default to 0, unlike the string counts in IfConfirmMeetingData.
     */
    public int readNum;
    public int notReadNum;

    /**
     * These lists stay null when unset and are not tied to readNum or notReadNum.
     */
    public List<IfConfirmMeetingBean> read;
    public List<IfConfirmMeetingBean> notRead;


    private List<IfConfirmMeetingBean> notReadMore1;
    private List<IfConfirmMeetingBean> notReadMore2;

    private List<IfConfirmMeetingBean> readMore1;
    private List<IfConfirmMeetingBean> readMore2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    @Override
    public int getItemType() {
        return 5;
    }
}
