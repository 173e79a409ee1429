/*
 * Holds a department entry: an int type, a dname String and an int open value, through get/set
 * pairs.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class DepartBean implements Serializable {
    private int type;
    private String dname;
    /**
     * open is an int, not a boolean, so any value, not only 0 or 1, is stored as given.
     */
    private int open;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

}
