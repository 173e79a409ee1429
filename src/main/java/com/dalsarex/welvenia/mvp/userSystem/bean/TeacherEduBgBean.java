/*
 * Extends BaseData with a list of EduBgDataBean entries in data. Its toString prints only that
 * list and none of the fields inherited from BaseData.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

/** 
 * Description: 老师教育背景实体类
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
