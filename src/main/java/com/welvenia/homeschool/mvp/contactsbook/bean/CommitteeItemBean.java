/*
 * Top-level expandable group for the adapter library's multi-item lists, holding an id, a name and
 * its CommitteeChildBean members. It always reports item type 1 and level 1. getSubItems hands
 * back the member list set through setList, so expanding the group shows those members.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.io.Serializable;
import java.util.List;

public class CommitteeItemBean extends AbstractExpandableItem<CommitteeChildBean> implements Serializable, MultiItemEntity {

    private String zid;
    private String name;
    private List<CommitteeChildBean> list;

    /**
     * Public selection fields that outside code writes and reads; nothing in this class changes
     * them.
     */
    public boolean isChecked;
    public int checkState;
    public int checkCount;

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
