package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.ClassTargetDetail;

/**
 * Wraps a single list of ClassTargetDetail. getData returns null until setData is called.
 */
public class RecordSchBase implements Serializable {
    private List<ClassTargetDetail> data;

    public List<ClassTargetDetail> getData() {
        return data;
    }

    public void setData(List<ClassTargetDetail> data) {
        this.data = data;
    }

}
