/*
 * Holds one school-wide attendance statistics result: a percentage, five count-like figures, chart
 * points, three breakdown lists and a ranking list, all private with plain accessors. Nothing is
 * computed or checked here; each getter returns exactly what was last set or deserialized, and a
 * list the source omitted reads as null rather than empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolStatisticsResultBean implements Serializable {

    /**
     * Stored as text rather than a number, so callers must parse it before comparing or computing
     * with it.
     */
    private String percent;


    /**
     * Like percent, these tallies are strings; one that is never set stays null, not zero.
     */
    private String late;
    private String leaveearly;
    private String lack;
    private String abnum;
    private String leave;

    private List<GraphDataBean> graph;
    /**
     * departList, levelList and postList share the DepartStatisticsItemBean item type, so the same
     * handling code works for all three breakdowns.
     */
    private List<DepartStatisticsItemBean> departList;
    private List<DepartStatisticsItemBean> levelList;
    private List<DepartStatisticsItemBean> postList;
    private List<AtendanceRankBean> ranklist;

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getLeaveearly() {
        return leaveearly;
    }

    public void setLeaveearly(String leaveearly) {
        this.leaveearly = leaveearly;
    }

    public String getLack() {
        return lack;
    }

    public void setLack(String lack) {
        this.lack = lack;
    }

    public String getAbnum() {
        return abnum;
    }

    public void setAbnum(String abnum) {
        this.abnum = abnum;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public List<GraphDataBean> getGraph() {
        return graph;
    }

    public void setGraph(List<GraphDataBean> graph) {
        this.graph = graph;
    }

    public List<DepartStatisticsItemBean> getDepartList() {
        return departList;
    }

    public void setDepartList(List<DepartStatisticsItemBean> departList) {
        this.departList = departList;
    }

    public List<DepartStatisticsItemBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<DepartStatisticsItemBean> levelList) {
        this.levelList = levelList;
    }

    public List<DepartStatisticsItemBean> getPostList() {
        return postList;
    }

    public void setPostList(List<DepartStatisticsItemBean> postList) {
        this.postList = postList;
    }

    public List<AtendanceRankBean> getRanklist() {
        return ranklist;
    }

    public void setRanklist(List<AtendanceRankBean> ranklist) {
        this.ranklist = ranklist;
    }
}
