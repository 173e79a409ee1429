/*
 * Expandable committee row that reports level 1 and item type 1. Its sub rows are the
 * CommitteeChildBean entries in list, which getSubItems and getList both return and setList
 * replaces. Besides the isChecked flag it carries checkCount and checkState, which this class only
 * stores.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CommitteeItemBean extends AbstractExpandableItem<CommitteeChildBean> implements Serializable, MultiItemEntity {
    private String zid;
    private String name;
    private List<CommitteeChildBean> list;
    public boolean isChecked;//控制前端显示是否全部选中
    public int checkCount;  // 当进入搜索界面的时候，赋值一个一模一样的，只是用一个变量来控制进行中间 状态切换显示
    public int checkState;

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getList and getSubItems return the same field, so changes made through either one show up
     * when the adapter next expands this row.
     */
    public List<CommitteeChildBean> getList() {
        return list;
    }

    @Override
    public void setSubItems(List<CommitteeChildBean> subItems) {
        super.setSubItems(list);
    }

    @Override
    public List<CommitteeChildBean> getSubItems() {
        return list;
    }

    public void setList(List<CommitteeChildBean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
