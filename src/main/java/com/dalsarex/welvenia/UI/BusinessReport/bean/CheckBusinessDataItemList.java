/*
 * Serializable list entry with a type code, a time, a title, a sender name, an id, a count and
 * nested Checkbussiness children.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class CheckBusinessDataItemList  implements Serializable {
    private int rtype ;
    private String stime ;
    private String title;
    private int  subiCount ;
    private String listid ;
    private String sName ;
    private   int rednum ;   //阅读数目 为0表示未读，非0表示已读

    private  List<Checkbussiness> childs ;

    public List<Checkbussiness> getChilds() {
        return childs;
    }

    public int getRednum() {
        return rednum;
    }

    /**
     * The only setter in this class, so the read count is the one value code can change after
     * loading.
     */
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
