/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

public class NotifiyAdapterEvents {
}
