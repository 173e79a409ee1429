/*
 * Serializable pair of strings with getters only, used as the element type of the judge, event,
 * duty and childs lists in these beans.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class HisTryDataChilds implements Serializable {
    private  String st ;//开始时间 ，可能是结束时间
    private  String sp ;

    public String getSt() {
        return st;
    }

    public String getSp() {
        return sp;
    }

}
