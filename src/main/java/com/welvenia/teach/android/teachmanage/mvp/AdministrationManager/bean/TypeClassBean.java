package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.Collection;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class TypeClassBean implements Serializable {
    private Collection<? extends MultiItemEntity> data;
    private String name;

    public Collection<? extends MultiItemEntity> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
