/*
 * Title row of the list that ExRecordMyHandleAdapter shows: it holds only a title string and
 * reports TYPE_RECORD_TITLE, so it can be mixed with MyHandleExmineBean rows in one list.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.teaching_educating.adapter.ExRecordMyHandleAdapter;

import java.io.Serializable;

public class MyHandleExmineTitleBean implements Serializable, MultiItemEntity {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ExRecordMyHandleAdapter.TYPE_RECORD_TITLE;
    }
}
