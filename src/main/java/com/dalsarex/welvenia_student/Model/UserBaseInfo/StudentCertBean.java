/*
 * Has getters only, so instances get their values reflectively, for example from Gson. Any key
 * missing from the input leaves that field null.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

import java.io.Serializable;

/**
 * 学生的一张证书。
 */
public class StudentCertBean implements Serializable {

    private String rid;
    private String name;
    private String time;
    private String source;

    public String getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getSource() {
        return source;
    }
}
