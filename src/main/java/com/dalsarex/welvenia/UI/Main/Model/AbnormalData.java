/*
 * Extends BaseData with a data payload that is a list of AbnormalItemData entries.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class AbnormalData extends BaseData {

    List<AbnormalItemData> data;

    public List<AbnormalItemData> getData() {
        return data;
    }

}
