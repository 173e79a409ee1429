/*
 * Carries a Context and, optionally, an account string; both are public fields that callers may
 * read or replace directly.
 */
package com.welvenia.basic.Event;

import android.content.Context;

public class LoginAty2Event {
    public Context isLoginAty;
    public String account;
    public void LoginAty2Event(){

    }
    public LoginAty2Event(Context isLoginAty){
        this.isLoginAty = isLoginAty;
    }
    public LoginAty2Event(Context isLoginAty, String account){
        this.isLoginAty = isLoginAty;
        this.account = account;
    }
}
