/*
 * Carries a parent notice: a title, child records, optime and dtime strings, a read count, a
 * notify type string and an identifier, all with getters and setters. It declares no
 * serialVersionUID, so Java derives one from the class's shape, and adding or changing fields
 * stops older serialized forms from reading back.
 */
package com.welvenia.homeschool.mvp.familyNotify.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import java.io.Serializable;
import java.util.List;

/**
 * A notice sent to parents as the family notify list shows it.
 */
public class ParentNotifyBean implements Serializable {
    private String title;
    /**
     * Serializing works only if the list stored here and each RecordChild in it are serializable.
     */
    private List<RecordChild> childs;
    private String optime;
    /**
     * readnum starts at 0, while notifytype is a string, so checks on the type must compare text.
     */
    private int readnum;
    private String dtime;
    private String notifytype;
    private String rid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public int getReadnum() {
        return readnum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getNotifytype() {
        return notifytype;
    }

    public void setNotifytype(String notifytype) {
        this.notifytype = notifytype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
