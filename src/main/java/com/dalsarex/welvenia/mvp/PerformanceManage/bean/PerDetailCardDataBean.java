/*
 * A Serializable list entity with a position string, an integer performance score and a list of
 * PerDetailCard entries, all in public fields with no accessors. getItemType reports the fixed
 * code 0.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 个人详情-卡片
 */

public class PerDetailCardDataBean implements MultiItemEntity,Serializable{

    public String positon;
    public int performanceScore;
    public List<PerDetailCard> list;

    @Override
    public int getItemType() {
        return 0;
    }
}
