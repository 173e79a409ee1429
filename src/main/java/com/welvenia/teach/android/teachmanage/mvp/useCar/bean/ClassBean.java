package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.Collection;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
public class ClassBean implements Serializable {

    public int getCheckState() {
        return checkState;
    }

    private boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    private String cn;

    public String getCn() {
        return cn;
    }

    private int checkState;
    private String cid;
    private Collection<? extends MultiItemEntity> subItems;

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getCid() {
        return cid;
    }

    public Collection<? extends MultiItemEntity> getSubItems() {
        return subItems;
    }
}
