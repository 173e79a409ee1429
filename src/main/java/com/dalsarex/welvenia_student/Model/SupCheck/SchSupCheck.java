package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;

public class SchSupCheck implements Serializable {
    private String rname;
    private String time;
    private String tname;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
