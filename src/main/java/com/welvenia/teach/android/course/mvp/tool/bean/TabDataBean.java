package com.welvenia.teach.android.course.mvp.tool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of menu items inside a tab; showhelp and showtitle take 0 to hide and 1 to show.
 */
public class TabDataBean implements Serializable {

    public String groupName;//分组名称
    public int groupId;//分组ID
    public int showhelp;//0隐藏 1显示（显示：分组下数据放在一起，显示分组标题）
    public int showtitle;//0隐藏 1显示（显示：数据上方显示分组标题）
    public List<TabItemBean> items;//菜单信息
    public String helpcontent;//帮助

}
