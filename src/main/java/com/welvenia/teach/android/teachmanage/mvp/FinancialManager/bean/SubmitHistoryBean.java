/*
 * Holds filter and paging values as a Serializable bean: begin and end strings, the integer lists
 * states and types, a number string, the int codes stype and type, and page and size. Apart from
 * the three-argument constructor, it only stores and returns values.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitHistoryBean implements Serializable {
    private String begin;
    private String end;
    private List<Integer> states;
    private String number;
    private List<Integer> types;
    private int stype;
    private int type;
    private int page;
    private int size;

    /**
     * Leaves every int at 0 and every reference null until setters run.
     */
    public SubmitHistoryBean() {
    }

    /**
     * Sets only stype, page and size, and the rest keep their defaults. For example, new
     * SubmitHistoryBean(1, 1, 20) has type 0 and states null.
     */
    public SubmitHistoryBean(int stype, int page, int size) {
        this.stype = stype;
        this.page = page;
        this.size = size;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<Integer> getStates() {
        return states;
    }

    public void setStates(List<Integer> states) {
        this.states = states;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * title has a setter but no getter in this class.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
