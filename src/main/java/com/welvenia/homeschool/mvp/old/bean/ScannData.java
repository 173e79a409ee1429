/*
 * Carries three public strings with no logic; Java serialization covers each of them.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class ScannData implements Serializable{

    public String stype; //码类型
    public String surl; //显示的二维码信息
    public String rurl; //请求返回的二维码信息
}
