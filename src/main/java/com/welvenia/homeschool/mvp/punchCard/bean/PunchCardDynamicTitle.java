/*
 * Empty marker item reporting item type 0, so a multi-type adapter gives it its type-0 layout.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 打卡互动头部统计数据
 */

public class PunchCardDynamicTitle implements Serializable,MultiItemEntity{

    @Override
    public int getItemType() {
        return 0;
    }
}
