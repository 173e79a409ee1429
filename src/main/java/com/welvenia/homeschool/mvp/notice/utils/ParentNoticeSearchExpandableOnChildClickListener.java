/*
 * Two callbacks addressed by group and child position; the second also carries an isSmall flag.
 */
package com.welvenia.homeschool.mvp.notice.utils;

public interface ParentNoticeSearchExpandableOnChildClickListener {
    void onAddChild(int groupPosition, int childPosition);
    void onSetSelectPos(int groupPosition, int childPosition, boolean isSmall);

}
