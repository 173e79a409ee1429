/*
 * BaseData response wrapper whose data payload is one SupervisionchildData object, reachable both
 * directly and through getData.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class SupervisionData extends BaseData {

    public SupervisionchildData data;

    public SupervisionchildData getData() {
        return data;
    }

}
