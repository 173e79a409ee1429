/*
 * String keys and two integer request codes shared by this module's screens; each is a plain
 * literal, and the existing comments give the purpose of most of them.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.constant;

/**
 * 常量
 */

public class Constants {

    public static final String TARGET_MODE="targetMode";
    /**
     * 1500 and 1600 differ so that a teacher-choice result can be told apart from a registration
     * result.
     */
    public static final int REQUEST_CODE_IDENTITY = 1500;//选择老师
    public static final int REQUEST_CODE_REGISTRATION= 1600;//登记详情成功

    public static final String TRANSFER_PARAMETER_DATABEAN="teachersDataBean";//传递对象接口常量
    public static final String TRANSFER_PARAMETER_TYPE="type";//跳转用来判断是登记，记录简介，还是关联登记的常量
    public static final String TRANSFER_PARAMETER_IDENTITY="identity";//身份接口常量
    public static final String TRANSFER_PARAMETER_POSTION="postion";//跳转由班主任登记时传入目标的索引值

    public static final String  TARGET_MODE_ID="targetModeId";
    public static final String  TARGET_TYPE="targetType";
    public static final String  GRADE_TARGET="gradetarget";
    public static final String  IS_SINGLE="isSingle";

}
