/*
 * Splits Student objects into four separate lists, adata through ddata, each with a getter and a
 * setter.
 */
package com.dalsarex.welvenia.Model.SupCheck;

import com.dalsarex.welvenia.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;

public class SupCheckLever implements Serializable {
    /**
     * The lists are public, so callers can bypass the accessors. Nothing initialises them, so any
     * of the four may be null until it is set.
     */
    public List<Student>adata;
    public List<Student>bdata;
    public List<Student>cdata;
    public List<Student>ddata;

    public List<Student> getAdata() {
        return adata;
    }

    public void setAdata(List<Student> adata) {
        this.adata = adata;
    }

    public List<Student> getBdata() {
        return bdata;
    }

    public void setBdata(List<Student> bdata) {
        this.bdata = bdata;
    }

    public List<Student> getCdata() {
        return cdata;
    }

    public void setCdata(List<Student> cdata) {
        this.cdata = cdata;
    }

    public List<Student> getDdata() {
        return ddata;
    }

    public void setDdata(List<Student> ddata) {
        this.ddata = ddata;
    }
}
