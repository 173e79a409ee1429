/*
 * Integer code constants for inspection modules; value 31 is shared by CLASS_DORMITORY and
 * ALREADLY_AUTONOMOUS, so it matches both.
 */
package com.dalsarex.welvenia.UI.MainTool.Utils;

/**
 * 德育维度考察项模块常量类
 */
public class TonorResultBean {

    public static final int STUDENT_AUTONOMOUS = 1; //待考察学生自主考察
    public static final int TISSUE = 30; //已经考察组织考察
    public static final int CLASS_DORMITORY = 31; //班级宿舍自主考察
    public static final int ALREADLY_AUTONOMOUS = 31; //已经考察自主考察
}
