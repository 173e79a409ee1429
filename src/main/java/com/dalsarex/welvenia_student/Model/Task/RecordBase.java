/*
 * Serializable holder for a list of ChildTarget entries; the setter keeps the given list reference
 * and the getter returns that same list, with no copying.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;

public class RecordBase implements Serializable {
    private List<ChildTarget> data;

    public List<ChildTarget> getData() {
        return data;
    }

    public void setData(List<ChildTarget> data) {
        this.data = data;
    }

}
