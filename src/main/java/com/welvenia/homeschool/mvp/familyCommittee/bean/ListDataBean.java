/*
 * Wrapper for a list of GradeTarget that CommitteePresenter's class, grade and department queries
 * all decode into before passing data to setDropDownData.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import com.welvenia.basic.bean.GradeTarget;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：下拉列表的数据（年级、班级、学院）</p>
 */
public class ListDataBean implements Serializable {

    public List<GradeTarget> data;

}
