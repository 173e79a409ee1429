/*
 * Holds img, name and userid for one entry; the class declares getters only, so nothing here can
 * change them.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class ReadTeacherBean implements Serializable {
    private String img;
    private String name;
    private String userid;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }
}
