/*
 * Serializable list item that carries the report text and a list of picture strings, and answers
 * TYPE_THREE so that IncidentReportAdapter picks the report content layout for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;

public class EditReportBean implements Serializable, MultiItemEntity {
    private String editReportStr;

    public String getEditReportStr() {
        return editReportStr;
    }

    public void setEditReportStr(String editReportStr) {
        this.editReportStr = editReportStr;
    }
    /**
     * Only a getter exists, so nothing in this class assigns this list.
     */
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    /** Report content row (IncidentReportAdapter.TYPE_THREE). */
    @Override
    public int getItemType() {
        return IncidentReportAdapter.TYPE_THREE;
    }
}
