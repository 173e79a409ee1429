/*
 * Response wrapper built on BaseData that gives access to a list of PutnightDatalist entries
 * through getData.
 */
package com.dalsarex.welvenia.UI.AttReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class PutnightData extends BaseData {
    private List<PutnightDatalist> data;

    public  List<PutnightDatalist> getData() {
        return data;
    }

}
