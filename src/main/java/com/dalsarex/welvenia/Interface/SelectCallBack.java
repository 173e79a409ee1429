/*
 * A single confirm callback that carries a result object.
 */
package com.dalsarex.welvenia.Interface;

public interface SelectCallBack {
    void Confirm(Object result);
}
