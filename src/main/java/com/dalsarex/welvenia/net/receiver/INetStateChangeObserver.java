package com.dalsarex.welvenia.net.receiver;

/**
 * Told by NetworkChangeReceiver which kind of connection the device has after a change.
 */
public interface INetStateChangeObserver {

    void onWifiConnect();

    void onMobileConnect();

    void onDisconnect();
}
