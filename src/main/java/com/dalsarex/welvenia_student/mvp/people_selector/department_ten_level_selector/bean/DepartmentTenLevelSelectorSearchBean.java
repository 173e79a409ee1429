/*
 * Carries two lists of root nodes returned by a search, one grouped by user type and one by post.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentTenLevelSelectorSearchBean implements Serializable {
    public List<DepartmentTenLevelSelectorOneBean> adata;//明确学生老师家长分类
    public List<DepartmentTenLevelSelectorOneBean> bdata;//职务分类
}
