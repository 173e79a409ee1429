/*
 * Wraps a list of CommonLessonMold entries behind a getter only. toString prints the list, or
 * "null" when no list was assigned.
 */
package com.dalsarex.welvenia.Model.MainTool;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class CommonLessonData extends BaseData implements Serializable{

    private List<CommonLessonMold> data;


    @Override
    public String toString() {
        return "CommonLessonData{" +
                "data=" + data +
                '}';
    }

    public List<CommonLessonMold> getData() {
        return data;
    }

}
