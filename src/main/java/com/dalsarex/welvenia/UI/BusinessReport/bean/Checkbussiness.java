/*
 * Serializable, read-only pair of strings st and sp, with the same shape as HisTryDataChilds but a
 * different type.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class Checkbussiness  implements Serializable {
    private String st ;
    private String sp ;

    public String getSt() {
        return st;
    }

    public String getSp() {
        return sp;
    }
}
