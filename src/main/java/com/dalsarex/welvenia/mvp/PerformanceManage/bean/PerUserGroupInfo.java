/*
 * A plain holder of a user name and a head image URL in public fields.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

/**
 * 选人子级
 */

public class PerUserGroupInfo {

    public String userName;
    public String headUrl;
}
