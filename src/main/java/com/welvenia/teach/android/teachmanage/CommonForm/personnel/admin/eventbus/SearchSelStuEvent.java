/*
 * Event wrapping a list of StuLevelTwo students; the constructor stores the given list itself, so
 * the sender and the receiver share one list rather than copies.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus;

import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;

import java.util.List;

//搜索页面返回选择的学生
public class SearchSelStuEvent {
    List<StuLevelTwo> list;

    public SearchSelStuEvent(List<StuLevelTwo> list) {
        this.list = list;
    }

    public List<StuLevelTwo> getList() {
        return list;
    }

    public void setList(List<StuLevelTwo> list) {
        this.list = list;
    }
}
