package com.dalsarex.welvenia.mvp.main.bean;

import java.io.Serializable;

/**
 * Result of a scan; all fields may be absent.
 */
public class ScannData implements Serializable
{
    public String rurl;          //	二维码地址 	N
    public String stype;		 //	扫一扫类型 （0:用户, 1:问卷, 2:活动 ）	N
    public String surl;		     //	小程序地址 	N
}
