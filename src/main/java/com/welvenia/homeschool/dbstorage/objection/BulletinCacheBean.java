/*
 * Four plain fields with getters and setters: a modeContents list of ExImage, a SubBulletin, an
 * int selPosition and a file list.
 */
package com.welvenia.homeschool.dbstorage.objection;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.SubBulletin;
import java.io.Serializable;
import java.util.List;

/**
 * Draft of a bulletin kept in the cache.
 */
public class BulletinCacheBean implements Serializable {
    private List<ExImage> modeContents;
    private SubBulletin subBulletin;
    /**
     * Starts at 0 on a new instance, so an unset draft reads the same as one with position 0
     * chosen.
     */
    private int selPosition;
    /**
     * Lists are stored as passed, without copying, and a null stays null.
     */
    private List<FileEntity> filelist;

    public List<ExImage> getModeContents() {
        return modeContents;
    }

    public void setModeContents(List<ExImage> modeContents) {
        this.modeContents = modeContents;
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

    public List<FileEntity> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<FileEntity> filelist) {
        this.filelist = filelist;
    }
}
