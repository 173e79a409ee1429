package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
public class TripTitleBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

}
