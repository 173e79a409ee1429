/*
 * Carries the fields of an edited overtime or time-off application, which the presenter copies
 * into a request map before sending.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;

import java.io.Serializable;
import java.util.List;

public class SubModifyOverTime implements Serializable {


    /**
     * Sent, together with rusers, only when atype is 1 and the list passes StringUtils.isNotNull.
     */
    public List<TeachReportAuditorBean> ausers;
    public String timestr;             //加班时间（加班 x 小时，例如：加班1小时）
    public int atype;                  //	类型 1：加班；2：调休；
    public List<TeachReportAuditorBean> rusers;   //抄送人
    public String rid;                 //审批id
    public String starttime;           //加班开始时间
    public String endtime;             //加班结束时间
    public String imgs;            // 图片
    public String remark;              //	加班事由或者补休事由

    public SubModifyOverTime() {
    }

}
