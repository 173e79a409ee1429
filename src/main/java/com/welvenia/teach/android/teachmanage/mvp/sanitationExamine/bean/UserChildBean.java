/*
 * Holds an image and a name plus a data list of the same type, so entries can nest as a tree.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class UserChildBean implements Serializable {

    public String img;
    public String name;
    public List<UserChildBean> data;

}
