/*
 * Response envelope extending BaseData that carries one StuSocietyListBean in a package-private
 * data field with public accessors.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class StuSocietyListData extends BaseData {

    public StuSocietyListBean getData() {
        return data;
    }

    public void setData(StuSocietyListBean data) {
        this.data = data;
    }

    StuSocietyListBean data;

}
