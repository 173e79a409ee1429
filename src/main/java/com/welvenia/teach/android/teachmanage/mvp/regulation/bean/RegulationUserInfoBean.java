/*
 * Four string fields, img, name, dname and pname, each stored and returned as given. All read null
 * until set, so a display of this bean must handle missing values.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegulationUserInfoBean implements Serializable {
    private String img;
    private String name;
    private String dname;
    private String pname;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
