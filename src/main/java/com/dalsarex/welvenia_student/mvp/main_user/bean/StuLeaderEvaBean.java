package com.dalsarex.welvenia_student.mvp.main_user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.StuEvaLeaderAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A group of student leaders to evaluate (a title row of the list), with its leaders in data.
 */
public class StuLeaderEvaBean implements MultiItemEntity, Serializable {
    private String name;
    /**
     * Serializing this bean also requires StuLeaderValueBean to be Serializable. The list is null
     * until set.
     */
    private List<StuLeaderValueBean> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StuLeaderValueBean> getData() {
        return data;
    }

    public void setData(List<StuLeaderValueBean> data) {
        this.data = data;
    }

    /**
     * Every instance reports TYPE_TITLE, so StuEvaLeaderAdapter always renders it as a title row,
     * whatever data it holds.
     */
    @Override
    public int getItemType() {
        return StuEvaLeaderAdapter.TYPE_TITLE;
    }
}
