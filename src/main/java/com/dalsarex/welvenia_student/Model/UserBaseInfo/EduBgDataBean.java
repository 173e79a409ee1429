/*
 * Has getters only, with no setters and no constructor that takes values. Its private fields can
 * therefore be filled only reflectively, as Gson or Java deserialization do, and any field missing
 * from the input stays null.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

import java.io.Serializable;

/**
 * 一条教育背景：类型、学校名、起止时间。
 */
public class EduBgDataBean implements Serializable {

    private String cid;
    private String type;
    private String name;
    private String starttime;
    private String endtime;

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

    public String getCid() {
        return cid;
    }
}
