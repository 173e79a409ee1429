/*
 * Carries only a list of picture strings for the second bulletin template and reports that
 * template's item type, so a multi-type adapter draws it with its own row layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.BulletinModeAdp;

/**
 * Bulletin template 2: pictures.
 */
public class Mode2 implements MultiItemEntity, Serializable {
    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    @Override
    public int getItemType() {
        return BulletinModeAdp.TYPE_MODE2;
    }
}
