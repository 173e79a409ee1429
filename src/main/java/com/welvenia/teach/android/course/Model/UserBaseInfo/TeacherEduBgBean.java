/*
 * Response wrapper that adds a data list of EduBgDataBean to the BaseData fields.
 */
package com.welvenia.teach.android.course.Model.UserBaseInfo;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class TeacherEduBgBean extends BaseData {

    private List<EduBgDataBean> data;

    public List<EduBgDataBean> getData() {
        return data;
    }

    public void setData(List<EduBgDataBean> data) {
        this.data = data;
    }

    /**
     * Prints the list through List.toString, so each element appears through its own toString.
     */
    @Override
    public String toString() {
        return "TeacherEduBgBean{" +
                "data=" + data +
                '}';
    }

}
