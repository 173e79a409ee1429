/*
 * Carries one statement entry: a count and report name as strings, a report list, two int flags,
 * and a name with three more report lists. Most fields are public and also have getters and
 * setters, so callers may read or write them either way. reportList has only a getter, but it is
 * public, so it can still be assigned directly.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;
import java.util.List;

public class SomStatementItemData implements Serializable {
    /**
     * count is a String rather than a number, so callers must parse it before doing arithmetic.
     */
    private String count;
    private String reportName;
    private List<SomStatementItemReport> report;
    /**
     * This is an int rather than a boolean, so any value can be stored here. If it is never set it
     * reads 0, and the same holds for lshow.
     */
    public int show;
    /**
     * 没有选中的专人动态数据
     */
    public int lshow;

    /**
     * 班主任部分数据
     */

    public String name;
    public List<SomStatementItemReport> organizational;
    public List<SomStatementItemReport> meeting;
    public List<SomStatementItemReport> reportList;


    public List<SomStatementItemReport> getReportList() {
        return reportList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SomStatementItemReport> getOrganizational() {
        return organizational;
    }

    public void setOrganizational(List<SomStatementItemReport> organizational) {
        this.organizational = organizational;
    }

    public List<SomStatementItemReport> getMeeting() {
        return meeting;
    }

    public void setMeeting(List<SomStatementItemReport> meeting) {
        this.meeting = meeting;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<SomStatementItemReport> getReport() {
        return report;
    }

    public void setReport(List<SomStatementItemReport> report) {
        this.report = report;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getLshow() {
        return lshow;
    }

    public void setLshow(int lshow) {
        this.lshow = lshow;
    }
}
