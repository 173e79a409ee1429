/*
 * Serializable wrapper whose data holds the top-level LeftListBean nodes of the left tree.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

public class CommitteeLeftBean implements Serializable
{
    public List<LeftListBean> data;
}
