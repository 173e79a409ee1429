/*
 * Picks the entry with the smallest differ value from a list of position and differ pairs.
 */
package com.welvenia.homeschool.mvp.family_sketch.Utils;

import java.util.List;

public class CenterItemUtils {

    public static class CenterViewItem {
        public int differ;
        public int position;

        public CenterViewItem(int typeposition, int differ) {
            this.position = typeposition;
            this.differ = differ;
        }
    }

    /**
     * Scans every entry using <=, so on a tie the last such entry wins: for differs 5, 2, 2 the
     * item at index 2 is returned. An empty list throws on get(0).
     */
    public static CenterViewItem getMinDifferItem(List<CenterViewItem> list) {
        CenterViewItem temp = list.get(0);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).differ <= temp.differ) {
                temp = list.get(i);
            }
        }
        return temp;
    }
}
