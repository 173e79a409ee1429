/*
 * Holds one top-level entry with an id, a name, a check state, an expandable flag that starts
 * false, and a list of TextLevelTwoBean children, reporting ExpandAdapter.LEVLE_ONE as its item
 * type.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.ExpandAdapter;

public class TextLevelOneBean implements MultiItemEntity {

    private String  rid;
    private String  rn;
    private int     checkState;

    private  List<TextLevelTwoBean> childs = new ArrayList<TextLevelTwoBean>();
    protected  boolean mExpandable = false;

    public List<TextLevelTwoBean> getChilds() {
        return childs;
    }

    /**
     * Appends rather than replaces: two calls with two and then three children leave five in the
     * list, and getChilds returns that same list object, so callers see the additions.
     */
    public void setChilds(List<TextLevelTwoBean> childs) {
        if(this.childs == null) {
            this.childs = new ArrayList<>();
        }
        this.childs.addAll(childs);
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

    public boolean isExpandable(){
        return mExpandable;
    }

    public void setExpandable(boolean expandable){
        mExpandable = expandable;
    }

    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_ONE;
    }
}
