/*
 * Holds a single shared request code constant with the value 10001.
 */
package com.welvenia.homeschool.mvp.family_sketch.Utils;

public class RequestCodeUtils {
    public static final int REQUESR_TASK = 10001;
}
