/*
 * Extends BaseData with one HeadAuditData object in data, exposed only through a getter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

public class HeadAudit extends BaseData{
    private HeadAuditData data;

    public HeadAuditData getData() {
        return data;
    }
}
