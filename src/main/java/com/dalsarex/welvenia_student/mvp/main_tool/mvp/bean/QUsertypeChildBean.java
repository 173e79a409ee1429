/*
 * Read-only holder of type, realname and userid strings; having no setters, they can be filled
 * only by reflection or deserialization.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean;

import java.io.Serializable;

public class QUsertypeChildBean implements Serializable {
    private String type;
    private String realname;
    private String userid;


    public String getType() {
        return type;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserid() {
        return userid;
    }
}
