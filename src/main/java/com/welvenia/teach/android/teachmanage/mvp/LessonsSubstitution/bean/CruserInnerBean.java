/*
 * Read-only Serializable pair of Strings, img and name, with getters and no setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import java.io.Serializable;
public class CruserInnerBean implements Serializable {
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
