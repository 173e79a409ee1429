/*
 * Holds one filter group: a heading title and its selectable options.
 */
package com.welvenia.teach.android.teachmanage.mvp.recordDialog.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;

import java.util.List;

public class FilterRecordBean {
    public String typeName;
    public List<FilterBean> list;
}
