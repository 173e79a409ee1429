/*
 * Read-only record with the same six fields as Administrativejobs (int type, name, department
 * number, department, upper and lower); values arrive only through serialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class Exchange implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String departNum;

    public String getDepartNum() {
        return departNum;
    }

    private String depart;

    public String getDepart() {
        return depart;
    }

    private String upper;

    public String getUpper() {
        return upper;
    }

    private String lower;

    public String getLower() {
        return lower;
    }
}
