/*
 * BaseData response wrapper whose single data payload is a ClassSourcesonData object.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class ClassSouceData extends BaseData {
   private ClassSourcesonData data;

    public ClassSourcesonData getData() {
        return data;
    }

}
