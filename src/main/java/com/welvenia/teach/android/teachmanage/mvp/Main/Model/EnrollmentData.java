/*
 * Response wrapper with a public EnrollmentItemData in data, readable directly or through getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class EnrollmentData extends BaseData {
    public EnrollmentItemData data;

    public EnrollmentItemData getData() {
        return data;
    }
}
