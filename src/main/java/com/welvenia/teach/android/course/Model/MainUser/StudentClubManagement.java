/*
 * Read-only serializable entry of five strings and an int type, the same six fields as Exchange
 * and StudentManagement. Fields stay null or 0 unless deserialization fills them.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class StudentClubManagement implements Serializable {
    private String name;
    private String departNum;
    private String depart;
    private int type;
    private String upper;
    private String lower;

    public String getName() {
        return name;
    }

    public String getDepartNum() {
        return departNum;
    }

    public String getDepart() {
        return depart;
    }

    public int getType() {
        return type;
    }

    public String getUpper() {
        return upper;
    }

    public String getLower() {
        return lower;
    }
}
