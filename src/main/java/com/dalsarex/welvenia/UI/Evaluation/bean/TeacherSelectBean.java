package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper over BaseData that carries a list of TeacherSelectDataBean. The success flag
 * has no accessor here, so only direct field access or serialization reaches it.
 */
public class TeacherSelectBean extends BaseData implements Serializable {

    private boolean success;
    private List<TeacherSelectDataBean> data;

    public List<TeacherSelectDataBean> getData() {
        return data;
    }

    public void setData(List<TeacherSelectDataBean> data) {
        this.data = data;
    }


}
