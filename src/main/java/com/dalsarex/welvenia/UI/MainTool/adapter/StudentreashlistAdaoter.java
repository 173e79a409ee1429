/*
 * Declares an empty generic class with no fields or methods.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

public  class StudentreashlistAdaoter<T> {
}
