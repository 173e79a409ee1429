/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

public class SearchChangeEvents {
}
