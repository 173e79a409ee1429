/*
 * Serializable BaseData bean that wraps one FormDataGroup in a public data field, with a plain
 * getter and setter.
 */
package com.dalsarex.welvenia.CommonForm.BuildData;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class FormDataBean extends BaseData implements Serializable {


    public FormDataGroup data;

    public FormDataGroup getData() {
        return data;
    }

    public void setData(FormDataGroup data) {
        this.data = data;
    }


}
