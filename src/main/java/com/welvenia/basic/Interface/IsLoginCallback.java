/*
 * Reports one of three outcomes, two of which carry a message string.
 */
package com.welvenia.basic.Interface;

public interface IsLoginCallback {
    void login(String message); //已登陆
    void noLogin(); //尚未登陆
    void onFailure(String message);
}
