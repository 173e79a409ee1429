/*
 * Extends BaseData with a data list of EduBgDataBean. toString shows only that list and never
 * calls super.toString, so whatever BaseData holds is left out of the text.
 */
package com.welvenia.teach.android.teachmanage.Model.UserBaseInfo;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

/**
 * describe: 教师教育背景
 */
public class TeacherEduBgBean extends BaseData {


    private List<EduBgDataBean> data;

    public List<EduBgDataBean> getData() {
        return data;
    }

    public void setData(List<EduBgDataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TeacherEduBgBean{" +
                "data=" + data +
                '}';
    }
}
