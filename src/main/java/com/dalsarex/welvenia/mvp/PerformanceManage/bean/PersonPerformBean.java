/*
 * A response entity typed as BaseResponse of itself that is also a list row with the fixed type
 * code 12. Position and score start as preset strings until they are reassigned.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.net.BaseResponse;

/**
 * 个人绩效主页bean
 */

public class PersonPerformBean extends BaseResponse<PersonPerformBean> implements MultiItemEntity {

    public String position = "学工处处长";
    public String score = "95";

    @Override
    public int getItemType() {
        return 12;
    }
}
