/*
 * Response wrapper with a public CreditScoreItemData in data, readable directly or through
 * getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class CreditScoreData extends BaseData {
    public CreditScoreItemData data;

    public CreditScoreItemData getData() {
        return data;
    }
}
