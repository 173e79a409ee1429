/*
 * Holds one approval stage: a title, reviewer users, crusers, and isArrowUp, which
 * MultipleApprovalFlowAdp sets true when the stage's nested list is collapsed.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流程Bean
 */
public class ApprovalFlowBean implements Serializable {
    public List<AttReportInfoReviewerMold> users;
    public List<AttReportCdata> crusers;
    public String title;
    public boolean isArrowUp;
}
