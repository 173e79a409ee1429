/*
 * Serializable row of enrollment figures (person count, group, comparison, last-year value and
 * total), each kept as a string with a plain getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class EnrollmentItemDataList implements Serializable {
    /**
     * Every field is a String, so a caller must parse it before any arithmetic, and each is null
     * until set.
     */
    private String personCount;
    private String group;
    private String comparison;
    private String lastYear;
    private String total;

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
