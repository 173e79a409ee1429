/*
 * Reports a click together with an integer selection value.
 */
package com.dalsarex.welvenia.Interface;

public interface ISpanClick {
    void onClick(int select);
}
