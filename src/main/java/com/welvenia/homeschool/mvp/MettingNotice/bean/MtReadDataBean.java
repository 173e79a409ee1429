/*
 * Holds read and unread results for a notice: two counts, two flat MtReadBean lists, two More1
 * lists of the same type, two More2 lists grouped as MtReadClassBean, and a type code. The counts
 * are stored ints, not list sizes, so calling setRead alone leaves readNum unchanged.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MtReadDataBean implements Serializable {
    private int readNum;
    private int notReadNum;
    /**
     * An unset type stays 0, the one-level value in the field note.
     */
    private int type;  //0：一层  其他：二层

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

    private List<MtReadBean> read;
    private List<MtReadBean> notRead;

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

    private List<MtReadBean> readMore1;

    /**
     * readMore2 and notReadMore2 nest one level deeper than readMore1 and notReadMore1, because
     * each element is a named group with its own list.
     */
    private List<MtReadClassBean> readMore2;
    private List<MtReadBean> notReadMore1;
    private List<MtReadClassBean> notReadMore2;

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
