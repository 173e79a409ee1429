/*
 * Response wrapper whose private list of Creditdatalist entries is exposed only through getData,
 * with no setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class Creditdata extends BaseData {
    private List<Creditdatalist> data;

    public List<Creditdatalist> getData() {
        return data;
    }
}
