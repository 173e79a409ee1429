/*
 * Holds endpoint URL constants for administrative items. Each constant appends a fixed path to the
 * shared base URL taken from HttpUrlUtil.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    String BaseUrl = HttpUrlUtil.BASE_URL;

    //行政-事项类型
    String type = BaseUrl +"educiotteach/administrative/item/type";

    //行政事项-申购变更
    String purchase = BaseUrl +"welvenia/administrative/purchase";

    String administrativeDetail = BaseUrl +"welvenia/administrative/detail";

    //提交审核人
    String submit = BaseUrl +"welvenia/administrative/audit/submit";
}
