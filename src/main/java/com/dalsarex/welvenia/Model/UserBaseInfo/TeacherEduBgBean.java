/*
 * Extends BaseData with a list of EduBgDataBean entries held in data.
 */
package com.dalsarex.welvenia.Model.UserBaseInfo;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class TeacherEduBgBean extends BaseData{

    private List<EduBgDataBean> data;

    public List<EduBgDataBean> getData() {
        return data;
    }

    public void setData(List<EduBgDataBean> data) {
        this.data = data;
    }

    /**
     * Prints only the data list, with null shown as data=null; nothing inherited from BaseData is
     * included.
     */
    @Override
    public String toString() {
        return "TeacherEduBgBean{" +
                "data=" + data +
                '}';
    }
}
