/*
 * Multi-type list entry that carries one list of HisTryDataChilds for a single row.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 整理后的责任追究 数据
 */
public class DutyJudgeBean implements Serializable,MultiItemEntity {
    List<HisTryDataChilds> dutyBean;

    public List<HisTryDataChilds> getDutyBean() {
        return dutyBean;
    }

    public void setDutyBean(List<HisTryDataChilds> dutyBean) {
        this.dutyBean = dutyBean;
    }

    @Override
    public int getItemType() {
        // The fixed type 104 selects this row's layout in the multi-item adapter, while
        // EventJudgeBean uses 103.
        return 104;
    }
}
