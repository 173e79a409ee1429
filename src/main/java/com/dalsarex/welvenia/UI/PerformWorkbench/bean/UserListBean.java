/*
 * Content row model for TrackListAdapter: name becomes the row title, rid is passed back through
 * IChangeSort, and data fills the nested TeachItemAdapter list.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class UserListBean implements MultiItemEntity {


    private String name;
    private int rank;
    private String rid;
    private List<TeachItemDataBean> data;

    /**
     * Three plain sort flags stored on the bean; TrackListAdapter keeps its sort state in its own
     * rand field instead.
     */
    private boolean isSortOne;
    private boolean isSortTwo;
    private boolean isSortThree;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    private String realname;


    public boolean isSortOne() {
        return isSortOne;
    }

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


    /**
     * Returns the literal 317, the value of TrackListAdapter.ITEM_CONTENT, which routes this bean
     * to the item_path_content layout; if either number changes, the other has to change with it.
     */
    @Override
    public int getItemType() {
        return 317;
    }
}
