/*
 * Response wrapper with one public JianDuItemData in data, also returned by getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class JianDuData extends BaseData {
    public JianDuItemData data;

    public JianDuItemData getData() {
        return data;
    }
}
