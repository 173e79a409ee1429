/*
 * Serializable wrapper whose data holds the RightListBean position groups of the right column.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

public class CommitteeRightBean implements Serializable
{
    public List<RightListBean> data;
}
