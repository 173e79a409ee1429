/*
 * Empty like FinishSolitairEvents: its type alone is the whole message.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

public class NotifiyAdapterEvents {
}
