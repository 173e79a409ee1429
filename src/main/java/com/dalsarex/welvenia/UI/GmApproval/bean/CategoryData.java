/*
 * Outer response that extends BaseData and exposes the top level of the category tree as a list of
 * CategoryDataOne.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * 选择类型格式外层
 */
public class CategoryData extends BaseData {
    private List<CategoryDataOne> data;

    public List<CategoryDataOne> getData() {
        return data;
    }
}
