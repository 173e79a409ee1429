/*
 * Holds the term, class name, type and paging values for a list request as public fields. Unlike
 * its neighbours, it is not Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

public class SubmitListParame {
    public String termid;
    public String cname;
    public int ptype;
    public int stype;
    public int pagenum;
    public int pagesize;
}
