/*
 * A serializable pair of img and realname with getters only; these methods never assign either
 * field.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;
public class AttendUserbean implements Serializable {
    private String img;
    private String realname;

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }
}
