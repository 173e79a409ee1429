/*
 * Carries the time ranges a report can offer: three year values as ints and four lists of
 * QuanAssTerm entries for terms, weeks, privileges and months. The fields have no annotations, so
 * Gson matches each field to a JSON key of the same name.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class TimeDimension implements Serializable {


    /**
     * These are primitives, so a missing key leaves them at 0 rather than null. A caller cannot
     * tell an absent year from a zero one.
     */
    public int startYear;
    public int weekEndYear;
    public int monthEndYear;
    /**
     * The four lists share one element type and stay null when their key is absent.
     */
    public List<QuanAssTerm> termList;
    public List<QuanAssTerm> weekList;
    public List<QuanAssTerm> privilegeList;
    public List<QuanAssTerm> monthList;

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getWeekEndYear() {
        return weekEndYear;
    }

    public void setWeekEndYear(int weekEndYear) {
        this.weekEndYear = weekEndYear;
    }

    public int getMonthEndYear() {
        return monthEndYear;
    }

    public void setMonthEndYear(int monthEndYear) {
        this.monthEndYear = monthEndYear;
    }

    public List<QuanAssTerm> getTermList() {
        return termList;
    }

    public void setTermList(List<QuanAssTerm> termList) {
        this.termList = termList;
    }

    public List<QuanAssTerm> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<QuanAssTerm> weekList) {
        this.weekList = weekList;
    }

    public List<QuanAssTerm> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<QuanAssTerm> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public List<QuanAssTerm> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<QuanAssTerm> monthList) {
        this.monthList = monthList;
    }
}
