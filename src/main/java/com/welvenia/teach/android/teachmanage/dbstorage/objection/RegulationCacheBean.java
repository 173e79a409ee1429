/*
 * Caches a regulation form: the SubRegulation, the chosen mode and department, two CheckPersonBean
 * holders for target and approval people, and one selected leader Person.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.objection;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SubRegulation;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;

/**
 * Values of the base cache are FileEntity objects, kept alongside these selections.
 */
public class RegulationCacheBean extends BaseFileCacheBean<String, FileEntity> {

    public SubRegulation subRegulation;
    private GradeTarget mReguMode;//制度形式
    private GradeTarget mReguDepart;//颁发部门--制度部门
    /**
     * Both CheckPersonBean fields start as new objects, so their getters return non-null unless a
     * caller passes null to the setter.
     */
    private CheckPersonBean nwReportObj = new CheckPersonBean();//制度对象
    private CheckPersonBean spReportObj = new CheckPersonBean();//审批对象
    /**
     * Unlike the two CheckPersonBean fields, this starts null.
     */
    private Person          selLeader;//分管领导


    public SubRegulation getSubRegulation() {
        return subRegulation;
    }

    public void setSubRegulation(SubRegulation subRegulation) {
        this.subRegulation = subRegulation;
    }

    public GradeTarget getmReguMode() {
        return mReguMode;
    }

    public void setmReguMode(GradeTarget mReguMode) {
        this.mReguMode = mReguMode;
    }

    public GradeTarget getmReguDepart() {
        return mReguDepart;
    }

    public void setmReguDepart(GradeTarget mReguDepart) {
        this.mReguDepart = mReguDepart;
    }

    /**
     * Returns the held object, so callers can change it in place without calling the setter.
     */
    public CheckPersonBean getNwReportObj() {
        return nwReportObj;
    }

    /**
     * Replaces the whole holder, so any reference a caller took earlier no longer reflects the
     * cache.
     */
    public void setNwReportObj(CheckPersonBean nwReportObj) {
        this.nwReportObj = nwReportObj;
    }

    public CheckPersonBean getSpReportObj() {
        return spReportObj;
    }

    public void setSpReportObj(CheckPersonBean spReportObj) {
        this.spReportObj = spReportObj;
    }


    public Person getSelLeader() {
        return selLeader;
    }

    public void setSelLeader(Person selLeader) {
        this.selLeader = selLeader;
    }
}
