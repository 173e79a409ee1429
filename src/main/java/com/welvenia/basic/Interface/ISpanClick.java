/*
 * Reports a click to the implementer with a single int argument.
 */
package com.welvenia.basic.Interface;

public interface ISpanClick {
    void onClick(int select);
}
