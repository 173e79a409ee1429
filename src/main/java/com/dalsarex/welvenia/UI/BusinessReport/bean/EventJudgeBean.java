/*
 * Multi-type list entry holding one list of HisTryDataChilds for a single row.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 整理后的事件判断 数据
 */
public class EventJudgeBean implements Serializable, MultiItemEntity {
    List<HisTryDataChilds> eventBean;

    public List<HisTryDataChilds> getEventBean() {
        return eventBean;
    }

    public void setEventBean(List<HisTryDataChilds> eventBean) {
        this.eventBean = eventBean;
    }

    @Override
    public int getItemType() {
        // The fixed type 103 selects this row's layout, while DutyJudgeBean uses 104, so each type
        // needs its own layout registered.
        return 103;
    }
}
