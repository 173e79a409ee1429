/*
 * Holds a parent's card: name, description, image, children from the older bean package, and
 * hascontact. Here hascontact is a string, unlike the int of the same name in GetExchangeTipBean,
 * so the two cannot be compared directly.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;
import java.util.List;

public class ParentInfoBean implements Serializable {
    private String name;
    private String descrip;
    private String hascontact;
    private String img;
    private List<com.welvenia.homeschool.mvp.old.bean.ChildsBean> childs;

    public String getName() {
        return name;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getHascontact() {
        return hascontact;
    }

    public String getImg() {
        return img;
    }

    public List<com.welvenia.homeschool.mvp.old.bean.ChildsBean> getChilds() {
        return childs;
    }
}
