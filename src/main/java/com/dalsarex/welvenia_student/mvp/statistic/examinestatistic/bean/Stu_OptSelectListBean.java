package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;

/**
 * An option of the statistic filter: the name shown and the value sent.
 */
public class Stu_OptSelectListBean implements Serializable {
    private String name;
    /**
     * Both fields stay null until set, so reading value before the option is filled gives null
     * rather than an empty string.
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
