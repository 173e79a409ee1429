/*
 * Wraps a single SomCheckItemdata in BaseData and exposes it read-only through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class SomCheckdata extends BaseData {

    private SomCheckItemdata data;

    public SomCheckItemdata getData() {
        return data;
    }
}
