/*
 * A read-only name/value pair held as strings; nothing in this class assigns either field.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class ContributionsBean implements Serializable {
    private String cname;
    private String cvalue;

    public String getCname() {
        return cname;
    }

    public String getCvalue() {
        return cvalue;
    }
}
