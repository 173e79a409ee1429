/*
 * Holds the entered state of the warning-flow launcher form, such as title, finance type,
 * severity, warning level and location, as a serializable file-cache entry on BaseFileCacheBean.
 * Callers fill it through the setters and read it back through the matching getters, and no field
 * is checked or derived from another.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean.safetywarningcache;

import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.FinanceType;

import java.io.Serializable;

/**
 * 预警流程启动器缓存类
 */
public class SafetyWarningCacheBean extends BaseFileCacheBean<String,Object> implements Serializable {

    private  String title;
    /**
     * FinanceType must itself be serializable for Java serialization of this bean to succeed; the
     * same holds for the three location objects below.
     */
    private  FinanceType financeType;
    /**
     * A primitive int, so a bean that never had it set reads back 0, not null.
     */
    private  int severityLevel;
    /**
     * one, two and three are stored independently, and nothing here keeps them consistent with the
     * location strings.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Stored as a String, unlike the int severityLevel above; the two are separate fields.
     */
    private  String warningLevel;
    private  String location;
    /**
     * Kept apart from location and filled only through its own setter.
     */
    private  String otherLocation;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FinanceType getFinanceType() {
        return financeType;
    }

    public void setFinanceType(FinanceType financeType) {
        this.financeType = financeType;
    }

    public int getSeverityLevel() {
        return severityLevel;
    }

    public void setSeverityLevel(int severityLevel) {
        this.severityLevel = severityLevel;
    }

    public LocationDataOne getOne() {
        return one;
    }

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    public LocationDataTwo getTwo() {
        return two;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public LocationDataThree getThree() {
        return three;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    public String getWarningLevel() {
        return warningLevel;
    }

    public void setWarningLevel(String warningLevel) {
        this.warningLevel = warningLevel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOtherLocation() {
        return otherLocation;
    }

    public void setOtherLocation(String otherLocation) {
        this.otherLocation = otherLocation;
    }
}
