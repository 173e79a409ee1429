/*
 * Serializable holder for two string fields, sid and sname, with no behaviour of its own.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import java.io.Serializable;

/**
 * <p>描述：个人列表弹框数据</p>
 */
public class CommitteeDataBean implements Serializable {

    public String sid;
    public String sname;
}
