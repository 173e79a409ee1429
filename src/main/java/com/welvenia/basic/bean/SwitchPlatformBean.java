/*
 * Serializable record of one platform entry: account, password, sign key, socket and base URLs,
 * icon, md5, name, rid and type, all as public strings.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

public class SwitchPlatformBean implements Serializable{

    public String account;
    public String icon;
    public String md5;
    public String name;
    public String rid;
    public String signKey;
    public String socketurl;
    public String type;
    public String url;
    public String userPw;

}
