package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

/**
 * 学校绩效考核详情
 */

public class AppraisalDetail {

}
