/*
 * Declares an int kind, with constants 1 and 2 as its named values, plus seven string getters;
 * implementers supply all data.
 */
package com.welvenia.homeschool.mvp.old.bean;

public interface SimpleBean {

    int TYPE_NORMAL = 1;
    int TYPE_SPECIAL = 2;

    int getBeanType();

    String getAvatar();

    String getDate();

    String getUserName();

    String getStatus();

    String getLevel();

    String getStep();

    String getNote();
}
