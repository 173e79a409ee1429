/*
 * Summary row of a plan list: an int view, a remark and three string lists. getItemType returns
 * TeamOtherPlanAdp's head type, so the adapter picks the head layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.TeamOtherPlanAdp;

public class NewDataBean implements Serializable, MultiItemEntity {
    private int view;

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }
    /**
     * Only view has a setter; remark and the three lists can only be read here and stay null until
     * something else fills them, so readers should allow for null lists.
     */
    private String remark;

    public String getRemark() {
        return remark;
    }
    private List<String> first;

    public List<String> getFirst() {
        return first;
    }
    private List<String> second;

    public List<String> getSecond() {
        return second;
    }
    private List<String> third;

    public List<String> getThird() {
        return third;
    }

    /** Summary row (TeamOtherPlanAdp.ITEM_HEAD). */
    @Override
    public int getItemType() {
        return TeamOtherPlanAdp.ITEM_HEAD;
    }
}
