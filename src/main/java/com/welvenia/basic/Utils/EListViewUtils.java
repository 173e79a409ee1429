package com.welvenia.basic.Utils;

import android.widget.ExpandableListView;

/**
 * Helpers for ExpandableListView.
 */
public class EListViewUtils {

    /** Keeps only the given group open: collapses every other expanded group. */
    public void expandOnlyOne(int groupPosition, ExpandableListView listView) {
        if (listView == null || listView.getExpandableListAdapter() == null) {
            return;
        }
        int count = listView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < count; i++) {
            if (i != groupPosition && listView.isGroupExpanded(i)) {
                listView.collapseGroup(i);
            }
        }
    }
}
