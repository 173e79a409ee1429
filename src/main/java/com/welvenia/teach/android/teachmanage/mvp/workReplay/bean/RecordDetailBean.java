/*
 * Public-field record gathering a detail screen's data: time, rid, title and reason strings, int
 * state, isNotify and button values that start at 0, and lists of persons, rusers, files,
 * contents, child beans, users, crusers and image strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserBean;

import java.io.Serializable;
import java.util.List;

public class RecordDetailBean implements Serializable {
    public String time;
    public String rid;
    public int state;
    public String reason;
    public String title;
    public int isNotify;
    public List<PersonBean> persons;
    public List<PersonBean> rusers;
    public List<FilesBean> files;
    public List<ContentBean> contents;
    /**
     * childs and child1 are two separate ChildBean lists; nothing here copies one into the other.
     */
    public List<ChildBean> childs;
    public List<UserBean> users;
    public List<ChildBean>child1;
    public List<CrusersBean> crusers;
    public int button;
    public List<String> imgs;


}
