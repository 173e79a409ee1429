/*
 * Constants for the selector: an intent key, a test tag value, two level numbers and three check
 * states.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector;

/**
 * Describe: 选择器名称常量类
 */
public interface ILevel {

    String TAG_KEY = "tag_key";
    String TAG_VALUE_TEST = "tag_value_test";

    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;

    int STATE_UN_CHECK = 0;
    int STATE_HALF_CHECK  = 1;
    int STATE_CHECK  = 2;

}
