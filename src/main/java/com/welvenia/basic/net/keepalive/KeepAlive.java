/*
 * Holds the app's single keepalive WebSocket. The constructor fixes the socket URL once, and
 * connect opens the socket through one shared KeepAliveListener, which then handles registration
 * and heartbeats. When a socket is already up but not registered, connect re-sends registration
 * instead. sendByManufacturerRegister forces a close followed by a fresh open.
 */
package com.welvenia.basic.net.keepalive;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DeviceCodeUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class KeepAlive {

    private final static String TAG = KeepAlive.class.getSimpleName();
    private static volatile KeepAlive instance;
    private KeepAliveListener mAliveListener = new KeepAliveListener();

    private String URL;

    private KeepAlive() {
        if (MyApp.getInstance().isSwitchPlatformState()) {
            URL = MyApp.getApp().getSocketUrl();
            YLWLog.d(TAG, "当前是平台切换状态下的socket地址");
        } else {
            // The socket lives on the server of the base-URL setting: same host, ws/wss scheme.
            URL = MyApp.getInstance().getBaseUrl().replaceFirst("^http", "ws") + "appwebsock";
            YLWLog.d(TAG, "服务器地址对应的socket地址");
        }
    }

    public static KeepAlive getInstance() {
        if (instance == null) {
            synchronized (KeepAlive.class) {
                if (instance == null) {
                    instance = new KeepAlive();
                }
            }
        }
        return instance;
    }

    /**
     * Field initializers run in text order, so timeout is already 30 when mHttpClient is built
     * below; declared after the client, it would still be 0 at that point.
     */
    int timeout = 30;
    private final OkHttpClient mHttpClient = new OkHttpClient.Builder()
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .connectTimeout(timeout, TimeUnit.SECONDS).build();

    public synchronized void connect() {
        if (TextUtils.isEmpty(MyApp.getInstance().getBaseUrl())) {
            // Clearing the singleton makes the next getInstance build a new object that re-reads
            // the socket URL, while existing references keep the old one.
            instance = null;
            return;
        }

        if (TextUtils.isEmpty(DeviceCodeUtil.getMsgPushUniqueCode())) {
            instance = null;
            YLWLog.d("KeepAlive", "获取平台注册唯一ID为空，不执行socket连接...");
            return;
        }

        YLWLog.d(TAG, "开始建立连接...");
        if (!mAliveListener.isConnected()) {
            Request mRequest = new Request.Builder().url(URL).build();
            // The socket opens asynchronously, and connected becomes true only in the listener's
            // onOpen, so connect calls made before then also take this branch.
            mHttpClient.newWebSocket(mRequest, mAliveListener);
        } else {
            YLWLog.d(TAG, "sendByManufacturerRegister重新注册建立连接...");
            if (mAliveListener != null) {
                if (!mAliveListener.isRegisteredSucceed()) {
                    mAliveListener.sendByManufacturerRegister();
                }
            }
        }
    }

    public void disConnect() {
        mAliveListener.stopHeartBeat(true);
    }

    public boolean isConnect() {
        if (mAliveListener == null) return false;
        return mAliveListener.isConnected();
    }

    //断开后重新连接并注册
    public void sendByManufacturerRegister() {
        if (mAliveListener == null) return;
        // disConnect closes the current socket only if it was connected, which leaves isConnected
        // false, so connect takes the open-new-socket branch.
        disConnect();
        connect();
    }
}
