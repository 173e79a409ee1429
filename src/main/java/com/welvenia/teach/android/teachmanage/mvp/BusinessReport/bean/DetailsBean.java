/*
 * Serializable list item that carries a section title and its list of LeftAndRightValueBean rows,
 * and answers TYPE_TWO so that IncidentReportAdapter picks the event details layout for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;

public class DetailsBean implements Serializable, MultiItemEntity {
    private String title;
    /**
     * Null until setChilds is called; the getter hands back the stored list itself.
     */
    private List<LeftAndRightValueBean> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LeftAndRightValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<LeftAndRightValueBean> childs) {
        this.childs = childs;
    }

    /** Event details row (IncidentReportAdapter.TYPE_TWO). */
    @Override
    public int getItemType() {
        return IncidentReportAdapter.TYPE_TWO;
    }
}
