/*
 * Holds no fields or data, so an instance can signal only through its class.
 */
package com.dalsarex.welvenia.Event;

/**
 * Description : 帐号异常下线
 */
public class EduLogoutEvent {


    public EduLogoutEvent() {

    }

}
