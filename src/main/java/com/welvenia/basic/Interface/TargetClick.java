/*
 * Reports a click with an int position and a string id.
 */
package com.welvenia.basic.Interface;

public interface TargetClick {
    void onClick(int position, String id);
}
