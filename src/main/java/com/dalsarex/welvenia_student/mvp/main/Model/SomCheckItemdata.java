/*
 * Serializable bundle of seven read-only lists. Four use Hiscomparlist rows: history reports, work
 * plans, work summaries and situation analyses. Three use Hiscomparprgobj rows. The sample above
 * shows only the four Hiscomparlist lists, each an array of entries with createTime and name. The
 * three Hiscomparprgobj lists do not appear in it, so expect them to be null when the source omits
 * them.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SomCheckItemdata implements Serializable {

    /**
     * hisComparList : [{"createTime":"2017-10-10 15:14:35","name":"年级工作汇报"},{"createTime":"2017-10-09 15:14:46","name":"班主任工作汇报"},{"createTime":"2017-10-08 15:15:24","name":"系室工作汇报"}]
     * workPlanList : [{"createTime":"2017-10-10 15:14:35","name":"工作计划结构图"},{"createTime":"2017-10-09 15:14:46","name":"工作计划结果图"},{"createTime":"2017-10-08 15:15:24","name":"工作计划结构图"}]
     * workSummaryList : [{"createTime":"2017-10-10 15:14:35","name":"工作总结结构图"},{"createTime":"2017-10-09 15:14:46","name":"工作汇报结果图"},{"createTime":"2017-10-08 15:15:24","name":"工作总结结构图"}]
     * resAnayList : [{"createTime":"2017-10-10 15:14:35","name":"工作分析结构图"},{"createTime":"2017-10-10 15:14:35","name":"工作分析结构图"},{"createTime":"2016-11-08 14:15:24","name":"工作分析结构图"}]
     */
    private List<Hiscomparlist> hisComparList;//历史工作汇报
    private List<Hiscomparlist> workPlanList;//工作计划
    private List<Hiscomparlist> workSummaryList;//工作总结
    private List<Hiscomparlist> resAnayList;//情况分析
    /**
     * These three lists share one row type and differ only by field name, so the getter a caller
     * picks is the only thing that decides which comparison it receives.
     */
    private List<Hiscomparprgobj> hisComparQuaObj;//规范着装
    private List<Hiscomparprgobj> hisComparPrgObj;//宿舍管理
    private List<Hiscomparprgobj> hisComparScoreObj;//班级得分对比
    public List<Hiscomparprgobj> getHisComparQuaObj() {
        return hisComparQuaObj;
    }
    public List<Hiscomparprgobj> getHisComparPrgObj() {
        return hisComparPrgObj;
    }
    public List<Hiscomparprgobj> getHisComparScoreObj() {
        return hisComparScoreObj;
    }
    public List<Hiscomparlist> getHisComparList() {
        return hisComparList;
    }
    public List<Hiscomparlist> getWorkPlanList() {
        return workPlanList;
    }
    public List<Hiscomparlist> getWorkSummaryList() {
        return workSummaryList;
    }
    public List<Hiscomparlist> getResAnayList() {
        return resAnayList;
    }
}
