package com.welvenia.teach.android.course.Factory;

/**
 * Class describe: 数据库
 */
public class CourseDatabase {
    public static final String NAME = "CourseApp";  // 数据库名
    /**
     * Raising this number is what tells the database library to run its schema migration on
     * installed apps, so it must go up whenever a stored table changes.
     */
    public static final int VERSION = 7;           //数据库版本
}
