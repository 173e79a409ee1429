/*
 * Declares an empty class with no fields or behaviour.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean;

public class LetterDetailBean {
}
