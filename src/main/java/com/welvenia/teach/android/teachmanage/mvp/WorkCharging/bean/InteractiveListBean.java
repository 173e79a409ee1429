/*
 * Holds one data row of the interactive statistics list: a number, a name, an issuer and three
 * counts, all as strings. getItemType returns InteractiveListAdapter's value type, so the adapter
 * takes the row layout from the bean itself, while InteractiveListTitleBean supplies the header
 * entries in the same list.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.InteractiveListAdapter;

public class InteractiveListBean implements Serializable, MultiItemEntity {
    private String num;
    private String name;
    private String issuer;
    /**
     * The counts are strings, so a caller doing arithmetic must parse them first and handle null
     * or non-numeric values itself.
     */
    private String rcount;
    private String ccount;
    private String lcount;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getRcount() {
        return rcount;
    }

    public void setRcount(String rcount) {
        this.rcount = rcount;
    }

    public String getCcount() {
        return ccount;
    }

    public void setCcount(String ccount) {
        this.ccount = ccount;
    }

    public String getLcount() {
        return lcount;
    }

    public void setLcount(String lcount) {
        this.lcount = lcount;
    }

    @Override
    public int getItemType() {
        return InteractiveListAdapter.TYPE_VALUE; // TYPE_VALUE of the statistics list adapters
    }
}
