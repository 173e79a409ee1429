/*
 * Declares an empty public class with no fields or methods.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

public class SequenceAdp {

}
