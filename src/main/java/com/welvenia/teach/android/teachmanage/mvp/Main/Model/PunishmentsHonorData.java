/*
 * Response wrapper extending BaseData whose single data object is a PunishmentsHonorItemData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class PunishmentsHonorData  extends BaseData {
    private PunishmentsHonorItemData data;

    public PunishmentsHonorItemData getData() {
        return data;
    }
}
