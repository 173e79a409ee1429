/*
 * Groups students into four lists, adata through ddata, and passes them around as one Serializable
 * object.
 */
package com.welvenia.teach.android.teachmanage.Model.SupCheck;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;

public class SupCheckLever implements Serializable {
    /**
     * Each list stays null until it is set. Java serialization of this object also needs the list
     * type and every Student element to be serializable, or it throws NotSerializableException.
     */
    public List<Student> adata;
    public List<Student> bdata;
    public List<Student> cdata;
    public List<Student> ddata;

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
