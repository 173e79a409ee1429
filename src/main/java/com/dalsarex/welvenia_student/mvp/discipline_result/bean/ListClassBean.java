package com.dalsarex.welvenia_student.mvp.discipline_result.bean;

import com.dalsarex.welvenia_student.Model.Base.BaseBean;

import java.util.List;

/**
 * 班级列表实体
 */
public class ListClassBean extends BaseBean<List<ScoreClassBean>> {
}
