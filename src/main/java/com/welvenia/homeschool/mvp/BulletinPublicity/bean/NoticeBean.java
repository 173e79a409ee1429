/*
 * Wraps one notice string for CostAdapter and reports ITEM_NOTICE, so the multi-type adapter gives
 * it the notice row's layout; the string is stored as given and may be null.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CostAdapter;

/**
 * The notice line of a cost bulletin.
 */
public class NoticeBean implements MultiItemEntity, Serializable {
    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    @Override
    public int getItemType() {
        return CostAdapter.ITEM_NOTICE;
    }
}
