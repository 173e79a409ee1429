/*
 * Integer codes for record types stored on the device, the key names used to store them, and
 * default page size and start index values.
 */
package com.dalsarex.welvenia.mvp.tool.utils;

public class RecordType {
    //表示存储在本地的类型
    public static final int TYPE_CLASS = 1;//班级Id
    public static final int TYPE_EX = 2;//执行人Id
    public static final int TYPE_EDIFACT = 3;
    public static final int TYPE_STU_PERFORE = 6;//学生表现评价问题id---(学生表现)
    public static final String KET_TYPE_TIME = "time";
    public static final String KEY_TYPE_RECORD = "record";//key名


    public static final int DEAFAULT_SIZE = 10;
    public static final int START_INDEX = 1;
}
