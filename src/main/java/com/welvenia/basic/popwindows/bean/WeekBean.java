package com.welvenia.basic.popwindows.bean;

import java.io.Serializable;

/**
 * One week of the week wheel: id (week number) and the shown name.
 */
public class WeekBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
