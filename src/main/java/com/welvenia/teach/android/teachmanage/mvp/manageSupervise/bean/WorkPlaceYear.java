/*
 * A year head of the work place list: the year string and the WorkPlaceDetail day rows that belong
 * under it.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.WorkPlaceShowAdp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;
import java.io.Serializable;
public class WorkPlaceYear implements MultiItemEntity, Serializable {
    private List<WorkPlaceDetail> data;

    public List<WorkPlaceDetail> getData() {
        return data;
    }

    private String year;

    public String getYear() {
        return year;
    }

    /**
     * The given list is stored as is, not copied. getData returns that same list, so changes made
     * through either reference are shared.
     */
    public void setData(List<WorkPlaceDetail> data) {
        this.data = data;
    }

    /** The year head of the work place list. */
    @Override
    public int getItemType() {
        return WorkPlaceShowAdp.TYPE_TITLE;
    }
}
