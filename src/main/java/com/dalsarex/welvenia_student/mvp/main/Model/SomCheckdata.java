/*
 * Response wrapper holding one SomCheckItemdata under data, with only a getter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class SomCheckdata extends BaseData {

    private SomCheckItemdata data;

    public SomCheckItemdata getData() {
        return data;
    }

}
