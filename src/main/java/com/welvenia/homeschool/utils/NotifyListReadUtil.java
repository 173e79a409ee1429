package com.welvenia.homeschool.utils;

import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;

/**
 * Marks a notify-list message as read on the server.
 */
public class NotifyListReadUtil {

    /**
     * @param mid     message id
     * @param msgType message type
     */
    public static void queryPunchCardRead(String mid, int msgType) {
        // Fire-and-forget: the reply is not used; failures go to ResultObserver's own handling.
        XRetrofit.create(MyApiService.class).getClockNotifyListRead(mid, msgType)
                .compose(RxSchedulers.observable()).subscribe(new ResultObserver<BaseResponse>() {
            // The caller gets no result or callback, so it cannot tell whether the message was
            // marked read.
            @Override
            protected void onResult(BaseResponse baseResponse) {
            }
        });
    }
}
