/*
 * Carries query criteria as plain fields with setters and getters and no logic of its own, so a
 * query holds exactly what the caller has set. The strings and the states list start null and the
 * int fields start 0, so an unset criterion and an explicit 0 read the same.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 审批任务（及派车记录）的查询条件：分页，筛选弹窗再填时间段、编号、标题、状态和出行状态（bstate，逗号分隔）。
 */
public class SubmitTaskBean implements Serializable {

    private int page;
    private int size;
    /**
     * start/end and starttime/endtime are separate pairs, and each setter fills only its own
     * field.
     */
    private String start;
    private String end;
    private String no;
    private String title;
    /**
     * Holds the caller's list itself, so later changes to that list change this query.
     */
    private List<Integer> states;
    private String starttime;
    private String endtime;
    private String bstate;

    /**
     * Leaves every criterion unset: page and size are 0 and the rest are null or 0.
     */
    public SubmitTaskBean() {
    }

    /**
     * Starts a paged query with no filters; for example page 1 and size 20 leave every other field
     * unset.
     */
    public SubmitTaskBean(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStates(List<Integer> states) {
        this.states = states;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setBstate(String bstate) {
        this.bstate = bstate;
    }

    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * state is a single string, separate from the states list above, and both can be set at once.
     */
    private String state;

    public void setState(String state) {
        this.state = state;
    }

    private String begin;

    public void setBegin(String begin) {
        this.begin = begin;
    }

    /**
     * stype, cycle and ctype are int, so they read 0 when their setters are never called.
     */
    private int stype;

    public void setStype(int stype) {
        this.stype = stype;
    }

    private int cycle;

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    private String teststate;

    public void setTeststate(String teststate) {
        this.teststate = teststate;
    }

    private int ctype; // the repair state tab the filter was made on

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getCtype() {
        return ctype;
    }

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getStype() {
        return stype;
    }

    public int getCycle() {
        return cycle;
    }

    public String getStatus() {
        return status;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public List<Integer> getStates() {
        return states;
    }

    public String getState() {
        return state;
    }

    public String getTeststate() {
        return teststate;
    }

    public String getType() {
        return type;
    }

    public String getStart() {
        return start;
    }

    public String getSearch() {
        return search;
    }

    public String getBstate() {
        return bstate;
    }
}
