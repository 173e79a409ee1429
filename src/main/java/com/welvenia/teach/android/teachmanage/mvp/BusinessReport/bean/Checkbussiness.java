/*
 * Holds two read-only strings, st and sp, in the same shape as HisTryDataChilds and EvenChildBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class Checkbussiness implements Serializable{

    private String st ;
    private String sp;

    public String getSt() {
        return st;
    }

    public String getSp() {
        return sp;
    }
}
