/*
 * Holds a name with an int type and a String rtype through getters only; when unset, type reads 0
 * and rtype reads null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class PerformaceDataList implements Serializable {
    private String name;
    private int type;
    private String rtype;


    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getRtype() {
        return rtype;
    }
}
