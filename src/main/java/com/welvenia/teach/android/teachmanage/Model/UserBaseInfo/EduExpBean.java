/*
 * Serializable record of one education-experience entry keyed by rid, with a source string besides
 * its type, name and times. With getters only, its String fields are set by deserialization or
 * reflection and are null on a plain new instance.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

import java.io.Serializable;

/**
 * 学生的一条教育经历。
 */
public class EduExpBean implements Serializable {

    private String rid;
    private String type;
    private String name;
    private String starttime;
    private String endtime;
    private String source;

    public String getRid() {
        return rid;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getSource() {
        return source;
    }
}
