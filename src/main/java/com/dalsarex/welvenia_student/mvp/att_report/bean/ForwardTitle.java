/*
 * Acts as a group header that holds ForwardBean children through the expandable base class.
 * titleName is set by the constructor and can be changed later through its setter.
 */
package com.dalsarex.welvenia_student.mvp.att_report.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.SeleForwardAdp;

/**
 * Group header of the forward list (family or teachers), level 0.
 */
public class ForwardTitle extends AbstractExpandableItem<ForwardBean> implements MultiItemEntity, Serializable {
    private String titleName;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public ForwardTitle(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Fixed at 0, so headers sit at the top level and their ForwardBean children expand beneath
     * them.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return SeleForwardAdp.TYPE_LEVEL_0;
    }
}
