package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.util.List;
import java.io.Serializable;
public class WorkPlaceYear implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    private String year;

    public String getYear() {
        return year;
    }

}
