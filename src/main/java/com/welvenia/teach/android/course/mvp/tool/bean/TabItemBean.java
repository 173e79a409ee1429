package com.welvenia.teach.android.course.mvp.tool.bean;

import java.io.Serializable;

/**
 * One tool entry; opened and online decide in hasPermission whether it may be opened.
 */
public class TabItemBean implements Serializable {

    public String name;//功能名字
    public String icon;//功能图标
    public int online;//在线状态
    public String tooltip;//在线状态描述
    public String moduleid;
    public String tid;//item标识
    public int isleaf;//是否有子节点0有 1无
    public String toolId;//功能id
    public int opened;//权限
    public String authtype;
}
