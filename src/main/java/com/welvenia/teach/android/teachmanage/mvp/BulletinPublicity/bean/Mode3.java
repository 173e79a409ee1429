/*
 * Carries the third bulletin template: a list of ExImage blocks plus a separate list of picture
 * strings. It has the same fields as Mode4, and only the item type it reports tells the two apart
 * in a multi-type adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.Base.ExImage;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.BulletinModeAdp;

/**
 * Bulletin template 3: picture blocks with text.
 */
public class Mode3 implements MultiItemEntity, Serializable {
    private List<ExImage> modeContents;

    public List<ExImage> getModeContents() {
        return modeContents;
    }

    public void setModeContents(List<ExImage> modeContents) {
        this.modeContents = modeContents;
    }

    @Override
    public int getItemType() {
        return BulletinModeAdp.TYPE_MODE3;
    }

    /**
     * Independent of modeContents; setting one list does not touch the other.
     */
    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
