/*
 * Shared constants for the mailbox screens: request codes, intent extra keys and list tags.
 * REQUEST_SEACH_LOCATION alone is not final, so it can be reassigned at runtime.
 */
package com.welvenia.homeschool.mvp.mailBox;

public class Constant {

    public static final int REQUEST_CODE = 100;
    public static final int REQUEST_SEACH_CODE = 101;
    public static int REQUEST_SEACH_LOCATION = 3302;

    public static final String KEY_CHEK_TEA = "techer";
    public static final String KEY_CHEK_KEY = "select_entity";
    public static final String SUG_ID_KEY = "suggestid";

    public static final int MY_MAILBOX_TAG = 3301 ;//我的信箱
    public static final int REPORTS_UGGES_HISTORY_TAG = 3201 ;//意见投诉历史
}
