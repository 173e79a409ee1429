/*
 * Shared constants: two string keys, integer record-type codes, and paging defaults where pages
 * start at 1 with ten items each.
 */
package com.dalsarex.welvenia_student.mvp.examine.utils;

public class RecordType {

    public static final String KET_TYPE_TIME ="time";
    public static final String KEY_TYPE_RECORD ="record";

    public static final int TYPE_CLASS = 1; //班级考核
    public static final int TYPE_EX = 2; //多项考核
    public static final int TYPE_EDIFACT=3;//教事考核
    public static final int TYPE_STU_PERFORE=6;//学生表现记录

    //分页起始位置
    public static final int START_INDEX =1;
    //默认的分页大小
    public static final int DEAFAULT_SIZE =10;
}
