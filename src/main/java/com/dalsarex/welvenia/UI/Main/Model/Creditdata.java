/*
 * Extends BaseData with a private payload list of Creditdatalist entries, read-only through
 * getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class Creditdata extends BaseData {
    private List<Creditdatalist> data;

    public List<Creditdatalist> getData() {
        return data;
    }


}
