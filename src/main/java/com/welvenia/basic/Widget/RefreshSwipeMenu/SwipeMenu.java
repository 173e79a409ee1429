/*
 * Holds the ordered list of SwipeMenuItems a SwipeMenuCreator fills for one row;
 * RefreshSwipeMenuListView turns each into a button.
 */
package com.welvenia.basic.Widget.RefreshSwipeMenu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown when a row of a RefreshSwipeMenuListView is swiped open.
 */
public class SwipeMenu {
    private final Context context;
    /**
     * Order of addition is button order from left to right; the list is returned as is, not
     * copied.
     */
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return menuItems.get(index);
    }
}
