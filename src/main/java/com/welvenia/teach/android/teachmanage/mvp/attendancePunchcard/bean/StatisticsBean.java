/*
 * Holds one user's score summary: identity fields, an mtype code, and a list of SoreStatisticsBean
 * groups, each carrying its own records.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 本人积分统计
 * type 2无积分信息
 */
public class StatisticsBean implements Serializable {


    //     用户头像
    public String  img ;
    //    用户ID
    public String  userid ;
    //    用户部门
    public String  departid ;

    //    用户名字
    public String  username ;
    //    1-默认，2-本人积分统计 5-被统计扣分列表
    public int  mtype ;
    public List<SoreStatisticsBean> data ;



}
