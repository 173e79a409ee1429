package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * One choice of a filter list: its name, whether it is chosen, its index (the value sent), and whether its list allows a single choice only.
 */
public class FilterBean implements Serializable {
    private String name;
    private boolean select;
    /**
     * index is a plain int with no range check here.
     */
    private int index;
    /**
     * The constructor does not take singleSelect, so it starts false until setSingleSelect is
     * called.
     */
    private boolean singleSelect;

    public FilterBean(String name, boolean select, int index) {
        this.name = name;
        this.select = select;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }
}
