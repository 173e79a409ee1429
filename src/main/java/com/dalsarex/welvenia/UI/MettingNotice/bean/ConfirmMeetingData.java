/*
 * Holds a user's userid, realname and img in package-private fields, and is serializable.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;

public class ConfirmMeetingData implements Serializable{
    String userid;
    String realname;
    String img;
}
