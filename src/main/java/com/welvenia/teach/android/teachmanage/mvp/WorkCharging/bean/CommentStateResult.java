package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class CommentStateResult implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
