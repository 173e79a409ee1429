/*
 * Holds one person's tracking row: name, realname, rank, rid, three sort flags and a list of
 * TeachItemDataBean items. It tells TrackListAdapter to draw it as a content row. The fields are
 * private and are reached only through the accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.TrackListAdapter;

public class UserListBean implements MultiItemEntity {
    private String name;
    private int rank;
    private String rid;
    /**
     * The three flags are independent booleans that all start false. Setting one does not clear
     * the others.
     */
    private boolean isSortOne;
    private boolean isSortTwo;
    private boolean isSortThree;
    private List<TeachItemDataBean> data;
    private String realname;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public boolean isSortOne() {
        return isSortOne;
    }

    /**
     * Named setSortOne rather than setIsSortOne, so tools that use bean naming see the property as
     * sortOne.
     */
    public void setSortOne(boolean sortOne) {
        isSortOne = sortOne;
    }

    public boolean isSortTwo() {
        return isSortTwo;
    }

    public void setSortTwo(boolean sortTwo) {
        isSortTwo = sortTwo;
    }

    public boolean isSortThree() {
        return isSortThree;
    }

    public void setSortThree(boolean sortThree) {
        isSortThree = sortThree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<TeachItemDataBean> getData() {
        return data;
    }

    public void setData(List<TeachItemDataBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        // Uses the adapter's own constant, so the row type follows TrackListAdapter if that value
        // changes.
        return TrackListAdapter.ITEM_CONTENT;
    }
}
