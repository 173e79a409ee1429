/*
 * Request body for querySmartApprovalHis, converted by XRetrofit.getRequestBody. The
 * three-argument constructor sets tab and paging. The empty constructor leaves the ints at 0 and
 * every filter field null. Fields are only written here, never read back.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 审批历史的查询条件：stype 是标签页（1 起），page / size 分页；筛选弹窗再填时间段、编号、标题、审批类型和状态。
 */
public class SubmitHistoryBean implements Serializable {

    private int stype;
    private int page;
    private int size;
    private String begin;
    private String end;
    private String number;
    private String title;
    private List<Integer> types;
    private List<Integer> states;

    public SubmitHistoryBean() {
    }

    /**
     * Example: new SubmitHistoryBean(1, 1, 20) asks for page 1 of the first tab, 20 rows per page,
     * with no filters set.
     */
    public SubmitHistoryBean(int stype, int page, int size) {
        this.stype = stype;
        this.page = page;
        this.size = size;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public void setStates(List<Integer> states) {
        this.states = states;
    }
}
