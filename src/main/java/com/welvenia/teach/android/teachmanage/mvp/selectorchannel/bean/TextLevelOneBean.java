/*
 * First-level row of a two-level list. It holds an id, display text, a check state, an expandable
 * flag and its TextLevelTwoBean children, and it reports ExpandAdapter.LEVLE_ONE as its item type.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.ExpandAdapter;

public class TextLevelOneBean implements   MultiItemEntity {
    private String rid;
    private String rn;
    private int checkState;
    private List<TextLevelTwoBean> childs = new ArrayList<>();
    /**
     * Starts false. It is protected, so subclasses can set it without calling setExpandable.
     */
    protected boolean mExpandable = false;

    public List<TextLevelTwoBean> getChilds() {
        return childs;
    }

    /**
     * Appends instead of replacing. For example, calling it with 3 children and then again with 3
     * leaves 6. A null argument makes addAll throw a NullPointerException.
     */
    public void setChilds(List<TextLevelTwoBean> child) {
        if (childs == null) {
            childs = new ArrayList<>();
        }
        childs.addAll(child);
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

    public void setExpandable(boolean expandable) {
        mExpandable = expandable;
    }

    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_ONE;
    }
}
