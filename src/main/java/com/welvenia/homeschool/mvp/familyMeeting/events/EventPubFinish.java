/*
 * Field-less event whose arrival alone signals that publishing finished.
 */
package com.welvenia.homeschool.mvp.familyMeeting.events;

/**
 * FM通知成功关闭界面信号
 * */
public class EventPubFinish {

    public EventPubFinish() {
    }

}
