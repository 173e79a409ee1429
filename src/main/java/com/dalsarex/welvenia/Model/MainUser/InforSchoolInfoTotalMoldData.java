/*
 * Wraps a single InforSchoolInfoTotalMold on top of BaseData; getData returns it, or null if
 * nothing was stored, and toString nests its fields.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * @描述 学校信息总处理
 */
public class InforSchoolInfoTotalMoldData extends BaseData implements Serializable {

    private InforSchoolInfoTotalMold data;

    @Override
    public String toString() {
        return "InforSchoolInfoTotalMoldData{" +
                "data=" + data +
                '}';
    }

    public InforSchoolInfoTotalMold getData() {
        return data;
    }
}
