/*
 * Serializable holder of three package-private strings with no accessors.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class ConfirmMeetingData implements Serializable {

    String userid;
    String img;
    String realname;
}
