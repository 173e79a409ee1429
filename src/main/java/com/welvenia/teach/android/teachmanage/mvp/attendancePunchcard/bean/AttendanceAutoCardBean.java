package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class AttendanceAutoCardBean implements Serializable {
    private String auto1;
    private String atime1;
    private String auto2;
    private String atime2;

    public String getAuto1() {
        return auto1;
    }

    public void setAuto1(String auto1) {
        this.auto1 = auto1;
    }

    public String getAtime1() {
        return atime1;
    }

    public void setAtime1(String atime1) {
        this.atime1 = atime1;
    }

    public String getAuto2() {
        return auto2;
    }

    public void setAuto2(String auto2) {
        this.auto2 = auto2;
    }

    public String getAtime2() {
        return atime2;
    }

    public void setAtime2(String atime2) {
        this.atime2 = atime2;
    }
}
