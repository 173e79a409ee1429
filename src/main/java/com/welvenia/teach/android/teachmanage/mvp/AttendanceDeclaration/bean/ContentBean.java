/*
 * Content block carrying a title, its childs entries and a list of image strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 内容实体类
 */
public class ContentBean implements Serializable{
    public List<ChildsBean> childs;
    public List<String> imgs;
    public String title;
}
