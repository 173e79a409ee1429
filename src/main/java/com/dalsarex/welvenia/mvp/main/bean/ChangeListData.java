/*
 * Carries a ChangleListBean as the data field of a BaseData response, through plain accessors.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

public class ChangeListData extends BaseData
{
    ChangleListBean data;

    public ChangleListBean getData()
    {
        return data;
    }

    public void setData(ChangleListBean data)
    {
        this.data = data;
    }
}
