/*
 * Serializable item holding several SomStatementItemReport lists, a name, a report name, a count
 * string and two int flags. Some fields are public and also have accessors, so they can be written
 * either way.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
import java.util.List;

public class SomStatementItemData implements Serializable {


    /**
     * reportList is public with a getter but no setter. report is a separate private list with
     * both, and nothing here links the two.
     */
    public List<SomStatementItemReport> reportList;
    private List<SomStatementItemReport> report;
    private String reportName;
    /**
     * count is text, so parse it before using it as a number.
     */
    private String count;
    public String name;
    public List<SomStatementItemReport> organizational;
    public List<SomStatementItemReport> meeting;
    /**
     * lshow and show are plain ints that default to 0, and nothing here limits their values.
     */
    public int lshow;
    public int show;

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
