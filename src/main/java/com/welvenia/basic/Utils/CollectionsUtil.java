package com.welvenia.basic.Utils;

import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public class CollectionsUtil {

    /**
     * Swaps the elements at i and j, like Collections.swap, but a null list or an index outside
     * the list changes nothing instead of throwing.
     */
    public static <T> void swap2(List<T> list, int i, int j) {
        // Equal indices return early, since a swap with itself would change nothing.
        if (list == null || i == j || i < 0 || j < 0 || i >= list.size() || j >= list.size()) {
            return;
        }
        Collections.swap(list, i, j);
    }
}
