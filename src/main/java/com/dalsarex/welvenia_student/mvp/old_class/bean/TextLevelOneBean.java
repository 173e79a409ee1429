/*
 * First-level item of an expandable list. It holds TextLevelTwoBean children, the strings rid and
 * rn, a checkState and an expandable flag, and reports ExpandAdapter.LEVLE_ONE as its view type.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.ExpandAdapter;

public class TextLevelOneBean implements MultiItemEntity {
    /**
     * Starts as an empty list, and getChilds returns this same object, so edits the caller makes
     * to it change the item.
     */
    private List<TextLevelTwoBean> childs = new ArrayList<>();
    private String rid;
    private String rn;
    private int checkState;//全选：0:全不选， 1:部分选， 2:全选
    /**
     * False by default, and protected so subclasses can read it directly.
     */
    protected boolean mExpandable = false;

    public List<TextLevelTwoBean> getChilds() {
        return childs;
    }

    /**
     * Appends rather than replaces: two calls with lists of 2 and 3 children leave 5. A null list
     * makes addAll throw NullPointerException.
     */
    public void setChilds(List<TextLevelTwoBean> list) {
        if (this.childs == null) {
            this.childs = new ArrayList<>();
        }
        this.childs.addAll(list);
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public boolean isExpandable() {
        return mExpandable;
    }

    public void setExpandable(boolean mExpandable) {
        this.mExpandable = mExpandable;
    }

    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_ONE;
    }
}
