/*
 * Tree node for the left list: each entry has did, dname and an isSelect flag, and its data list
 * holds more entries of the same type, so entries can nest.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：左侧部门列表</p>
 */
public class LeftListBean implements Serializable{

    public String did;
    public String dname;
    public boolean isSelect;

    public List<LeftListBean> data;
}
