/*
 * Response wrapper with one CreditScoreItemData in a public data field, also readable through
 * getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class CreditScoreData extends BaseData {
    public CreditScoreItemData data;

    public CreditScoreItemData getData() {
        return data;
    }
}
