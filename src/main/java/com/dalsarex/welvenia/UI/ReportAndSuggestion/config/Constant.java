/*
 * Shared keys and integer codes for the report-and-suggestion screens: string keys, tags for
 * stored tables and request codes.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.config;

public class Constant {

    public static final String SUG_ID_KEY = "suggestid";

    public static final String KEY_CHEK_KEY = "select_entity";

    public static final String KEY_CHEK_TEA = "techer";//记录选中的老师

    public static final int MY_MAILBOX_TAG=3301;//我的信箱数据库做主键

    public static int REQUEST_SEACH_LOCATION=3302;//搜索返回到我的信箱

    public static final int REPORTS_UGGES_HISTORY_TAG=3201;//表的tag标记

    //返回码
    public static final int REQUEST_CODE=100;
    /**
     * This is distinct from REQUEST_CODE, so a result handler can tell which request returned.
     */
    public static final int REQUEST_SEACH_CODE=101;
}
