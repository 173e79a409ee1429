/*
 * Wraps a list of HisTryDataChilds as a multi-type list row with the fixed view type 103.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EventJudgeBean implements Serializable ,MultiItemEntity {

    List<HisTryDataChilds> eventBean ;

    public List<HisTryDataChilds> getEventBean() {
        return eventBean;
    }

    public void setEventBean(List<HisTryDataChilds> eventBean) {
        this.eventBean = eventBean;
    }

    @Override
    public int getItemType() {
        // The type is fixed whatever eventBean holds, even when it is null because setEventBean
        // was never called.
        return 103;
    }
}
