/*
 * Read-only record with a name, a time string, a list of RecordChild, three int codes and two
 * separate lists of TeachingItemData. It has getters but no setters, so its values only arrive
 * when an instance is filled by deserialization.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.util.List;
import java.io.Serializable;

public class TeachingData implements Serializable {
    private String name;
    private String time;
    private List<RecordChild> childs;
    private int state;
    private int stype;
    private int otype;
    /**
     * data1 and data2 are independent lists, and either is null when absent.
     */
    private List<TeachingItemData> data1;
    private List<TeachingItemData> data2;


    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public int getState() {
        return state;
    }

    public int getStype() {
        return stype;
    }

    public int getOtype() {
        return otype;
    }

    public List<TeachingItemData> getData1() {
        return data1;
    }

    public List<TeachingItemData> getData2() {
        return data2;
    }
}
