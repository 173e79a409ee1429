/*
 * Keeps one process-wide receiver for connectivity broadcasts and a static list of observers. On
 * each broadcast it classifies the active network and calls one method on every observer
 * registered at that moment. Repeated register or unregister calls make no further change.
 */
package com.dalsarex.welvenia.net.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态变化广播：一个接收器，收到连接变化后通知所有登记的观察者。
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final List<INetStateChangeObserver> observers = new ArrayList<>();
    private static NetworkChangeReceiver receiver;

    public static void registerReceiver(Context context) {
        if (receiver == null) {
            receiver = new NetworkChangeReceiver();
            // Registered on the application context so it outlives the context passed in;
            // unRegisterReceiver unregisters from that same application context.
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unRegisterReceiver(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static void registerObserver(INetStateChangeObserver observer) {
        // Null and duplicate observers are ignored, so each one is notified once per broadcast.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unRegisterObserver(INetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Iterating over a copy lets an observer unregister itself inside its callback without
        // breaking the loop.
        for (INetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (info == null || !info.isConnected()) {
                observer.onDisconnect();
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                observer.onWifiConnect();
            } else {
                observer.onMobileConnect();
            }
        }
    }
}
