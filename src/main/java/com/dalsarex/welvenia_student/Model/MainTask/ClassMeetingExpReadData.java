/*
 * Wraps one ClassMeetingExpReadMold in its data field on top of BaseData, with a getter and setter
 * for it.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClassMeetingExpReadData extends BaseData implements Serializable {

    private ClassMeetingExpReadMold data;

    public void setData(ClassMeetingExpReadMold data) {
        this.data = data;
    }

    /**
     * Prints only data, so fields inherited from BaseData do not appear.
     */
    @Override
    public String toString() {
        return "ClassMeetingExpReadData{" +
                "data=" + data +
                '}';
    }

    public ClassMeetingExpReadMold getData() {
        return data;
    }

}
