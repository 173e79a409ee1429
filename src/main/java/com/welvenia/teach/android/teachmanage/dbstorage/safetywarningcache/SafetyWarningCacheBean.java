/*
 * Extends BaseFileCacheBean<String, Object> with the values of one form: a title, a FinanceType,
 * an int severityLevel, a string warningLevel, three location objects of types LocationDataOne,
 * LocationDataTwo and LocationDataThree, and location and otherLocation strings. Each field has a
 * getter and setter that only store or return it, with no checks or links between fields.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.safetywarningcache;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;

import java.io.Serializable;

public class SafetyWarningCacheBean extends BaseFileCacheBean<String, Object> implements Serializable {

    private String title;

    private FinanceType financeType;

    /**
     * Primitive int, so an unset value reads back as 0 rather than null; code reading it cannot
     * tell unset from an explicit 0.
     */
    private int severityLevel;

    /**
     * one, two and three are set independently; nothing here clears the others when one changes,
     * so callers must reset them themselves.
     */
    private LocationDataOne one;

    private LocationDataTwo two;

    private LocationDataThree three;

    /**
     * Held as a String while severityLevel is an int; the two are separate fields and neither is
     * derived from the other.
     */
    private String warningLevel;

    private String location;

    private String otherLocation;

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
