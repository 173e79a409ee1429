/*
 * Read-only Serializable row holding an image, a time, an int type, an id, a users string and a
 * real name. It has getters but no setters, so its values must arrive by some other route, such as
 * field-based deserialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class SelectTypeDataList implements Serializable {
    private String img;
    private String time;
    private int type;
    private String rid;
    private String users;
    private String realname;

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
