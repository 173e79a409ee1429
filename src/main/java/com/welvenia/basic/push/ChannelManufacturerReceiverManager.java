/*
 * Routes the custom payload of a tapped push notification to the screen it names.
 * setPushContentFromServer parses the JSON into an XGPushNotifyBean and passes it to intoMsgTask,
 * which switches on menutype. Menu types 1 to 4 post a ChangeTabEvent. Type 1001 sends the raw
 * JSON back to the server, builds a TaskBean from the returned details, calls clickTaskItem, and
 * posts a TaskBeanEvent when that call succeeds. The singleton stores whatever context each
 * getInstance call passes in a static field.
 */
package com.welvenia.basic.push;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.basic.push.bean.XGPushNotifyBean;
import com.welvenia.basic.push.event.TaskBeanEvent;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChannelManufacturerReceiverManager {
    private static Context mContext;
    private static volatile ChannelManufacturerReceiverManager mInstence;

    public static ChannelManufacturerReceiverManager getInstance(Context context){
        // The static context is overwritten on every call, even after the instance already exists.
        ChannelManufacturerReceiverManager.mContext = context;

        // Double-checked locking. Because the field is volatile, other threads see a fully built
        // instance once it is non-null.
        if(mInstence == null){
            synchronized (ChannelManufacturerReceiverManager.class){
                if(mInstence == null){
                    mInstence = new ChannelManufacturerReceiverManager();
                }
            }
        }

        return mInstence;
    }

    public void setPushContentFromServer(String data) {

        // Null or empty data only writes a log line saying the server's custom message for the
        // tapped notification was empty.
        if(!TextUtils.isEmpty(data)){
            XGPushNotifyBean xgPushNotifyBean = GsonUtil.getInstance().fromJson(data, XGPushNotifyBean.class);

            intoMsgTask(xgPushNotifyBean, data);
        }else{
            YLWLog.d("ccy", "点击通知栏，服务端返回自定义消息为空");
        }
    }

    /** 跳转任务页面 */
    private void getPushTransferData(String requestJson) {
        // taskBean and hashMap are captured by the Rx callbacks below. map fills them, flatMap
        // reads hashMap, and onResult posts taskBean, so both must be filled before the second
        // request runs.
        TaskBean taskBean = (new TaskBean());
        Map<String, Object> hashMap = new HashMap<>();
        ApiService api = XRetrofit.create(ApiService.class);
        api.pushTransferData(XRetrofit.getRequestBody(requestJson))
                .map(new Function<BaseResponse<XGPushNotifyBean>, String>() {
                    @Override
                    public String apply(BaseResponse<XGPushNotifyBean> response) throws Exception {

                        // On an unsuccessful response nothing is filled, yet "" still flows on, so
                        // clickTaskItem is called with an empty map.
                        if (response.success()) {
                            XGPushNotifyBean xgPushNotifyBean = response.data;

                            // details may be absent, so it is checked before each use.
                            if (xgPushNotifyBean.details != null) {
                                taskBean.id = xgPushNotifyBean.details.authid;
                                taskBean.cid = xgPushNotifyBean.details.rid;
                            }
                            if (xgPushNotifyBean.details != null && !TextUtils.isEmpty(xgPushNotifyBean.details.authtype)) {
                                // authtype is parsed as an int. Non-numeric text throws
                                // NumberFormatException inside map, and that reaches onError below
                                // as the network-error toast.
                                taskBean.flag = Integer.parseInt(xgPushNotifyBean.details.authtype);
                            }
                            hashMap.put("id", taskBean.getId());
                            hashMap.put("client", 2);
                        }

                        // The returned string only moves control on to flatMap, which ignores it.
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(String s) throws Exception {
                return api.clickTaskItem(hashMap);
            }
        }).compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse model) {
                        // Only status 200 counts as success. Any other status shows the server's
                        // msg as a toast.
                        if (model != null && model.status == 200) {
                            EventBus.getDefault().post(new TaskBeanEvent(taskBean));
                        } else {
                            MyApp.getInstance().ShowToast(model.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast(MyApp.getApp().getString(com.welvenia.basic.R.string.str_upload_error_network));
                    }
                });
    }


    /**
     * 根据状况跳转到相应的页面
     */
    private void intoMsgTask(XGPushNotifyBean xgPushNotifyBean, String data) {
        int menutype = xgPushNotifyBean.menutype;
        // The menutype to tab mapping is 1→5, 2→6, 3→7, 4→4. Any value without a case does
        // nothing.
        switch (menutype) {
            case 1:
                EventBus.getDefault().post(new ChangeTabEvent(5));
                break;
            case 2:
                EventBus.getDefault().post(new ChangeTabEvent(6));
                break;
            case 3:
                EventBus.getDefault().post(new ChangeTabEvent(7));
                break;
            case 4:
                EventBus.getDefault().post(new ChangeTabEvent(4));
                break;
            case 1001: //任务
                getPushTransferData(data);
                break;
        }

    }
}
