/*
 * Holds a notice's read status: int counts of read and not-read people and a flat MtReadBean list
 * for each. It also holds two further pairs, More1 as flat MtReadBean lists and More2 as
 * MtReadClassBean lists grouped by class name. The shape matches the sign fields of
 * MtAttendDataBean, with plain accessors and no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MtReadDataBean implements Serializable {

    /**
     * type is stored as given and defaults to 0; nothing here decides from it which lists are
     * used.
     */
    private int type;
    /**
     * The counts are independent ints, so readNum need not match the size of read unless the data
     * supplies matching values.
     */
    private int readNum;
    private int notReadNum;
    private List<MtReadBean> read;
    private List<MtReadBean> notRead;
    private List<MtReadBean> readMore1;
    private List<MtReadClassBean> readMore2;
    private List<MtReadBean> notReadMore1;
    private List<MtReadClassBean> notReadMore2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public List<MtReadBean> getRead() {
        return read;
    }

    public void setRead(List<MtReadBean> read) {
        this.read = read;
    }

    public List<MtReadBean> getNotRead() {
        return notRead;
    }

    public void setNotRead(List<MtReadBean> notRead) {
        this.notRead = notRead;
    }

    public List<MtReadBean> getReadMore1() {
        return readMore1;
    }

    public void setReadMore1(List<MtReadBean> readMore1) {
        this.readMore1 = readMore1;
    }

    public List<MtReadClassBean> getReadMore2() {
        return readMore2;
    }

    public void setReadMore2(List<MtReadClassBean> readMore2) {
        this.readMore2 = readMore2;
    }

    public List<MtReadBean> getNotReadMore1() {
        return notReadMore1;
    }

    public void setNotReadMore1(List<MtReadBean> notReadMore1) {
        this.notReadMore1 = notReadMore1;
    }

    public List<MtReadClassBean> getNotReadMore2() {
        return notReadMore2;
    }

    public void setNotReadMore2(List<MtReadClassBean> notReadMore2) {
        this.notReadMore2 = notReadMore2;
    }
}
