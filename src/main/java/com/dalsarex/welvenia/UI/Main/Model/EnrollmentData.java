/*
 * Extends BaseData with a public EnrollmentItemData payload that getData also returns.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class EnrollmentData extends BaseData {

    public EnrollmentItemData data;

    public EnrollmentItemData getData() {
        return data;
    }


}
