/*
 * Entry in a semester choice list: display text, checked state and id.
 */
package com.welvenia.basic.Widget.timeLine;

/**
 * 学期选择列表选择的内容
 */
public interface ISemesterInterface {

    String getText();

    boolean isCheckedPosition();

    String getId();
}
