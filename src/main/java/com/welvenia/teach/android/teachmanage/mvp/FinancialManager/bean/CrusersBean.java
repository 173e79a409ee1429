/*
 * Wraps one copy-to group for a multi-type list: content, name, type and the copied people as
 * CopyUserBean; only data has a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;
import java.io.Serializable;
public class CrusersBean implements MultiItemEntity, Serializable {
    private String content;
    private List<CopyUserBean> data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public List<CopyUserBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setData(List<CopyUserBean> data) {
        this.data = data;
    }

    /** Shown as the copy-to row of the cost and event review details. */
    @Override
    public int getItemType() {
        // The same for every instance; it must not clash with the adapter's other row types.
        return 223;
    }
}
