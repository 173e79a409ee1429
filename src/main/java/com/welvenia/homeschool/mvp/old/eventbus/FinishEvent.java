/*
 * Carries no fields; only its type distinguishes it from other event objects.
 */
package com.welvenia.homeschool.mvp.old.eventbus;

public class FinishEvent {

    public FinishEvent(){
    }

}
