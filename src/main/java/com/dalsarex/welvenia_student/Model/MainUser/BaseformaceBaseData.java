package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/**
 * Envelope of the performance replies: the common status and msg, plus the page title the server
 * sends with the list.
 */
public class BaseformaceBaseData extends BaseData implements Serializable {

    /**
     * Null when the reply has no title.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
