/*
 * Wraps one XGPushNotifyBean in a public field set by the constructor.
 */
package com.welvenia.basic.Event;

import com.welvenia.basic.push.bean.XGPushNotifyBean;

public class XGPushNotifyBeanEvent {

    public XGPushNotifyBean bean;

    public XGPushNotifyBeanEvent(XGPushNotifyBean bean){
        this.bean = bean;
    }
}
