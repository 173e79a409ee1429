// Stand-in for PictureSelector fork (com.luck.picture.lib) utils ListGroupingUtils: cuts a list into groups.
package com.luck.picture.lib.utils;

import java.util.ArrayList;
import java.util.List;

public class ListGroupingUtils {
    /** Consecutive groups of n items (the last may be shorter); null for a null list or n < 1. */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {
        if (source == null || n < 1) {
            return null;
        }
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < source.size(); i += n) {
            result.add(new ArrayList<>(source.subList(i, Math.min(i + n, source.size()))));
        }
        return result;
    }
}
