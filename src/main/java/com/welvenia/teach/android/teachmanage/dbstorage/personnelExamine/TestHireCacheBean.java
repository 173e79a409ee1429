/*
 * Adds to BaseFileCacheBean<String, FileEntity> a SubHire and a TestHireRecord, both public fields
 * that also have getters and setters.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.SubHire;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TestHireRecord;

public class TestHireCacheBean extends BaseFileCacheBean<String, FileEntity> {

    /**
     * Public, so direct assignment skips setSubHire; both paths only store the reference, with the
     * same effect.
     */
    public SubHire subHire;

    public TestHireRecord getmRecord() {
        return mRecord;
    }

    public void setmRecord(TestHireRecord mRecord) {
        this.mRecord = mRecord;
    }

    public TestHireRecord mRecord;

    public SubHire getSubHire() {
        return subHire;
    }

    public void setSubHire(SubHire subHire) {
        this.subHire = subHire;
    }
}
