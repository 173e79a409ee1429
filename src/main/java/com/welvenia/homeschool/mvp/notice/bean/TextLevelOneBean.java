/*
 * A group row of the expandable picker, holding its rid, rn and childs. SearchChooseParentAty
 * counts the ticked childs of one group and sets checkState to 0, 1 or 2 for none, some or all of
 * them. It also clears expandable before returning the list.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.notice.adapter.ExpandAdapter;

public class TextLevelOneBean implements Serializable, MultiItemEntity {
    private String rn;

    public String getRn() {
        return rn;
    }

    private String rid;
    private List<TextLevelTwoBean> childs;
    private int checkState;
    /**
     * Set to false for every group before SearchChooseParentAty returns the list.
     */
    private boolean expandable;

    public String getRid() {
        return rid;
    }

    public List<TextLevelTwoBean> getChilds() {
        return childs;
    }

    public void setChilds(List<TextLevelTwoBean> childs) {
        this.childs = childs;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /** Row type in the expandable picker: a first-level row (ExpandAdapter.LEVLE_ONE). */
    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_ONE;
    }
}
