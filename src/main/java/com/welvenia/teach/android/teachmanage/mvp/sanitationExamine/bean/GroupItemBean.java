/*
 * Describes a group by name with separate leader and member lists of ClassStudentBean. Both lists
 * start as empty ArrayLists, so a new instance can be appended to without a null check.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupItemBean  implements Serializable {
    public String groupName;
    public List<ClassStudentBean> groupLeader = new ArrayList<>();
    public List<ClassStudentBean> groupMembers = new ArrayList<>();
}
