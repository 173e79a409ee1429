/*
 * Response wrapper holding one PunishmentsHonorItemData under data, which can be read from outside
 * but not replaced, since only a getter exists.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class PunishmentsHonorData extends BaseData {
    private PunishmentsHonorItemData data;

    public PunishmentsHonorItemData getData() {
        return data;
    }

}
