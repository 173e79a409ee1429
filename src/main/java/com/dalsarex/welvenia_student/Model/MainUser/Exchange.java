/*
 * Holds the same six fields as Administrativejobs, an int type plus name and department strings,
 * as a separate getter-only type.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class Exchange implements Serializable {
    /**
     * An int, so it reads 0 when never set.
     */
    private int type;
    private String name;
    private String departNum;
    private String depart;
    private String upper;
    private String lower;


    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDepartNum() {
        return departNum;
    }

    public String getDepart() {
        return depart;
    }

    public String getUpper() {
        return upper;
    }

    public String getLower() {
        return lower;
    }
}
