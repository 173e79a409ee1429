/*
 * Read-only group of TeachAreaChildsBean entries under one sid and sname; getChilds returns the
 * stored list, or null if absent.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class TeachAreaDataBean implements Serializable {
    private List<TeachAreaChildsBean> childs;
    private String sid;
    private String sname;

    public List<TeachAreaChildsBean> getChilds() {
        return childs;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }
}
