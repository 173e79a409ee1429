/*
 * Declares a public class with no fields or methods.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

public class ReadMe {
}
