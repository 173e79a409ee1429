/*
 * Event posted on EventBus by KeepAliveListener to report socket activity: each send, a
 * registration reply, a stop, or a failure, carried as one int state.
 */
package com.welvenia.basic.net.keepalive;

public class KeepAliveHeartBeatEvent {
    public static final int HEART_BEAT_STATE_0 = 0;
    public static final int HEART_BEAT_STATE_1 = 1; //发送心跳包
    public static final int HEART_BEAT_STATE_2 = 2; //注册连接
    public static final int HEART_BEAT_STATE_3 = 3; //停止心跳（连接关闭或主动断开）
    public static final int HEART_BEAT_STATE_4 = 4; //连接失败


    public int heartBeatState;

    public KeepAliveHeartBeatEvent(int heartBeatState) {
        this.heartBeatState = heartBeatState;
    }
}
