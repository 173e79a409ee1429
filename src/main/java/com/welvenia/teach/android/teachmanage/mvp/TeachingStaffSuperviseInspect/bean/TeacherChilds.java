/*
 * Read-only String pair sp and st, shaped like HistoryChildsBean yet a distinct type that cannot
 * replace it.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
public class TeacherChilds implements Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public String getSt() {
        return st;
    }
}
