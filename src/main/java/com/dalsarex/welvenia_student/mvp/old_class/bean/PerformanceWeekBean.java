/*
 * Wraps the single result text; the week passes through as a string and is never parsed here.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class PerformanceWeekBean implements Serializable {
    /** The week as text, e.g. "2026年第12周". */
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
