package com.welvenia.homeschool.utils;

public class SortUtils {

    /** Bubble sort from largest to smallest, in place; returns the same array. */
    public static int[] bubbleDescsort(int[] arr) {
        // Null comes back as null. Arrays shorter than two skip the loops unchanged.
        if (arr == null) {
            return null;
        }
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1 - i; j++) {
                // Strict < leaves equal values in their order.
                if (arr[j] < arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                }
            }
        }
        return arr;
    }
}
