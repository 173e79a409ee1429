/*
 * Plain holder of one person's avatar URL and user name.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

//绩效排名或者排名 时间趋势中，拥有同一职务的人员
public class PerUserGroupInfo {

    public String headUrl;
    public String userName;

}
