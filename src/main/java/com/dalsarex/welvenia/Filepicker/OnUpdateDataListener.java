/*
 * Receives a long length value each time data is updated.
 */
package com.dalsarex.welvenia.Filepicker;

public interface OnUpdateDataListener {
    void update(long length);  // 更新数据
}
