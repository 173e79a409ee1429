package com.welvenia.teach.android.teachmanage.CommonForm.functions.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;

/**
 * A department of the functions picker: the shared FormDepartmentBean (its classifications are
 * the sub items).
 */
public class DepartmentBean extends FormDepartmentBean {
}
