/*
 * Serializable row with gid and gname Strings and an isSelect flag that stays false until a caller
 * sets it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class CheckGroupListBean implements Serializable {
    public boolean isSelect;
    public String gid;
    public String gname;
}
