/*
 * Serializable statement section holding a display name, four SomStatementItemReport lists
 * (reportList, organizational, meeting, report), a reportName, a count string and two int layout
 * flags. Several fields are public and also have accessors, so they can be changed either way.
 * reportList has only a getter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SomStatementItemData implements Serializable {

    public List<SomStatementItemReport> reportList;
    public String name;
    public List<SomStatementItemReport> getReportList() {
        return reportList;
    }
    public List<SomStatementItemReport> organizational;
    public List<SomStatementItemReport> meeting;

    private List<SomStatementItemReport> report;
    private String reportName;
    /**
     * A new instance holds 0 here until it is set, which selects the no-data layout described on
     * this line.
     */
    public int show; //显示当前布局 1显示已有数据 0未有数据，显示黄色分类
    /**
     * The documented values are 1 and 2, so the 0 a new instance starts with matches neither until
     * it is set explicitly.
     */
    public int lshow; //默认1 1表有数据，2表无数据
    /**
     * Kept as a String, and its comment also mentions a subject name, so it may hold text; check
     * it before parsing it as a number.
     */
    private String count;              //统计提交总人数，科目名称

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
