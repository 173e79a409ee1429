/*
 * Common read-only view of one report step: display texts plus a type code, with TYPE_NORMAL and
 * TYPE_SPECIAL declared here.
 */
package com.welvenia.teach.android.course.Model.AttReport;

/**
 * Class describe: 步骤通用接口
 */
public interface SimpleBean {
    int TYPE_NORMAL = 1; //普通
    int TYPE_SPECIAL = 2; //特殊的


    int getBeanType();
    String getStatus();

    String getDate();

    String getAvatar();

    String getUserName();

    String getLevel();

    String getNote();

    String getStep();
}
