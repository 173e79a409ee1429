/*
 * Holds one item of an inspection history list: cid, title, a state kept as a String rather than
 * an int, and its timeline lines (childs). It has getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class HistoryDataBean implements Serializable {
    private List<HistoryChildsBean> childs;
    private String cid;
    private String state;
    private String title;

    public List<HistoryChildsBean> getChilds() {
        return childs;
    }

    public String getCid() {
        return cid;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
