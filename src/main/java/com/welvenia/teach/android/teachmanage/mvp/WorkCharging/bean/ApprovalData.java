/*
 * Wraps an ApprovalBean list with four strings, c1 to c4; there are no setters or constructors, so
 * deserialization or reflection fills every field.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.util.List;
import java.io.Serializable;

public class ApprovalData implements Serializable {
    private String c1;

    public String getC1() {
        return c1;
    }
    private String c2;

    public String getC2() {
        return c2;
    }
    private String c3;

    public String getC3() {
        return c3;
    }
    private String c4;

    public String getC4() {
        return c4;
    }
    private List<ApprovalBean> list;

    public List<ApprovalBean> getList() {
        return list;
    }
}
