package com.welvenia.teach.android.course.Model.ClassExamine;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A person chosen in the course pickers (sid/sname, avatar savtar, post s, department did/dname),
 * kept in the course database through Person_Table.
 */
public class Person extends BaseModel implements Serializable {
    /**
     * Fields are public and read directly, and only sname and savtar also have getters. Unset ints
     * read as 0.
     */
    public int id;
    public String sid;
    public String sname;
    public String savtar;
    public String num;
    public String s;
    public String pid;
    public String did;
    public String dname;
    public boolean isAdd;
    public int personType;

    public String getSname() {
        return sname;
    }

    public String getSavtar() {
        return savtar;
    }
}
