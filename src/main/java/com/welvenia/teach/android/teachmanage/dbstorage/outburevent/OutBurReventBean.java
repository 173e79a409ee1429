/*
 * Caches a school-safety event form: picked organisations, two lists of StuLevelTwo people,
 * several text fields, a finance type, a location and a category code. Every field is private and
 * reached only through plain getters and setters, and none has an initializer, so a fresh object
 * holds null lists and strings and a category of 0.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.outburevent;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;

import java.io.Serializable;
import java.util.List;

public class OutBurReventBean extends BaseFileCacheBean<String, String> implements Serializable{

    /**
     * This list and the two StuLevelTwo lists stay null until set and are returned without
     * copying.
     */
    private List<LevelTwoBean>  mCheckList;//检查组织
    /**
     * This list and mstuleveltwo have the same element type but are kept apart, so callers must
     * pick the right setter.
     */
    private List<StuLevelTwo>   mstudentlist;//学生
    private List<StuLevelTwo>   mstuleveltwo;//人员
    private String              content;//校安事件内容
    /**
     * Stored as one string; the shown code does not split or check it.
     */
    private String              mids;
    /**
     * The type, influence level and incident are kept as raw strings with no validation.
     */
    private String              eventtype;
    private String              levelinfluence;
    private String              sincident;
    public String getSincident() {
        return sincident;
    }

    public void setSincident(String sincident) {
        this.sincident = sincident;
    }

    public String getEventtype() {
        return eventtype;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    public String getLevelinfluence() {
        return levelinfluence;
    }

    public void setLevelinfluence(String levelinfluence) {
        this.levelinfluence = levelinfluence;
    }

    /**
     * Declared mid-class among the methods; the declaration spot changes nothing, since no field
     * has an initializer.
     */
    private FinanceType         financeType;//选择的财务类型
    private String locations;

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FinanceType getFinanceType() {
        return financeType;
    }

    public void setFinanceType(FinanceType financeType) {
        this.financeType = financeType;
    }

    public List<LevelTwoBean> getmCheckList() {
        return mCheckList;
    }

    public void setmCheckList(List<LevelTwoBean> mCheckList) {
        this.mCheckList = mCheckList;
    }

    public List<StuLevelTwo> getMstudentlist() {
        return mstudentlist;
    }

    public void setMstudentlist(List<StuLevelTwo> mstudentlist) {
        this.mstudentlist = mstudentlist;
    }

    public List<StuLevelTwo> getMstuleveltwo() {
        return mstuleveltwo;
    }

    public void setMstuleveltwo(List<StuLevelTwo> mstuleveltwo) {
        this.mstuleveltwo = mstuleveltwo;
    }

    public String getMids() {
        return mids;
    }

    public void setMids(String mids) {
        this.mids = mids;
    }

    /**
     * Defaults to 0 when never set, which readers cannot tell apart from an explicit 0.
     */
    private int category;
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
