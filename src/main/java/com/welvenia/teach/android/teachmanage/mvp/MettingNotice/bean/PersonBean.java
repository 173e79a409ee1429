/*
 * Holds four public string fields for one person, with no accessors or checks; callers read and
 * write them directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class PersonBean implements Serializable {

    public String pid;
    public String pname;
    public String userid;
    public String realname;

}
