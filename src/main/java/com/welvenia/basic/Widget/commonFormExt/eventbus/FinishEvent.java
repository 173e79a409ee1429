/*
 * Carries no data; receivers react to its type alone.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

public class FinishEvent {
    public FinishEvent(){

    }
}
