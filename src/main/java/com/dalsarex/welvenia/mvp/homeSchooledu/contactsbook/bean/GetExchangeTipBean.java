/*
 * Carries an integer hascontact flag and a msg string, serializable for passing between
 * components.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean;

import java.io.Serializable;

public class GetExchangeTipBean implements Serializable {
    public int hascontact;
    public String msg;
}
