/*
 * Read-only Serializable holder of aid, a list of ApproveApplyBean, an int state and a title. With
 * no setters, it is filled only by reflection-based code or deserialization; otherwise its fields
 * stay null or 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import java.io.Serializable;
import java.util.List;
public class ApproveApplyData implements Serializable {
    private String aid;
    private List<ApproveApplyBean> data;
    private int state;
    private String title;

    public String getAid() {
        return aid;
    }

    public List<ApproveApplyBean> getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
