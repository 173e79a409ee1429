/*
 * Extends BaseFileCacheBean<String, FileEntity> with one SubWorkPlaceEx reference, null until
 * setSubWorkPlaceEx stores it; the getter returns that same object, so edits to it change the
 * cached value.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.workPlaceEx;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubWorkPlaceEx;

public class WorkPlaceExperCacheBean extends BaseFileCacheBean<String, FileEntity> {

    private SubWorkPlaceEx subWorkPlaceEx;

    public SubWorkPlaceEx getSubWorkPlaceEx() {
        return subWorkPlaceEx;
    }

    public void setSubWorkPlaceEx(SubWorkPlaceEx subWorkPlaceEx) {
        this.subWorkPlaceEx = subWorkPlaceEx;
    }
}
