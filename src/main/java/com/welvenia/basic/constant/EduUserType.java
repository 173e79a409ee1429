/*
 * Defines the integer codes for user types, alongside a UserType annotation with SOURCE retention,
 * which is dropped from compiled classes and leaves nothing at runtime.
 */
package com.welvenia.basic.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EduUserType {
    public static final int USER_TYPE_1 = 1;    // 学生
    public static final int USER_TYPE_2 = 2;    // 老师
    public static final int USER_TYPE_10 = 10;   // 外员
    public static final int USER_TYPE_21 = 21;   // 游客

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {}
}
