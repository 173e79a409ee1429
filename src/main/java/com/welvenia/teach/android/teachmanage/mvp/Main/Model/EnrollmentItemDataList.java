/*
 * Serializable record of one group's enrollment figures, all held as Strings with plain getters
 * and setters. A field that was never set stays null.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class EnrollmentItemDataList implements Serializable {
    /**
     * total : 8
     * comparison : 0.14
     * lastYear : 7
     * group : 二级部门
     * personCount : 15
     */

    private String total;
    /**
     * The comparison figure is stored as given. It is not recomputed when total or lastYear
     * change, and any arithmetic on it is left to the caller.
     */
    private String comparison;
    private String lastYear;
    private String group;
    /**
     * personCount is independent of total; nothing here sums or checks one against the other.
     */
    private String personCount;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getComparison() {
        return comparison;
    }

    public void setComparison(String comparison) {
        this.comparison = comparison;
    }

    public String getLastYear() {
        return lastYear;
    }

    public void setLastYear(String lastYear) {
        this.lastYear = lastYear;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }
}
