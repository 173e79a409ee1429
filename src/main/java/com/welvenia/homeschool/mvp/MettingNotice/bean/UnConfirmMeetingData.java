/*
 * Holds userid, realname and img strings with package-private access and no accessors.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

public class UnConfirmMeetingData {
     String userid;
     String realname;
     String img;
}
