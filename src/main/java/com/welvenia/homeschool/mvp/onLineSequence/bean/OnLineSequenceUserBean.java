/*
 * Serializable user record with public fields; state starts at 0, which is neither of its
 * commented values.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import java.io.Serializable;

public class OnLineSequenceUserBean implements Serializable {

    public String userid;
    public String realname;
    public String img;
    public int state;//1選擇、2未選擇
    public String time;
    public String content;

}
