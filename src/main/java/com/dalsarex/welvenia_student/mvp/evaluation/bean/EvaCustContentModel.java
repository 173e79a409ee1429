/*
 * Groups one custom evaluation entry for a multi-type list: the objects being evaluated, the
 * participant side, and two selection indexes. getItemType always returns
 * EvaCustModelAdp.TYPE_CONTENT, so every instance reports the same item type to that adapter.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaCustModelAdp;

public class EvaCustContentModel implements Serializable, MultiItemEntity {


    /**
     * Its getter swaps in and keeps a new ArrayList when ToolsUtil.isListNull matches, so entries
     * added through the returned list stay in this model.
     */
    private List<CheckPersonDetail> custBeObjs;//被评对象

    private CheckPersonDetail custJoinObj;//参评对象

    public int levelOneIndex = 0;//第一级所选中选项
    public int levelTwoIndex = 0;//第二级所选中选项

    public List<CheckPersonDetail> getCustBeObjs() {
        if (ToolsUtil.isListNull(custBeObjs))
            custBeObjs = new ArrayList<>();
        return custBeObjs;
    }

    public void setCustBeObjs(List<CheckPersonDetail> custBeObjs) {
        this.custBeObjs = custBeObjs;
    }

    /**
     * Creates and stores a fresh CheckPersonDetail on first access, so the participant is never
     * null through this getter; its intoType then starts at -1.
     */
    public CheckPersonDetail getCustJoinObj() {
        if (custJoinObj == null)
            custJoinObj = new CheckPersonDetail();
        return custJoinObj;
    }

    public void setCustJoinObj(CheckPersonDetail custJoinObj) {
        this.custJoinObj = custJoinObj;
    }

    public int getLevelOneIndex() {
        return levelOneIndex;
    }

    public void setLevelOneIndex(int levelOneIndex) {
        this.levelOneIndex = levelOneIndex;
    }

    public int getLevelTwoIndex() {
        return levelTwoIndex;
    }

    public void setLevelTwoIndex(int levelTwoIndex) {
        this.levelTwoIndex = levelTwoIndex;
    }

    @Override
    public int getItemType() {
        return EvaCustModelAdp.TYPE_CONTENT;
    }

}
