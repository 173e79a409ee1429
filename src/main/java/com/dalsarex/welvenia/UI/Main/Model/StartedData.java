/*
 * Wraps a StartedItemData in BaseData; the public field has no setter but can be assigned
 * directly.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class StartedData extends BaseData {
    public StartedItemData data;

    public StartedItemData getData() {
        return data;
    }
}
