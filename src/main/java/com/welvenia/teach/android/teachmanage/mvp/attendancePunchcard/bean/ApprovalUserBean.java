/*
 * Holds an integer state plus two user lists: crusers and users. It does not implement
 * Serializable, unlike most beans here.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;

import java.util.List;

public class ApprovalUserBean {

    public int state;
    public List<AttReportCdata> crusers;
    public List<AttReportInfoReviewerMold> users;
}
