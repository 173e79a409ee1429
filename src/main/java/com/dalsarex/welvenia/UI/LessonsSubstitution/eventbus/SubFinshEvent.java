/*
 * Data-less signal; its type alone is what subscribers react to.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus;

/**
 * 利用eventbus 关闭所有的调课页面
 */

public class SubFinshEvent {
    public SubFinshEvent() {
    }
}
