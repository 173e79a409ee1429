/*
 * Holds one named entry with a text body; both fields start null and change only through their
 * setters, which store values with no checks.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import java.io.Serializable;

public class IndicatorInfoChild implements Serializable {
    private String name;
    private String body;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
