/*
 * Serializable list item that carries a title, a numeric stype and a display string typeStr, and
 * answers TYPE_ONE so that IncidentReportAdapter picks the event type/title layout for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;

public class IncidentTypeOne implements Serializable, MultiItemEntity {
    private String title;
    /**
     * stype and typeStr are set separately, and nothing here keeps the number and its text in
     * step.
     */
    private int stype;
    private String typeStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /** Event type/title row (IncidentReportAdapter.TYPE_ONE). */
    @Override
    public int getItemType() {
        return IncidentReportAdapter.TYPE_ONE;
    }
}
