/*
 * Serializable record of img, userid, postid, username and postname strings, all public and null
 * until assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;

public class PersonBean implements Serializable {
    public String img;
    public String userid;
    public String postid;
    public String username;
    public String postname;
}
