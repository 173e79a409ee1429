package com.welvenia.basic.Widget.RefreshSwipeMenu;

/**
 * Fills the swipe menu of a row with its items.
 */
public interface SwipeMenuCreator {
    /**
     * Called on every row bind with a new, empty menu.
     */
    void create(SwipeMenu menu);
}
