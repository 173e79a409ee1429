package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.util.List;
import java.io.Serializable;

public class CheckMultiSonbean implements Serializable {

    private List<Object> childs;

    public List<Object> getChilds() {
        return childs;
    }
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
