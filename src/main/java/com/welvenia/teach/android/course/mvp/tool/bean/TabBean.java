/*
 * One named tab that holds its list of grouped tool data.
 */
package com.welvenia.teach.android.course.mvp.tool.bean;

import java.io.Serializable;
import java.util.List;

public class TabBean implements Serializable {
    public String tabName;//tab
    public List<TabDataBean> tabData;//数据
}
