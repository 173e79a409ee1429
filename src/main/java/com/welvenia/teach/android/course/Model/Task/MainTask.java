package com.welvenia.teach.android.course.Model.Task;

import java.util.List;

import java.io.Serializable;

public class MainTask implements Serializable {
    private int num;
    private String data;

    public int getNum() {
        return num;
    }

    public String getData() {
        return data;
    }
}
