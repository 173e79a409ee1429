/*
 * Extends BaseData with a public CreditScoreItemData payload that getData also returns.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class CreditScoreData extends BaseData {
    public CreditScoreItemData data;

    public CreditScoreItemData getData() {
        return data;
    }

}
