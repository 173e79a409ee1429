/*
 * Holds flag, img and name, all read-only; flag is an int and reads 0 when no value has been
 * given.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class SearchUserBean implements Serializable {
    private int flag;
    private String img;
    private String name;

    public int getFlag() {
        return flag;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
