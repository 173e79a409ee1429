/*
 * Record row of the list that ExRecordMyHandleAdapter shows: it carries childs as KeyValueBean
 * pairs, an int state, cid and scoreid. Through MultiItemEntity it reports TYPE_RECORD_ITEM, which
 * the adapter uses to pick this row's layout; MyHandleExmineTitleBean supplies the title rows of
 * the same list.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.teaching_educating.adapter.ExRecordMyHandleAdapter;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;

public class MyHandleExmineBean implements Serializable, MultiItemEntity {
    private List<KeyValueBean> childs;
    private int state;
    private String cid;
    private String scoreid;

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getScoreid() {
        return scoreid;
    }

    public void setScoreid(String scoreid) {
        this.scoreid = scoreid;
    }


    /**
     * Returns a constant, so every instance is typed alike whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return ExRecordMyHandleAdapter.TYPE_RECORD_ITEM;
    }
}
