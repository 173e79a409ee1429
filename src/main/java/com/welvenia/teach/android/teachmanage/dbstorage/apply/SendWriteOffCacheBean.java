/*
 * Serializable cache of payment detail rows and a total string, extending BaseFileCacheBean with
 * String and FileEntity as its type arguments.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.apply;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

public class SendWriteOffCacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {
    private List<PaymentDetail> datas;
    private String total;

    public List<PaymentDetail> getDatas() {
        return datas;
    }

    public void setDatas(List<PaymentDetail> datas) {
        // Stores the caller's list itself, so later changes to that list show in the cached bean.
        this.datas = datas;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
