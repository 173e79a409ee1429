/*
 * Empty marker class; its type alone is the signal, and it carries no data.
 */
package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

public class SearchChangeEvents {
}
