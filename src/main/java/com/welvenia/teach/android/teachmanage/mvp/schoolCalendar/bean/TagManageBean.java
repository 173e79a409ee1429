/*
 * Serializable holder for the list of tag categories, each a CategorysBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * desc   : 标签管理bean
 * </pre>
 */
public class TagManageBean implements Serializable {


    public List<CategorysBean> categorys;


}
