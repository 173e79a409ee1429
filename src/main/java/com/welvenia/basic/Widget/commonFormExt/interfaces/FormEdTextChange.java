/*
 * Callback invoked with two strings when form text changes.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface FormEdTextChange {
    void changeStr(String str1,String str2);
}
