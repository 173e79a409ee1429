/*
 * Carries a tab's name and type string, read only through getters; there are no setters.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * 选人控件的一个标签页（"tn" 中的一项）：名称与人员类型。
 */
public class PersonTn implements Serializable {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
