/*
 * Registration body carried in d of an MT_101 message: token, device type and push device code.
 */
package com.welvenia.basic.net.keepalive;

import java.io.Serializable;

public class D implements Serializable {
    public String t; //token
    public int ac; //设备类型
    public String dt; //设备编号
}
