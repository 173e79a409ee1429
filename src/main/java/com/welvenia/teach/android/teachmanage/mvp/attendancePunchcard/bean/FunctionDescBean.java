/*
 * Pairs an index String with a desc String. Both are set once by the only constructor and exposed
 * as public fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

public class FunctionDescBean {
    public String index;
    public String desc;

    public FunctionDescBean(String index, String desc) {
        this.index = index;
        this.desc = desc;
    }
}
