/*
 * Holds userid, realname and img in package-private fields with no accessors.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

public class UnConfirmMeetingData {
    String userid;
    String realname;
    String img;
}
