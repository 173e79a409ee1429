/*
 * Serializable list item holding an introspection target's id and display name plus a selection
 * flag. Every field is public, so callers can use the accessors or the fields directly.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import java.io.Serializable;

public class IntroTarget implements Serializable{

    public String introspectionId;           //检讨id
    public String introspectionName;         //检讨目标名称 汉字表述
    /**
     * The getter is named isSelect after this field, while the setter drops the prefix and is
     * called setSelect.
     */
    public boolean isSelect;

    public String getIntrospectionId() {
        return introspectionId;
    }

    public void setIntrospectionId(String introspectionId) {
        this.introspectionId = introspectionId;
    }

    public String getIntrospectionName() {
        return introspectionName;
    }

    public void setIntrospectionName(String introspectionName) {
        this.introspectionName = introspectionName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
