/*
 * Wrapper holding a single ModApprovalDetailBean under data; unlike most wrappers in this package
 * it does not extend BaseData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

public class ModApprovalDetailData {

    ModApprovalDetailBean data;


    public ModApprovalDetailBean getData() {
        return data;
    }

    public void setData(ModApprovalDetailBean data) {
        this.data = data;
    }

}
