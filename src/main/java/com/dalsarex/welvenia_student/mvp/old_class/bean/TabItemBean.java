/*
 * Serializable tab entry with public fields only. The int fields opened, online and isleaf stay 0
 * until set.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class TabItemBean implements Serializable {
    public String toolId;
    public String moduleid;
    public String name;
    public String icon;
    public String tooltip;
    public String tid;
    public String authtype;//0表示有权限  1 表示无权限
    public int opened;
    public int online;
    public int isleaf;//是否是叶子节点
}
