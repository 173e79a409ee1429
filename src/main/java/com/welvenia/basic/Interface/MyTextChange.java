/*
 * Passes one changed string on to the implementer.
 */
package com.welvenia.basic.Interface;

public interface MyTextChange {
    void changeStr(String desc);
}
