/*
 * Extends BaseData with one InforSchoolInfoTotalMold in data; toString prints it through that
 * class's toString, and nothing here assigns the field.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class InforSchoolInfoTotalMoldData extends BaseData implements Serializable
{
    private InforSchoolInfoTotalMold data;

    @Override
    public String toString()
    {
        return "InforSchoolInfoTotalMoldData{" +
         "data=" + data +
         '}';
    }

    public InforSchoolInfoTotalMold getData()
    {
        return data;
    }

}
