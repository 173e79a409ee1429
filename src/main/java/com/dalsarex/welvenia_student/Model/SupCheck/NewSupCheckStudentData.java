/*
 * Holds one student attached to a check entry: sid, sname, savtar and a per-student num, all
 * strings with getters only, filled only through reflection.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;

public class NewSupCheckStudentData implements Serializable {

    private String sid;
    private String sname;
    private String savtar;
    private String num;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getSavtar() {
        return savtar;
    }

    public String getNum() {
        return num;
    }
}
