package com.dalsarex.welvenia_student.mvp.att_report.bean;

import java.io.Serializable;

/**
 * A student's bed in a dormitory: student code, name, bed number and remark.
 */
public class PutStudentDatalsititem implements Serializable {
    private String code;
    private String name;
    private String num;
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
