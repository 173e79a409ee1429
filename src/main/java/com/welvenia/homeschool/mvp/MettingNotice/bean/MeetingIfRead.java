/*
 * Carries read and unread lists for a meeting notice with their counts, and acts as one row kind
 * in a BaseRecyclerViewAdapterHelper multi-type list through MultiItemEntity. Public fields and
 * accessors reach the same values, so code may use either. The counts are stored separately and
 * are not derived from the list sizes.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MeetingIfRead implements Serializable, MultiItemEntity {

    public String msg;
    public int readNum;
    public int notReadNum;
    //已读内容数据
    public List<IfConfirmMeetingBean> read;
    //未读内容数据
    public List<IfConfirmMeetingBean> notRead;

    /**
     * These four lists are private and have no accessors, so only a reflective mapper such as Gson
     * can fill them by name.
     */
    private List<IfConfirmMeetingBean> readMore1;
    private List<IfConfirmMeetingBean> readMore2;
    private List<IfConfirmMeetingBean> notReadMore1;
    private List<IfConfirmMeetingBean> notReadMore2;

    public int status; //0：未收取 1：已收取
    public int type; //0: 一层 其他： 二层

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

    /**
     * Returns 5 for every instance, whatever type or status holds, so the multi-type adapter
     * always maps this object to the layout registered under 5.
     */
    @Override
    public int getItemType() {
        return 5;
    }
}
