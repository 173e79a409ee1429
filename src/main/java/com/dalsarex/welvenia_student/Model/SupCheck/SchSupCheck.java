/*
 * Serializable bean of three Strings plus a list of SchSupCheckDetail. Each of those holds its own
 * list of CheckDetail, so the data forms a three-level tree. Nothing here fills or checks the
 * list; it stays null until setData is called.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.util.List;
import java.io.Serializable;

public class SchSupCheck implements Serializable {
    private String rname;
    private String time;
    private String tname;
    private List<SchSupCheckDetail> data;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public List<SchSupCheckDetail> getData() {
        return data;
    }

    public void setData(List<SchSupCheckDetail> data) {
        this.data = data;
    }

}
