/*
 * Field-less marker event: an instance carries no data, only its type.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus;

public class FinishSolitairEvents {
}
