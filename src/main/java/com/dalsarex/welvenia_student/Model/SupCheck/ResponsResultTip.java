/*
 * Serializable bean that pairs an int state, which is 0 until set, with a List<Student>. The
 * setter keeps the given list reference and the getter returns it unchanged.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;

public class ResponsResultTip implements Serializable {
    private int state;
    private List<Student> data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<Student> getData() {
        return data;
    }

    public void setData(List<Student> data) {
        this.data = data;
    }

}
