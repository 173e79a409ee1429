/*
 * Wraps a list of AssSemesterMold entries in BaseData for reading through getData.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssSemesterMoldData extends BaseData implements Serializable
{


    private List<AssSemesterMold> data;

    @Override
    public String toString() {
        // Printing the list calls each AssSemesterMold's own toString, so the output nests one
        // block per semester.
        return "AssSemesterMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssSemesterMold> getData() {
        return data;
    }
}
