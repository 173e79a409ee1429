/*
 * Read-only pair of a float value and a week label; value defaults to 0.0 when absent.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Mantimelist implements Serializable {
    private float value;
    private String week;


    public float getValue() {
        return value;
    }

    public String getWeek() {
        return week;
    }
}
