/*
 * Extends BaseFileCacheBean<String, FileEntity> with two references, a SubTestEmplog and a
 * TeaSondata held in depart, each read and replaced through a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.SubTestEmplog;

public class TestEmplogCacheBean extends BaseFileCacheBean<String, FileEntity> {

    /**
     * Null until setSubTestEmplog is called; the getter hands back the same object, so edits made
     * to it change the cached value.
     */
    private SubTestEmplog subTestEmplog;

    public SubTestEmplog getSubTestEmplog() {
        return subTestEmplog;
    }

    public void setSubTestEmplog(SubTestEmplog subTestEmplog) {
        this.subTestEmplog = subTestEmplog;
    }

    private TeaSondata depart;

    public TeaSondata getDepart() {
        return depart;
    }

    public void setDepart(TeaSondata depart) {
        this.depart = depart;
    }
}
