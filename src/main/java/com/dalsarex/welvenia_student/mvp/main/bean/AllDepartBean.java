/*
 * Holds department data: two integer flags for the single-major and assignment state, plus the
 * DepartBean list; it is Serializable so it can be put into an Intent or Bundle.
 */
package com.dalsarex.welvenia_student.mvp.main.bean;

import com.dalsarex.welvenia_student.mvp.main.Model.DepartBean;
import java.io.Serializable;
import java.util.List;

public class AllDepartBean implements Serializable {

    //是否单专业{1是 0否}
    int singleMajor;
    //     是否分配部门{0 未分配    1 分配}
    int assigned;
    /**
     * Null until set.
     */
    List<DepartBean> data;

    public int getSingleMajor() {
        return singleMajor;
    }

    public void setSingleMajor(int singleMajor) {
        this.singleMajor = singleMajor;
    }

    public int getAssigned() {
        return assigned;
    }

    public void setAssigned(int assigned) {
        this.assigned = assigned;
    }

    public List<DepartBean> getData() {
        return data;
    }

    public void setData(List<DepartBean> data) {
        this.data = data;
    }
}
