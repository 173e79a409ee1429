/*
 * Holds three distinct int codes, 100001 to 100003, as shared constants.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils;

public class SubmitIssueState {

    public static final int SUBMIT_BORT_CODE = 100001;
    public static final int ISSUES_BORT_CODE = 100002;

    public static final int CURRECT_PAGE = 100003;

}
