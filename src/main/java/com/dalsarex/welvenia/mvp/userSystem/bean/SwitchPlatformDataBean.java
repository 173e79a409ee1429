/*
 * Groups an int type, the turntype and burl strings, and a SwitchPlatformBean param, all in public
 * fields.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.SwitchPlatformBean;

import java.io.Serializable;

public class SwitchPlatformDataBean implements Serializable {
    public int type;
    public String turntype;
    public String burl;
    public SwitchPlatformBean param;
}
