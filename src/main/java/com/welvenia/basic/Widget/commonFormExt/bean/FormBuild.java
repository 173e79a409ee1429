/*
 * A plain serializable holder for one form. It keeps a title and describe text, a bgicon string,
 * int history and tab values, and an hid string. It also holds the FormData rows in data, a
 * free-form dt map, and a list of FormList entries that each carry their own rows and dt map. No
 * field is checked or derived, so every value is exactly as set.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.welvenia.basic.bean.FormData;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A form as the server sends it: title, rows (data), dt parameters, tab and history flags, history id, and the list of history/notify entries.
 */
public class FormBuild implements Serializable {
    private String title;
    /**
     * This is a raw int. The class attaches no meaning to its values.
     */
    private int history;
    private List<FormData> data;
    /**
     * The field is typed only as Map, so serializing this object also needs the actual map and
     * every value in it to be serializable.
     */
    private Map<String, Object> dt;
    private int tab;
    private String hid;
    private String describe;
    private String bgicon;
    /**
     * Each FormList entry carries its own FormData rows and dt map, separate from this form's data
     * and dt.
     */
    private List<FormList> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHistory() {
        return history;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public List<FormData> getData() {
        return data;
    }

    public void setData(List<FormData> data) {
        this.data = data;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBgicon() {
        return bgicon;
    }

    public void setBgicon(String bgicon) {
        this.bgicon = bgicon;
    }

    public List<FormList> getList() {
        return list;
    }

    public void setList(List<FormList> list) {
        this.list = list;
    }
}
