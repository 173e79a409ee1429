package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

/**
 * Response wrapper holding one JianDuItemData payload.
 */
public class JianDuData extends BaseData {
    public JianDuItemData data;

    public JianDuItemData getData() {
        return data;
    }
}
