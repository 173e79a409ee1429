/*
 * Response wrapper whose data is one Organizatiinbean of three counts, shaped like the sample
 * above, read and replaced through its getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class OrganizationalDataWeek extends BaseData {

    /**
     * data : {"rulesnum":30,"notifynum":23,"newsnum":10}
     */

    private Organizatiinbean data;

    public Organizatiinbean getData() {
        return data;
    }

    public void setData(Organizatiinbean data) {
        this.data = data;
    }

}
