/*
 * Carries two heading strings for a list section and, as a MultiItemEntity, returns the constant
 * view type 300 so a multi-item adapter can choose the heading layout for this row.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ClassCheckBeanTitle implements MultiItemEntity, Serializable {
    private String titleOne;
    private String titleTwo;

    public String getTitleOne() {
        return titleOne;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }

    @Override
    public int getItemType() {
        return 300; // ITEM_TITLE of the check result adapters
    }
}
