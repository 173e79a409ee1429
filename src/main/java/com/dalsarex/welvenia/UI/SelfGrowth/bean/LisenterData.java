/*
 * Exposes a private LisenterDatas payload through a getter only, with no setter.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class LisenterData extends BaseData{

    private LisenterDatas data;

    public LisenterDatas getData() {
        return data;
    }
}
