/*
 * Has the same fields as Mode3, a list of ExImage entries and a list of picture strings, but
 * reports TYPE_MODE4, so BulletinModeAdp can draw the same shape of data with the fourth
 * template's layout. Both lists are held as given, with no checks.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.basic.Base.ExImage;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.BulletinModeAdp;

/**
 * Bulletin template 4: picture blocks with text.
 */
public class Mode4 implements MultiItemEntity, Serializable {
    private List<ExImage> modeContents;
    private List<String> picList;

    public List<ExImage> getModeContents() {
        return modeContents;
    }

    public void setModeContents(List<ExImage> modeContents) {
        this.modeContents = modeContents;
    }

    @Override
    public int getItemType() {
        return BulletinModeAdp.TYPE_MODE4;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
