package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.welvenia.basic.bean.GradeTarget;
import com.dalsarex.welvenia_student.Model.Base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of GradeTarget as the payload type of BaseBean; it adds no fields of its own.
 */
public class ClassListBean extends BaseBean<List<GradeTarget>> implements Serializable {
}
