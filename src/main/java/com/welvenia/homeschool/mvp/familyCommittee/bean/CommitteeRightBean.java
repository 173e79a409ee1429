/*
 * Serializable wrapper around a list of RightListBean; CommitteePresenter unwraps data and hands
 * it to the view's right list.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：查询已任命的用户列表</p>
 */
public class CommitteeRightBean implements Serializable {

    public List<RightListBean> data;
}
