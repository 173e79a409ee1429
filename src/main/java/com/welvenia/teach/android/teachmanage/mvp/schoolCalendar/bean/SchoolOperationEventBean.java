package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

public class SchoolOperationEventBean {

    public static final int IMPORTANCE_1 = 1; // 重要性, 1 - 必要他人;
    public static final int IMPORTANCE_2 = 2; // 重要性, 2 - 相关他人;
    public static final int IMPORTANCE_3 = 3; // 重要性, 3 - 自己知晓;

    public String sid; // Key
    public String daterang;
    public String cname;
    public String title; // 主题
    /**
     * Holds one of the IMPORTANCE_* values, 1 to 3.
     */
    public int importance; // 重要性, 见 IMPORTANCE_*
}
