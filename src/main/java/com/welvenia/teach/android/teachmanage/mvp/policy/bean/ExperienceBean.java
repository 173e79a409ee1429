/*
 * Serializable holder of three integer counts and a list of CommitShareBean entries, with no
 * behaviour.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;

import java.io.Serializable;
import java.util.List;

public class ExperienceBean implements Serializable {
    public int anum;
    public int bnum;
    public int cnum;
    public List<CommitShareBean> list;

}
