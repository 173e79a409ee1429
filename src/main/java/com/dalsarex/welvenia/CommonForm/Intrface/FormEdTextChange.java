/*
 * Callback that passes two strings, i and formValue, to its implementer.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

public interface FormEdTextChange {
    public void changeStr(String i, String formValue);
}
