/*
 * Wraps a Teachersperda in BaseData; the package-private field has no setter and is read only
 * through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class TeacherPersonalData extends BaseData {
    Teachersperda data;

    public Teachersperda getData() {
        return data;
    }
}
