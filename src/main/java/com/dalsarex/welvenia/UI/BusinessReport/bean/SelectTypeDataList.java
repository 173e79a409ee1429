/*
 * Describes one selectable entry with image, real name, users, rid and time strings and an int
 * type. It has getters only, so its private fields get values only through reflection, as a JSON
 * mapper uses; otherwise they read as null and 0.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class SelectTypeDataList implements Serializable {
    private String img;

    private String realname;

    private String users;

    private String rid;

    private String time;

    private int type;

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getRid() {
        return rid;
    }

    public String getUsers() {
        return users;
    }

    public String getRealname() {
        return realname;
    }
}
