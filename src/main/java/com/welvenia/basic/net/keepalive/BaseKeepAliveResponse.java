/*
 * Envelope for every keepalive socket message, sent and received as JSON; the body d is a D for
 * registration and empty for heartbeats.
 */
package com.welvenia.basic.net.keepalive;

import java.io.Serializable;

public class BaseKeepAliveResponse<T> implements Serializable {
    /**
     * KeepAliveListener uses 101 for registration, 102 for heartbeat and 103 for server push.
     */
    public final static int MT_101 = 101;
    public final static int MT_102 = 102;
    public final static int MT_103 = 103;
    public final static int MT_10001 = 10001;
    public boolean isSucceed() {
        // Outgoing messages set code to 0, so only server replies can pass this test.
        return code == 200;
    }

    public int mi;//消息ID
    public int mt;//消息类型
    public int code;//状态码
    public String f; //返回值描述
    public String tag;//标签
    public int fd;  //反馈延时时间
    public int fc; //流量控制包

    //消息体
    public T d;
}
