/*
 * Tree node whose data holds children of the same type; CommitteeLeftAdp shows dname and styles
 * the row by isSelect.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

public class LeftListBean implements Serializable
{
    public String did;
    public String dname;
    public boolean isSelect;
    public List<LeftListBean> data;
}
