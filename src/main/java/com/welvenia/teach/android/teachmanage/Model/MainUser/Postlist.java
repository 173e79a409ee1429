/*
 * Read-only label-value pair; with no setters, both strings stay null unless serialization or
 * reflection fills them.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

/**
 * 通讯录资料里的一项岗位信息：label 是名称（如“宿舍信息”），value 是内容。
 */
public class Postlist implements Serializable {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
