package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A department row of the post (role) search (item type 1, level 0); its posts come in data.
 */
public class LevelOneBean extends AbstractExpandableItem<LevelTwoBean> implements MultiItemEntity, Serializable {
    private String did;
    private String dname;
    /**
     * Also returned by getSubItems, so the expandable adapter works on this very list. It stays
     * null when the server sends no posts.
     */
    private List<LevelTwoBean> data;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public List<LevelTwoBean> getData() {
        return data;
    }

    public void setData(List<LevelTwoBean> data) {
        this.data = data;
    }

    /** The posts the server sent are the sub-items of this row. */
    @Override
    public List<LevelTwoBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        // Must match addItemType(1, ...) in ChooseRoleAdapter.
        return 1;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as the top row of the tree.
        return 0;
    }
}
