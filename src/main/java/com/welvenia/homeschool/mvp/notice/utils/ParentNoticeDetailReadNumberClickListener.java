/*
 * Two callbacks, each receiving a raw group position and an item position.
 */
package com.welvenia.homeschool.mvp.notice.utils;

public interface ParentNoticeDetailReadNumberClickListener {
    void readNumber(int rawGroupPosition, int position);
    void unreadNumber(int rawGroupPosition, int position);

}
