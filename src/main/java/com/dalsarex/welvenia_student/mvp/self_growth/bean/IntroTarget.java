/*
 * Holds one introspection target, made up of an id and a name, plus an isSelect flag that tells
 * whether it is currently chosen. All fields are public and can also be reached through getters
 * and setters, with the flag's getter named isSelect().
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class IntroTarget implements Serializable{

    public String introspectionId;
    public String introspectionName;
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
