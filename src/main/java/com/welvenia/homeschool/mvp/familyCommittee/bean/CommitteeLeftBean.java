/*
 * Serializable wrapper around a list of LeftListBean; CommitteePresenter unwraps data and hands it
 * to the view's left list.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：可以任命的左侧列表</p>
 */
public class CommitteeLeftBean implements Serializable {

    public List<LeftListBean> data;
}
