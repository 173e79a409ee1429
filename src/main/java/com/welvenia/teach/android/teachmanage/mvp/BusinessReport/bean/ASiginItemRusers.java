package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;

/**
 * One reviewer row of a business report's approval chain; shown by the review-progress list
 * through the SimpleBean getters of AttReportInfoReviewerMold.
 */
public class ASiginItemRusers extends AttReportInfoReviewerMold {
}
