/*
 * Response envelope extending BaseData that carries one StuSocietyDetailBean in a package-private
 * data field with public accessors.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class StuSocietyDetailData extends BaseData {

    public StuSocietyDetailBean getData() {
        return data;
    }

    public void setData(StuSocietyDetailBean data) {
        this.data = data;
    }

    StuSocietyDetailBean data;

}
