/*
 * A getter-only holder for one chosen person: the display name realname plus two ids, pid and
 * userid.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import java.io.Serializable;

/**
 * 选中的一位人员（报备人）。
 */
public class PromoterDataItem implements Serializable {

    private String realname;
    private String pid;
    private String userid;

    public String getRealname() {
        return realname;
    }

    public String getPid() {
        return pid;
    }

    public String getUserid() {
        return userid;
    }
}
