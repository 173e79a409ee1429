/*
 * Response wrapper whose data field holds a list of AbnormalItemData rows, read through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class AbnormalData extends BaseData {
    List<AbnormalItemData> data;

    public List<AbnormalItemData> getData() {
        return data;
    }
}
