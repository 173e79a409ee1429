/*
 * One position group: pid and pname identify it, and data lists its PersonListBean members, which
 * CommitteeRightAdp displays.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

public class RightListBean implements Serializable
{
    /**
     * pid : 34143608346298368
     * pname : 家委会主任
     * data : []
     */

    public String pid;
    public String pname;
    public List<PersonListBean> data;
}
