/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

public class StudentRecordAdapter {

}
