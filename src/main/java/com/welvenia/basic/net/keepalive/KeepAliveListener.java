/*
 * Receives the WebSocket callbacks for every socket KeepAlive opens. On open it stores the socket
 * and sends an MT_101 registration. An MT_101 reply with code 200 starts a timer that sends an
 * MT_102 heartbeat every 10 seconds on the IO scheduler. stopHeartBeat, reached on close, failure
 * or request, disposes the timer, closes the socket and clears the connected and registered flags.
 * Each of these steps is also posted as a KeepAliveHeartBeatEvent.
 */
package com.welvenia.basic.net.keepalive;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class KeepAliveListener extends WebSocketListener {
    private final static String TAG = "KeepAlive";
    private WebSocket mSocket;
    private int messageId = 0;
    private long mCount = 0;
    private Disposable mDisposable;
    /**
     * Set in onOpen and cleared only by stopHeartBeat and onClosed; mSocket is never cleared, so
     * it still points at the last socket after a close.
     */
    private boolean connected = false;
    boolean registeredSucceed;

    public synchronized boolean isConnected() {
        return connected && mSocket != null;
    }

    public synchronized boolean isRegisteredSucceed() {
        return registeredSucceed;
    }

    public synchronized void stopHeartBeat(boolean normalClose) {
        // Returning before any event is posted when already stopped means onClosing followed by
        // onClosed yields only one state-3 event.
        if (!connected) return;
        EventBus.getDefault().post(new KeepAliveHeartBeatEvent(normalClose ? KeepAliveHeartBeatEvent.HEART_BEAT_STATE_3 : KeepAliveHeartBeatEvent.HEART_BEAT_STATE_4));
        messageId = 0;
        YLWLog.d("HTTP", "mi:" + messageId);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mSocket != null) {
            mSocket.close(1000, "手动关闭Socket连接");
        }
        connected = false;
        registeredSucceed = false;
        mCount = -1;
    }

    public synchronized void startHeartBeat() {

        EventBus.getDefault().post(new KeepAliveHeartBeatEvent(KeepAliveHeartBeatEvent.HEART_BEAT_STATE_2));
        // An existing timer means a heartbeat is already running, so a repeated registration reply
        // starts no second one; stopHeartBeat and sendByManufacturerRegister null it so that the
        // next reply can.
        if (mDisposable != null) {
            YLWLog.d(TAG, "startHeartBeat mDisposable not null to return");
            return;
        }
        mCount = 0;
        registeredSucceed = true;
        // interval first emits after one period, so the immediate send in onSubscribe gives
        // heartbeats at 0, 10, 20 seconds and so on.
        Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(Schedulers.io())//在IO线程处理结果
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        YLWLog.d(TAG, "心跳包,次数:" + ++mCount);
                        mDisposable = d;
                        send(getHeartBeatPackage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        YLWLog.d(TAG, "心跳包,次数:" + ++mCount);
                        send(getHeartBeatPackage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        YLWLog.d(TAG, "onError");
                        stopHeartBeat(true);
                    }

                    @Override
                    public void onComplete() {
                        YLWLog.d(TAG, "onComplete");
                        stopHeartBeat(true);
                    }
                });
    }

    private String getHeartBeatPackage() {
        BaseKeepAliveResponse model = new BaseKeepAliveResponse();
        model.mi = getMi();
        model.mt = BaseKeepAliveResponse.MT_102;
        model.code = 0;
        return GsonUtil.getInstance().format(model);

    }

    private int getMi() {
        // Keeps ids in 1..65534: from 65534 the increment gives 65535, which fails the test, so
        // the id wraps to 1.
        messageId = ++messageId < 65535 ? messageId : 1;
        return messageId;
    }

    public String getRegisterCmd() {
        BaseKeepAliveResponse<D> model = new BaseKeepAliveResponse<>();
        model.mi = getMi();
        model.mt = BaseKeepAliveResponse.MT_101;
        model.d = new D();
        // Only the user token is used here; the guest-token fallback of the HTTP header is not
        // applied.
        model.d.t = MyApp.getInstance().getToken();
        model.d.ac = DeviceCodeUtil.getDeviceType();
        model.d.dt = DeviceCodeUtil.getMsgPushUniqueCode();
        model.code = 0;
        return GsonUtil.getInstance().format(model);
    }

    void send(String content) {
        if (mSocket != null) {
            YLWLog.d(TAG, "send:" + content);
            // Posted for every outgoing message, registration included, and skipped when no socket
            // has opened yet.
            EventBus.getDefault().post(new KeepAliveHeartBeatEvent(KeepAliveHeartBeatEvent.HEART_BEAT_STATE_1));
            mSocket.send(content);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        YLWLog.d(TAG, "onOpen");
        YLWLog.d(TAG, "开始注册连接请求.....");
        // The listener is shared across sockets, so this replaces the previous socket reference.
        mSocket = webSocket;
        connected = true;
        send(getRegisterCmd());
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString text) {
        YLWLog.d(TAG, "onMessage");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        BaseKeepAliveResponse response = GsonUtil.getInstance().fromJson(text, BaseKeepAliveResponse.class);
        // Replies without code 200 only reach the log line below, and types other than 101 and 103
        // are not acted on.
        if (response.isSucceed()) {
            switch (response.mt) {
                case BaseKeepAliveResponse.MT_101://注册返回 则开启心跳
                    startHeartBeat();
                    break;
                case BaseKeepAliveResponse.MT_103:
                    receiveMsg(text);
                    break;
            }
        }
        YLWLog.d(TAG, "onMessage:{}" + text);
    }

    private void receiveMsg(String text) {
        YLWLog.d(TAG, "收到服务端消息：" + text);
    }


    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        YLWLog.d(TAG, "onClosed");
        // Close callbacks from an older socket are ignored, because the shared listener may
        // already hold a newer one.
        if (webSocket != mSocket) return;
        stopHeartBeat(true);
        connected = false;
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        YLWLog.d(TAG, "onClosing");
        if (webSocket != mSocket) return;
        // Marks the link down and stops the heartbeat; onClosed then finds nothing left to do.
        stopHeartBeat(true);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        t.printStackTrace();
        YLWLog.d(TAG, "onFailure");
        // false makes stopHeartBeat post state 4 (connection failed) instead of 3.
        stopHeartBeat(false);
    }


    //已登录时停止心跳并重新发送注册命令
    public void sendByManufacturerRegister() {
        if (!ToolsUtil.checkLoginState()) return;
        // Disposing the timer while connected stays true keeps the socket open and lets
        // startHeartBeat start a fresh heartbeat when the new MT_101 reply arrives; message ids
        // restart from 1.
        messageId = 0;
        mCount = -1;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        YLWLog.d(TAG, "重新注册连接");
        send(getRegisterCmd());
    }
}
