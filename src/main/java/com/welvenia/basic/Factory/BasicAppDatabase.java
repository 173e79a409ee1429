/*
 * Holds only the database name and version constants; the class has no methods.
 */
package com.welvenia.basic.Factory;

/**
 * 应用 数据库
 */
public class BasicAppDatabase {

    public static final String NAME = "basic_App";
    public static final int VERSION = 7;


}
