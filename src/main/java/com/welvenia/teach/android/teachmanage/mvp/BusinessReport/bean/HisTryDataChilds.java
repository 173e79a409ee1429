/*
 * Holds two read-only strings, sp and st. Lists of it carry the judge, event and duty entries in
 * both item beans.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class HisTryDataChilds  implements Serializable{
    private String sp;
    private String  st ;

    public String getSt() {
        return st;
    }

    public String getSp() {
        return sp;
    }
}
