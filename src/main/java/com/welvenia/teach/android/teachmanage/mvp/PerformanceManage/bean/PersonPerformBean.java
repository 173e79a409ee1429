/*
 * Serves both as a response body typed on itself and as a list row of PersonPerformAdp's
 * TYPE_NORMAL type. Its score and position start with fixed preset values until they are
 * overwritten.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.PersonPerformAdp;

public class PersonPerformBean extends BaseResponse<PersonPerformBean> implements MultiItemEntity {

    public String score="95";
    public String position="学工处处长";

    @Override
    public int getItemType() {
        return PersonPerformAdp.TYPE_NORMAL;
    }
}
