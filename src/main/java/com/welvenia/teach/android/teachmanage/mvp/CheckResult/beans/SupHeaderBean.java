/*
 * Serializable head row for a multi-type list: iconUrl, name, position and sid strings, with
 * getItemType returning the adapter's ITEM_KEY_HEAD constant.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SuperiorFunctionCheckResultAdapter;
import java.io.Serializable;

/**
 * Head row of the superior's check result: the person's picture, name and position.
 */
public class SupHeaderBean implements MultiItemEntity, Serializable {
    private String iconUrl;
    private String name;
    private String position;
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        // Ties this row to the adapter's head layout. PchecksBean returns ITEM_KEY_CONTENT from
        // the same adapter, so both row types can share one list, and the two constants must stay
        // distinct for the adapter to tell them apart.
        return SuperiorFunctionCheckResultAdapter.ITEM_KEY_HEAD;
    }
}
