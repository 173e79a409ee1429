/*
 * Shared keys and codes for this module. The string constants name values handed between screens,
 * and the two int constants are request codes for telling returned results apart.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.constant;

/**
 * @包名: com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.constant
 * @说明: 教学检查常量
 */
public class Constants {

    /**
     * Intent 获取值
     */
    public static final String TARGET_MODE = "targetMode";
    public static final String TARGET_MODE_ID = "targetModeId";
    public static final String IS_SINGLE = "isSingle";
    public static final String TARGET_TYPE = "targetType";
    public static final String GRADE_TARGET = "gradetarget";
    /**
     * REQUEST_CODE
     */
    public static final int REQUEST_CODE_IDENTITY = 1500;   //我的身份

    /**
     * This value must stay different from REQUEST_CODE_IDENTITY (1600 vs 1500), so a result
     * handler can tell which request came back.
     */
    public static final int REQUEST_CODE_REGISTRATION = 1600;   //等级登记


    /**
     * 转换参数
     */

    public static final String TRANSFER_PARAMETER_TYPE = "type";

    public static final String TRANSFER_PARAMETER_IDENTITY = "identity";

    /**
     * The value keeps the spelling "postion", so both sender and reader must use this constant
     * rather than retyping the key.
     */
    public static final String TRANSFER_PARAMETER_POSTION = "postion";

    public static final String TRANSFER_PARAMETER_DATABEAN = "teachersDataBean";
}
