/*
 * Marks one message as read on the server by calling TeachApiService with the message id and type,
 * composed with RxSchedulers.observable(); the response is received but not used.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class NotifyListReadUtil {

    /**
     * 各类消息查询已经阅读消息
     *
     * @param msgType 消息类型
     * @param mid  消息id
     */
    public static void queryPunchCardRead(String mid, int msgType) {

        TeachApiService apiService = XRetrofit.create(TeachApiService.class);
        // onResult is empty, so the caller gets no success signal from this method.
        apiService.getClockNotifyListRead(mid,msgType).compose(RxSchedulers.observable()).subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse baseResponse) {
            }
        });
    }
}
