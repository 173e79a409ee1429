/*
 * Wraps an AdminDatas payload in a BaseData response and exposes it read-only through getData.
 */
package com.dalsarex.welvenia.UI.CheckResult.model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class Admidatas extends BaseData {
    private AdminDatas data;

    public AdminDatas getData() {
        return data;
    }
}
