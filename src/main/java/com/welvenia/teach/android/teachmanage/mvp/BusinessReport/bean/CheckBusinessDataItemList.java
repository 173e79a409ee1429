/*
 * Describes one list entry: an id, a title, a sender name, a start time string, an int rtype, a
 * child count, a rednum counter and a list of Checkbussiness children.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class CheckBusinessDataItemList implements Serializable {
    private String listid;
    private String title;
    private String sName;
    private int subiCount ;
    private String stime;
    private int rtype;
    private int rednum;

    /**
     * This getter sits above the childs field it reads, which is declared just below it.
     */
    public List<Checkbussiness> getChilds() {
        return childs;
    }

    private List<Checkbussiness> childs;

    /**
     * rednum is the only field in this class with a setter, so it is the one value that can change
     * after the object is built.
     */
    public int getRednum() {
        return rednum;
    }

    public void setRednum(int rednum) {
        this.rednum = rednum;
    }

    public String getListid() {
        return listid;
    }

    public int getRtype() {
        return rtype;
    }

    public String getStime() {
        return stime;
    }

    public String getTitle() {
        return title;
    }

    public String getsName() {
        return sName;
    }

    public int getSubiCount() {
        return subiCount;
    }
}
