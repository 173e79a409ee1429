/*
 * BaseData subclass that wraps a list of EduBgDataBean entries.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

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
     * The list is printed through string concatenation, so it shows data=null when the list is
     * unset.
     */
    @Override
    public String toString() {
        return "TeacherEduBgBean{" +
                "data=" + data +
                '}';
    }
}
