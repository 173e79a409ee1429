/*
 * Shared integer codes for record kinds, bundle keys, and paging defaults for record lists.
 */
package com.dalsarex.welvenia.UI.Examine.Utils;

public class RecordType {

    public static final int TYPE_CLASS = 1;//班级检查
    public static final int TYPE_EX = 2;  //课外巡查
    public static final int TYPE_EDIFACT =3; //教风检查


    public static final int TYPE_STU_PERFORE=6;//学生表现记录

    public static final String KEY_TYPE_RECORD="record";

    public static final String KET_TYPE_TIME = "time";

    /**
     * Paging starts at 1, not 0, with 10 items per page by default.
     */
    public static final int START_INDEX = 1;
    public static final int DEAFAULT_SIZE = 10;


}
