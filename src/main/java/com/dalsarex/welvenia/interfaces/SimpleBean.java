/*
 * Getters for an entry shown with avatar, user name, status, date, note, level and step, plus a
 * bean type code.
 */
package com.dalsarex.welvenia.interfaces;

public interface SimpleBean {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_SPECIAL = 2;
    public int getBeanType();

    public String getAvatar();

    public String getUserName();

    //审核状态
    public String getStatus();

    public String getDate();

    public String getNote();

    public String getLevel();

    public String getStep();
}
