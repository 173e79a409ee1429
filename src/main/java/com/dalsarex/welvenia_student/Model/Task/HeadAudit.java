/*
 * Wrapper that extends BaseData and carries one HeadAuditData payload, exposed through a read-only
 * getter.
 */
package com.dalsarex.welvenia_student.Model.Task;

import com.welvenia.basic.bean.BaseData;

public class HeadAudit extends BaseData {

   private HeadAuditData data;

    public HeadAuditData getData() {
        return data;
    }

}
