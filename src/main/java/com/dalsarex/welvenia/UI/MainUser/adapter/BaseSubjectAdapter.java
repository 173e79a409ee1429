/*
 * Declares an empty class with no fields or methods.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

public class BaseSubjectAdapter {
}
