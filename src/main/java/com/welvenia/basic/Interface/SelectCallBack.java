package com.welvenia.basic.Interface;

/**
 * Hands back the result built for one form group; groupKey names the group.
 */
public interface SelectCallBack {
    void Confirm(int groupKey, Object result);
}
