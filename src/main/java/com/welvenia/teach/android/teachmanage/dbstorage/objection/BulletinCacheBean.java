/*
 * Caches a bulletin draft as its SubBulletin, the selected position and a list of ExImage entries,
 * all reached through plain accessors.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.objection;

import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubBulletin;

import java.util.List;

public class BulletinCacheBean extends BaseFileCacheBean<String, FileEntity> {

    public SubBulletin subBulletin;
    /**
     * Starts at 0, so a fresh cache points at the first position until setSelPosition changes it.
     */
    public int         selPosition = 0;
    /**
     * Stays null until set.
     */
    public List<ExImage> modeContents;

    public BulletinCacheBean() {

    }

    public SubBulletin getSubBulletin() {
        return subBulletin;
    }

    public void setSubBulletin(SubBulletin subBulletin) {
        this.subBulletin = subBulletin;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the cache.
     */
    public List<ExImage> getModeContents() {
        return modeContents;
    }

    public void setModeContents(List<ExImage> modeContents) {
        this.modeContents = modeContents;
    }
}
