/*
 * One search hit: name, flag and img with getters only, so outside code cannot change them.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {
    private String name;
    private int flag;
    private String img;

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public String getImg() {
        return img;
    }
}
