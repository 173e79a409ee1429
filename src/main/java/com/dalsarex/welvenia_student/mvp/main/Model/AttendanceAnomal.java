/*
 * Serializable name and value string pair with getters only. EnrollmentItemData holds a list of
 * these.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class AttendanceAnomal implements Serializable {
    private String value;
    private String name;


    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
