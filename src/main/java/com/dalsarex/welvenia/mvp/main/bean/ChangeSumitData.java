/*
 * Carries a ChangeSumitBean as the data field of a BaseData response, through plain accessors.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

public class ChangeSumitData extends BaseData
{
    ChangeSumitBean data;

    public ChangeSumitBean getData()
    {
        return data;
    }

    public void setData(ChangeSumitBean data)
    {
        this.data = data;
    }
}
