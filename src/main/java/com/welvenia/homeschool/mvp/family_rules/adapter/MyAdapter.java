/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

public class MyAdapter {
}
