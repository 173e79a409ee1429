package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

//工作鉴定的详情
public class AppraisalDetail {

}
