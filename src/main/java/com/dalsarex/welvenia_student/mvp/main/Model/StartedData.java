/*
 * Wraps one StartedItemData under BaseData; the public data field can also be written directly.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class StartedData extends BaseData {

    public StartedItemData data;

    public StartedItemData getData() {
        return data;
    }
}
