/*
 * Response wrapper whose data field carries a list of AbnormalItemData, read through getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class AbnormalData extends BaseData {
    List<AbnormalItemData> data;

    public List<AbnormalItemData> getData() {
        return data;
    }
}
