/*
 * A list entity with a user name, a head URL, a long time value, an int whatFlow and a list of
 * PerUserGroupInfo children, all public. getItemType reports 1.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 个人绩效主页-人员信息
 */

public class PerUserInfo  implements MultiItemEntity {

    public String userName;
    public String headUrl;
    public long time;
    public int whatFlow;
    public List<PerUserGroupInfo> list;

    @Override
    public int getItemType() {
        return 1;
    }
}
