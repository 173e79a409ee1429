/*
 * Sorts Student records into four grade buckets, one list per grade, and each list is set and read
 * on its own.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import com.dalsarex.welvenia_student.Model.ClassExamine.Student;

import java.io.Serializable;
import java.util.List;

public class SupCheckLever implements Serializable {
    /**
     * Each list is null until it is set or deserialized. The class does not relate the four lists,
     * so one student could appear in more than one bucket.
     */
    public List<Student> adata;//优秀

    public List<Student> bdata;//良好

    public List<Student> cdata;//一般

    public List<Student> ddata;//不及格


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
