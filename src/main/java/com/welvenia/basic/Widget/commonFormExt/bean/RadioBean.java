package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One option of a check/radio grid: its name, whether it is checked, and (for linked wheels) its sub options.
 */
public class RadioBean implements Serializable {
    private String name;
    /**
     * Defaults to false, so an option starts unchecked.
     */
    private boolean check;
    /**
     * Nests the same type, so options form a tree of any depth. This is null until set, and a leaf
     * option may leave it null.
     */
    private List<RadioBean> datas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<RadioBean> getDatas() {
        return datas;
    }

    public void setDatas(List<RadioBean> datas) {
        this.datas = datas;
    }
}
