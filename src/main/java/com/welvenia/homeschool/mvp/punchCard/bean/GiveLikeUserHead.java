/*
 * Empty marker item reporting type 0, which PunchCardUserGiveLikeAdapter maps to its header
 * layout.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 已点赞用户头像头部
 */

public class GiveLikeUserHead implements Serializable,MultiItemEntity{

    @Override
    public int getItemType() {
        return 0;
    }
}
